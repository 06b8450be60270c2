/*
 * Runs RetryingPoster against a loopback HttpServer whose path prefix picks the HTTP status, so
 * one server can act as several hosts that each answer differently. Before each test, startServer
 * binds an ephemeral port. poster() turns paths into a comma-separated URL list on that port, and
 * hits() reads the per-path counts the handler keeps. The tests check five behaviours: 200 returns
 * the echoed body, 204 returns null, a 4xx throws IOException after a single request, a 5xx moves
 * on to the next host, and a lone failing host is tried three times.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** RetryingPoster over HttpClient against a local server that answers each path with a status. */
public class RetryingPosterTest {
  private HttpServer server;
  /**
   * Holds request counts keyed by the full request path, base plus posted path, such as
   * "/404/conf". It is a concurrent map because the server's dispatcher thread writes it while the
   * test thread reads it.
   */
  private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

  @Before
  public void startServer() throws IOException {
    // Port 0 lets the system pick a free port, which poster() reads back through getAddress(). A
    // backlog of 0 means the system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // /STATUS...: answers STATUS; a 200 echoes the request body with its method in front.
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      // Counts the request before anything can throw, so every arrival is tallied whatever status
      // it gets.
      hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
      // Characters 1 to 3 of the path give the status: "/404b/conf" yields 404. A trailing letter
      // therefore makes a second, distinct host with the same status.
      int status = Integer.parseInt(path.substring(1, 4));
      InputStream in = exchange.getRequestBody();
      // Reads the body for every status. The echo is method, colon, body, so a POST of "req"
      // returns "POST:req".
      byte[] body = (exchange.getRequestMethod() + ":" + new String(in.readAllBytes())).getBytes();
      if (status == 200) {
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
      } else {
        // A length of -1 sends headers only, with no response body.
        exchange.sendResponseHeaders(status, -1);
      }
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  private RetryingPoster poster(String... paths) {
    StringBuilder hosts = new StringBuilder();
    for (String path : paths) {
      hosts.append(hosts.length() == 0 ? "" : ",")
          .append("http://127.0.0.1:").append(server.getAddress().getPort()).append(path);
    }
    return new RetryingPoster(UrlConfig.builder(hosts.toString()).build());
  }

  private int hits(String path) {
    AtomicInteger n = hits.get(path);
    // A path that was never requested has no counter, so it counts as 0.
    return n == null ? 0 : n.get();
  }

  @Test
  public void aPostAnsweredWith200ReturnsTheBody() {
    assertArrayEquals("POST:req".getBytes(), poster("/200").post("/conf", "req".getBytes()));
  }

  @Test
  public void a204ReturnsNull() {
    assertNull(poster("/204").post("/conf", new byte[0]));
  }

  @Test
  public void a4xxFailsAtOnceWithoutTryingAnotherHost() {
    try {
      poster("/404", "/404b").post("/conf", new byte[0]);
      fail("no exception");
    } catch (Exception e) {
      assertTrue(e instanceof IOException);
    }
    // Sums both hosts because the poster may start with either one; the total of 1 proves no
    // second host was tried.
    assertEquals(1, hits("/404/conf") + hits("/404b/conf"));
  }

  @Test
  public void a5xxMovesOnToTheNextHost() {
    assertArrayEquals("POST:req".getBytes(), poster("/500", "/200").post("/conf", "req".getBytes()));
    // Allows 0 or 1 here, since the poster may reach the 200 host first and never call the 500
    // host.
    assertTrue(hits("/500/conf") <= 1);
    assertEquals(1, hits("/200/conf"));
  }

  @Test
  public void afterThreeFailedAttemptsTheLastErrorIsThrown() {
    try {
      poster("/503").post("/conf", new byte[0]);
      fail("no exception");
    } catch (Exception e) {
      assertEquals("bad response 503", e.getMessage());
    }
    // Expects all three attempts on the single host, with the last error's message surfacing.
    assertEquals(3, hits("/503/conf"));
  }
}
