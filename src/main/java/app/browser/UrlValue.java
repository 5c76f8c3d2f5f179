package app.browser;

/**
 * A page address as the LTI browser keeps it; its text is the URL itself.
 */
public class UrlValue {
    public final String url;

    public UrlValue(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
