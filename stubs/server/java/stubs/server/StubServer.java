// Stand-in for the app's backend, written for local runs and tests: a small HTTP server on
// 127.0.0.1 that serves the region list, the mobile/api/v2 data API, news, banners, the chat and its
// server-sent event stream, file downloads, the OpenID Connect sign-in and the geocoding search,
// from data it keeps in memory (seeded from stubs/server/data.json).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts on loopback, answers until {@link #stop()}. URL layout, with B = {@link #baseUrl()}:
 * <ul>
 * <li>{@code B{environment}/regions?extended=} - the region list (the app's meta-data regionUrl is B);
 * each region's servers carry url = B + "auth/" (the OpenID issuer) and apiUrl = B + "api/{serverId}/".</li>
 * <li>{@code B auth/...} - OpenID Connect: .well-known/openid-configuration, connect/authorize,
 * connect/token, connect/userinfo, connect/endsession, .well-known/jwks.</li>
 * <li>{@code B api/{serverId}/mobile/api/v2/...} and {@code .../questions} - the data API;
 * {@code B api/{serverId}/{apiUrl}/news|banners|chat...} - the common API under any path prefix.</li>
 * <li>{@code B api/search} - the geocoding search; {@code B files/{id}} - a stored file.</li>
 * </ul>
 */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final ScheduledExecutorService pinger;
    private final String base;
    private final boolean log = Boolean.getBoolean("stub.log");
    final Store store;
    final Auth auth;
    final Api api;
    private final List<OutputStream> streams = new CopyOnWriteArrayList<>();

    private StubServer(HttpServer http, String base, Store store) {
        this.http = http;
        this.base = base;
        this.store = store;
        this.auth = new Auth(store, base);
        this.api = new Api(this, store, auth);
        this.pool = Executors.newCachedThreadPool(daemon("stub-http"));
        this.pinger = Executors.newSingleThreadScheduledExecutor(daemon("stub-sse"));
        pinger.scheduleAtFixedRate(() -> push(": ping\n\n"), 15, 15, TimeUnit.SECONDS);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts plain HTTP on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        return start(port, null);
    }

    /** Starts HTTPS instead when tls is given (the clients must trust its certificate). */
    public static StubServer start(int port, SSLContext tls) {
        try {
            InetSocketAddress at = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
            HttpServer http;
            if (tls == null) {
                http = HttpServer.create(at, 0);
            } else {
                HttpsServer https = HttpsServer.create(at, 0);
                https.setHttpsConfigurator(new HttpsConfigurator(tls));
                http = https;
            }
            String base = (tls == null ? "http" : "https") + "://127.0.0.1:" + http.getAddress().getPort() + "/";
            Path data = Path.of(System.getProperty("stub.data", "stubs/server/data.json"));
            return new StubServer(http, base, Store.load(data, base));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** For example "http://127.0.0.1:8765/". */
    public String baseUrl() {
        return base;
    }

    /** The issuer the discovery document and the ID tokens name (see {@link Auth#issuer()}). */
    public String issuer() {
        return auth.issuer();
    }

    public void stop() {
        pinger.shutdownNow();
        for (OutputStream s : streams) closeQuietly(s);
        streams.clear();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live value the server holds under that top-level key of data.json (lock it to change it). */
    public Object data(String collection) {
        synchronized (store) {
            return store.root.get(collection);
        }
    }

    /** Adds a chat message as support (incoming) or as the user and sends the chat event. */
    public Map<String, Object> addChatMessage(String text, boolean incoming) {
        synchronized (store) {
            return api.addMessage(text, incoming);
        }
    }

    /** Forgets every access token, so the next data call gets 401 and the app has to refresh. */
    public void expireAccessTokens() {
        synchronized (store) {
            auth.expireAccessTokens();
        }
    }

    /** -Dstub.port (default 8765), -Dstub.data, -Dstub.log=true; -Dstub.keystore (PKCS12) + -Dstub.keystorePassword for HTTPS. */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", 8765);
        SSLContext tls = null;
        String ks = System.getProperty("stub.keystore");
        if (ks != null) {
            char[] pw = System.getProperty("stub.keystorePassword", "changeit").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) {
                store.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pw);
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        }
        StubServer server = start(port, tls);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stand-in backend at " + server.baseUrl() + " (regions: " + server.baseUrl()
                + "production/regions, issuer: " + server.issuer() + ")");
        new CountDownLatch(1).await();
    }

    // ---- request handling ----

    /** An answer with a status code; turned into a JSON error body. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a handler answers: status, content type, body and extra headers. */
    record Res(int code, String type, byte[] body, Map<String, String> headers) {
        /** The handler keeps the exchange open itself (event stream). */
        static final Res HELD = new Res(0, null, null, Map.of());

        static Res json(int code, Object value) {
            return new Res(code, "application/json; charset=utf-8",
                    Store.write(value).getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Res json(Object value) {
            return json(200, value);
        }

        static Res redirect(String location) {
            return new Res(302, null, new byte[0], Map.of("Location", location));
        }
    }

    /** One parsed request. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final List<String> seg;
        final Map<String, String> query;
        private byte[] body;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getRawPath();
            List<String> s = new ArrayList<>();
            for (String p : path.split("/")) if (!p.isEmpty()) s.add(URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8));
            this.seg = s;
            this.query = form(ex.getRequestURI().getRawQuery());
        }

        static Map<String, String> form(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                out.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
            return out;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) {
            String v = q(key);
            if (v == null) throw new HttpError(400, "query parameter " + key + " is required");
            return v;
        }

        Integer qInt(String key) {
            String v = q(key);
            try {
                return v == null ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "query parameter " + key + " must be a number");
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        byte[] body() {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) {
                    body = in.readAllBytes();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return body;
        }

        String text() {
            return new String(body(), StandardCharsets.UTF_8);
        }

        Map<String, Object> jsonBody() {
            Map<String, Object> m = Store.asMap(Store.parse(text()));
            if (m == null) throw new HttpError(400, "a JSON object is expected");
            return m;
        }
    }

    private void handle(HttpExchange ex) {
        Res res;
        Req req = null;
        try {
            req = new Req(ex);
            synchronized (store) {
                res = route(req);
            }
            if (res == null) res = Res.json(404, Map.of("error", "not_found", "path", req.path));
        } catch (HttpError e) {
            Res err = Res.json(e.code, Map.of("error", e.code == 401 ? "unauthorized" : "error",
                    "message", String.valueOf(e.getMessage())));
            res = e.code != 401 ? err : new Res(401, err.type(), err.body(), Map.of("WWW-Authenticate", "Bearer"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, Map.of("error", "server_error", "message", String.valueOf(e)));
        }
        if (log) System.err.println("stub: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (res == Res.HELD ? "stream" : res.code));
        if (res == Res.HELD) return;
        try {
            res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
            boolean empty = res.body == null || res.body.length == 0 || "HEAD".equals(req == null ? "" : req.method);
            ex.sendResponseHeaders(res.code, empty ? -1 : res.body.length);
            if (!empty) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(res.body);
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Res route(Req r) {
        List<String> s = r.seg;
        if (s.isEmpty()) {
            return new Res(200, "text/plain; charset=utf-8", ("Stand-in backend for the app. Regions: " + base
                    + "production/regions?extended=false; issuer: " + auth.issuer() + "\n").getBytes(StandardCharsets.UTF_8), Map.of());
        }
        if (s.get(0).equals("auth")) return auth.handle(r, s.subList(1, s.size()));
        if (s.size() == 2 && s.get(1).equals("regions")) return api.regions(r, s.get(0));
        if (s.size() == 2 && s.get(0).equals("files")) return api.file(s.get(1));
        if (s.size() == 2 && s.get(0).equals("api") && s.get(1).equals("search")) return api.geocode(r);
        if (s.size() >= 3 && s.get(0).equals("api")) return api.handle(r, s.get(1), s.subList(2, s.size()));
        return null;
    }

    // ---- server-sent events ----

    /** Opens an event stream on this exchange and keeps it open until the client leaves. */
    Res openStream(Req r) {
        HttpExchange ex = r.ex;
        try {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            OutputStream out = ex.getResponseBody();
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            streams.add(out);
        } catch (IOException e) {
            ex.close();
        }
        return Res.HELD;
    }

    /** Sends one event, e.g. type "CHAT", to every open stream. */
    void sendEvent(String type, String id, String data) {
        StringBuilder b = new StringBuilder();
        b.append("event: ").append(type).append('\n');
        if (id != null) b.append("id: ").append(id).append('\n');
        for (String line : data.split("\n", -1)) b.append("data: ").append(line).append('\n');
        push(b.append('\n').toString());
    }

    private void push(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (OutputStream out : streams) {
            try {
                synchronized (out) {
                    out.write(bytes);
                    out.flush();
                }
            } catch (IOException e) {
                streams.remove(out);
                closeQuietly(out);
            }
        }
    }

    int openStreams() {
        return streams.size();
    }

    private static void closeQuietly(OutputStream s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already gone
        }
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }
}
