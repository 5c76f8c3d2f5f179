// Stand-in for OkHttp's Protocol, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package okhttp3;

public enum ChromeClient {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    public final String protocolId;

    ChromeClient(String protocolId) {
        this.protocolId = protocolId;
    }
}
