package runtime;

/**
 * Holds what a request is built from before the request exists: the URL of a GET, or the JSON
 * body of a POST. Kotlin callers reach the value as the property body.
 */
public final class JsonRequestParams {
    public final int kind;
    public Object value;

    public JsonRequestParams() {
        this(0);
    }

    public JsonRequestParams(int kind) {
        this.kind = kind;
    }

    public Object getBody() {
        return this.value;
    }

    public void setBody(Object body) {
        this.value = body;
    }
}
