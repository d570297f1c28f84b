package app.net;

/** What HttpRequest.execute() got back: the status code and the body (null when there is none). */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
