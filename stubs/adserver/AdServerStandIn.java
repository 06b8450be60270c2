/*
 * Stand-in for the ad SDK's servers (SDK API, ad API, offer wall, mediation, images), for the
 * tests and the start program; not the real service. A plain HTTPS server on 127.0.0.1 with the
 * self-signed key in adserver.p12 (CN and SAN 127.0.0.1); a JVM trusts it through
 * javax.net.ssl.trustStore = TRUST_STORE. The SDK is pointed at it by its host settings
 * (pserver, adserver, owserver, medserver = the base URL that start() returns).
 */
package adserver;

import android.content.SharedPreferences;

import app.messages.StatsBundle;
import app.messages.Record;
import app.settings.Profile;
import app.settings.StatEvent;
import app.settings.Session;
import app.settings.OfferWallReport;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import q1.j0_2;
import q1.t0_2;
import rpc.Response;

public final class AdServerStandIn {
    public static final String KEY_STORE = "stubs/adserver/adserver.p12";
    /** The key store holds the certificate too, so it serves as the clients' trust store. */
    public static final String TRUST_STORE = KEY_STORE;
    public static final String PASSWORD = "adserver";
    /** The keys of the SDK's settings store that hold its server hosts. */
    public static final String[] HOST_KEYS = {"pserver", "adserver", "owserver", "medserver"};

    private static final String[] APPS = {"Placeholder One", "Placeholder Two", "Placeholder Three"};

    private static HttpsServer server;
    private static String baseUrl;
    private static final Map<String, Queue<Integer>> nextStatuses = new HashMap<>();
    private static final Map<String, Integer> requestCounts = new HashMap<>();
    private static final Map<String, String> settings = new LinkedHashMap<>();
    private static String nextHtml;

    private AdServerStandIn() {
    }

    /**
     * Starts the server once and returns its base URL, https://127.0.0.1:PORT. Unless set already,
     * javax.net.ssl.trustStore becomes TRUST_STORE; that works only before the JVM's first TLS use.
     */
    public static synchronized String start() throws Exception {
        if (server != null) {
            return baseUrl;
        }
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", TRUST_STORE);
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "ad-server-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", AdServerStandIn::handle);
        server.start();
        baseUrl = "https://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /** Points the SDK's hosts at the server: editor is one of the SDK's settings store. */
    public static void pointHosts(SharedPreferences.Editor editor) {
        for (String key : HOST_KEYS) {
            editor.putString(key, baseUrl);
        }
        editor.commit();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        nextStatuses.clear();
        requestCounts.clear();
        settings.clear();
        nextHtml = null;
    }

    /** The next answers for action (up, ai, ev, ba, conf, stat) get these HTTP statuses, in turn. */
    public static synchronized void answerNext(String action, Integer... statuses) {
        nextStatuses.computeIfAbsent(action, k -> new ArrayDeque<>()).addAll(Arrays.asList(statuses));
    }

    /** The next ba answer carries this HTML (field 12), which makes it an HTML banner. */
    public static synchronized void answerHtml(String html) {
        nextHtml = html;
    }

    /** A setting that the answers to up, ai and ev hand to the SDK. */
    public static synchronized void putSetting(String key, String value) {
        settings.put(key, value);
    }

    public static synchronized int requestCount(String action) {
        return requestCounts.getOrDefault(action, 0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
            if (path.startsWith("/api/")) {
                answerApi(exchange, parameter(query, "action"));
            } else if (path.startsWith("/offerwall/") || path.startsWith("/no-google-play")) {
                // The page URL carries data= URL-safe Base64 of the gzipped wrapper of a Profile.
                Response wrapper = Response.parseFrom(gunzip(Base64.getUrlDecoder().decode(parameter(query, "data"))));
                parse(Profile.newBuilder(), wrapper.getPayload().toByteArray());
                send(exchange, 200, "text/html", page(path.startsWith("/offerwall/") ? "Offer wall" : "No Google Play"));
            } else if (path.startsWith("/click")) {
                send(exchange, 200, "text/html", page("Placeholder app"));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(path.hashCode()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String parameter(String query, String name) throws IOException {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        throw new IOException("no " + name + " in " + query);
    }

    private static void answerApi(HttpExchange exchange, String action) throws Exception {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 1 && body[0] == (byte) 0x1f && body[1] == (byte) 0x8b) {
            body = gunzip(body);
        }
        Response wrapper = Response.parseFrom(body);
        if (!action.equals(wrapper.getTag())) {
            throw new IOException("tag " + wrapper.getTag() + " sent to action " + action);
        }
        byte[] payload = wrapper.getPayload().toByteArray();
        Integer status;
        synchronized (AdServerStandIn.class) {
            requestCounts.merge(action, 1, Integer::sum);
            Queue<Integer> queue = nextStatuses.get(action);
            status = queue == null ? null : queue.poll();
        }
        // The request is decoded with the SDK's own message for the action.
        switch (action) {
            case "up":
                parse(Session.newBuilder(), payload);
                break;
            case "ai":
                parse(OfferWallReport.newBuilder(), payload);
                break;
            case "ev":
                parse(StatEvent.newBuilder(), payload);
                break;
            case "ba":
                parse(Profile.newBuilder(), payload);
                break;
            case "conf":
                parse(Record.newBuilder(), payload);
                break;
            case "stat":
                parse(StatsBundle.newBuilder(), payload);
                break;
            default:
                throw new IOException("unknown action " + action);
        }
        if (status != null) {
            send(exchange, status, "text/plain", new byte[0]);
        } else if (action.equals("ba")) {
            send(exchange, 200, "application/x-protobuf", apps());
        } else if (action.equals("conf") || action.equals("stat")) {
            // An empty Batch: no mediated networks to try.
            send(exchange, 200, "application/x-protobuf", new byte[0]);
        } else {
            send(exchange, 200, "application/x-protobuf", parent());
        }
    }

    private static t0_2 parse(j0_2 builder, byte[] payload) throws IOException {
        return builder.mergeFrom(payload).build();
    }

    /** Parent { child (1) = EventBatch { items (1) = KeyValuePair { key (1), value (2) } } }. */
    private static synchronized byte[] parent() throws IOException {
        ByteArrayOutputStream batch = new ByteArrayOutputStream();
        CodedOutputStream batchOut = CodedOutputStream.newInstance(batch);
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            ByteArrayOutputStream pair = new ByteArrayOutputStream();
            CodedOutputStream pairOut = CodedOutputStream.newInstance(pair);
            pairOut.writeString(1, setting.getKey());
            pairOut.writeString(2, setting.getValue());
            pairOut.flush();
            batchOut.writeBytes(1, ByteString.copyFrom(pair.toByteArray()));
        }
        batchOut.flush();
        return message(1, batch.toByteArray());
    }

    /**
     * A DataMessage of the placeholder apps, every list holding one entry per app: 1 package name
     * (the SDK's headline), 2 body, 3 call to action, 4 advertiser, 5 click URL, 6 price, 7 counts, 10 image URL, 11 icon
     * (ItemListMessage { 1 URL, 2 time, 3 tag }), 13 image width, 14 names, 15 weights, 16 extras;
     * 8 landing URL, 9 has video; 12 the HTML set by answerHtml, if any.
     */
    private static byte[] apps() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < APPS.length; i++) {
            out.writeString(1, "com.example.placeholder" + i);
            out.writeString(2, "A placeholder app of the ad-server stand-in.");
            out.writeString(3, "Install");
            out.writeString(4, "Stand-in " + (i + 1));
            out.writeString(5, baseUrl + "/click?app=" + i);
            out.writeString(6, "Free");
            out.writeInt32(7, i + 1);
            out.writeString(10, baseUrl + "/img/banner" + i + ".png");
            ByteArrayOutputStream icon = new ByteArrayOutputStream();
            CodedOutputStream iconOut = CodedOutputStream.newInstance(icon);
            iconOut.writeString(1, baseUrl + "/img/icon" + i + ".png");
            iconOut.writeInt64(2, System.currentTimeMillis());
            iconOut.writeString(3, "app" + i);
            iconOut.flush();
            out.writeBytes(11, ByteString.copyFrom(icon.toByteArray()));
            out.writeInt32(13, 320);
            out.writeString(14, APPS[i]);
            out.writeFloat(15, 1f / APPS.length);
            out.writeString(16, "");
        }
        out.writeString(8, baseUrl + "/click");
        out.writeBool(9, false);
        synchronized (AdServerStandIn.class) {
            if (nextHtml != null) {
                out.writeString(12, nextHtml);
                nextHtml = null;
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] message(int field, byte[] value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(field, ByteString.copyFrom(value));
        out.flush();
        return bytes.toByteArray();
    }

    private static byte[] page(String title) {
        return ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>Ad-server stand-in: no offers.</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A solid 64x64 square; the colour follows the path, so different images look different. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed & 0xff) / 255f, 0.6f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        return readAll(new GZIPInputStream(new ByteArrayInputStream(data)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // 204 carries no body; -1 tells the server so.
        exchange.sendResponseHeaders(status, status == 204 || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
