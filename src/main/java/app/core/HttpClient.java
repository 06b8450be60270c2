/*
 * Sends POST and GET requests over HttpURLConnection and returns the status code and the whole
 * body as an HttpResponse. Both send and fetch open a connection through open, with 30-second
 * connect and read timeouts. Each reads the result through readResponse and disconnects in a
 * finally block, so the connection is released even when writing or reading throws. Statuses of
 * 400 or more are read from the error stream, so they come back as responses and not as
 * exceptions.
 */
package app.core;

import app.util.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The SDK's HTTP transport. Error statuses come back as responses; only a failed connection
 * throws.
 */
public final class HttpClient {
  private static final HttpClient instance = new HttpClient();

  public static HttpClient getInstance() {
    return instance;
  }

  /** POSTs the body to the URL. */
  public final HttpResponse send(String url, byte[] body) throws IOException {
    HttpURLConnection connection = open(url);
    try {
      connection.setDoOutput(true);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/octet-stream");
      // Declares the exact body length up front, so the body is streamed and not buffered by the
      // connection; a null body throws here.
      connection.setFixedLengthStreamingMode(body.length);
      OutputStream out = connection.getOutputStream();
      try {
        out.write(body);
      } finally {
        out.close();
      }
      return readResponse(connection);
    } finally {
      connection.disconnect();
    }
  }

  /** GETs the URL. */
  public final HttpResponse fetch(String url) throws IOException {
    HttpURLConnection connection = open(url);
    try {
      return readResponse(connection);
    } finally {
      connection.disconnect();
    }
  }

  private static HttpURLConnection open(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(30000);
    return connection;
  }

  private static HttpResponse readResponse(HttpURLConnection connection) throws IOException {
    int status = connection.getResponseCode();
    // A 404, for example, is read from the error stream; getErrorStream may return null, which
    // gives a response with a null body.
    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
    if (in == null) {
      return new HttpResponse(status, null);
    }
    try {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      // Reads to the end of the stream in 8 KB chunks, so the whole body is held in memory.
      while ((n = in.read(buffer)) != -1) {
        body.write(buffer, 0, n);
      }
      return new HttpResponse(status, body.toByteArray());
    } finally {
      StreamUtils.closeQuietly(in);
    }
  }
}
