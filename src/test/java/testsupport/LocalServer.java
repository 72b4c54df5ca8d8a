/*
 * Runs an HTTP server on a free loopback port that records every request and answers each path
 * with the last answer registered for it, or an empty 404. serveWebMail points the web mail host
 * at whichever server called it last, and answer sets status and body before the code under test
 * connects.
 */
package testsupport;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A local HTTP server on 127.0.0.1 for the tests. Fixed https URLs of the web mail
 * (https://buzon.example/...) reach it through one JVM-wide URL handler factory that reads the
 * current port from a system property (JDK types only, so every Robolectric class loader shares it).
 */
public final class LocalServer implements AutoCloseable {

    /**
     * One canned response, with status, raw body bytes and Content-Type, returned for every
     * request to its path until replaced.
     */
    public static final class Answer {
        public final int code;
        public final byte[] body;
        public final String type;

        public Answer(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    /**
     * The port the https redirect reads; the same key plus ".factory" marks that the handler
     * factory is installed.
     */
    private static final String PORT_KEY = "gamzymail.test.mailPort";
    private final HttpServer server;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    /** Path and query of each request, with its Cookie header after a space. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());

    public LocalServer() throws IOException {
        // Port 0 lets the OS choose a free port, so servers never collide on a fixed one; backlog
        // 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public LocalServer answer(String path, int code, String body) {
        return answer(path, code, body.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    public LocalServer answer(String path, int code, byte[] body, String type) {
        answers.put(path, new Answer(code, body, type));
        return this;
    }

    /** Sends https://buzon.example/... to this server until another server takes it. */
    public LocalServer serveWebMail() {
        System.setProperty(PORT_KEY, String.valueOf(server.getAddress().getPort()));
        // URL.setURLStreamHandlerFactory may be set only once per JVM and throws on a second call,
        // so putIfAbsent on a system property guards it across all servers.
        if (System.getProperties().putIfAbsent(PORT_KEY + ".factory", "set") == null) {
            // Returning null for other protocols leaves their default handlers in place.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (!"buzon.example".equals(u.getHost())) {
                        throw new IOException("no network in tests: " + u.getHost());
                    }
                    // getFile keeps the query, so desde reaches the server; an empty file becomes
                    // "/" so the URL stays valid.
                    String file = u.getFile().isEmpty() ? "/" : u.getFile();
                    // The port is read on each connection, so the newest serveWebMail wins, even
                    // when its server has already closed.
                    return new URL("http://127.0.0.1:" + System.getProperty(PORT_KEY) + file).openConnection();
                }
            });
        }
        return this;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        // A request without a Cookie header is recorded with the text "null" after the space.
        requests.add(path + (query == null ? "" : "?" + query) + " " + cookie);
        Answer a = answers.get(path);
        if (a == null) a = new Answer(404, new byte[0], "text/plain");
        ex.getResponseHeaders().set("Content-Type", a.type);
        // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body.
        ex.sendResponseHeaders(a.code, a.body.length == 0 ? -1 : a.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(a.body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
