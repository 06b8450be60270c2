package app.core;

/**
 * Status code and body of an HTTP response. The body is null when the response has none.
 */
public final class HttpResponse {
  private final int statusCode;
  private final byte[] body;

  HttpResponse(int statusCode, byte[] body) {
    this.statusCode = statusCode;
    this.body = body;
  }

  public final int getStatusCode() {
    return statusCode;
  }

  public final byte[] getBody() {
    return body;
  }
}
