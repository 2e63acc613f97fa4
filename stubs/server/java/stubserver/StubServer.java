package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend: one JDK HTTP server on 127.0.0.1 that serves the app API
 * ({@code /app/rest/}, envelope {code, errorMsg, result}, code 0 = success), the cloud intercom
 * API ({@code /cloud_radio/}, envelope {code:"200", message, success, data}) and the mutual-aid
 * API ({@code /mutualaid/}, same envelope as cloud_radio). Its state lives in memory ({@link Store}),
 * seeded from seed.json. Run alone: {@code java stubserver.StubServer [port]}.
 */
public class StubServer {
    public static final String APP = "/app/rest/";
    public static final String CLOUD = "/cloud_radio/";
    public static final String MUTUAL_AID = "/mutualaid/";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Req req);
    }

    /** One request: form/query parameters, path variables, uploaded files and the caller. */
    public static final class Req {
        public final String method;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final String headerToken;

        Req(String method, String headerToken) {
            this.method = method;
            this.headerToken = headerToken;
        }

        public String p(String key) {
            return params.get(key);
        }

        public String var(String key) {
            return vars.get(key);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }
    }

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Every request served, as "METHOD /path", in order. */
    public final List<String> served = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger busy = new AtomicInteger();
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        new AccountApi(this);
        new MainApi(this);
        new UserApi(this);
        new ShopApi(this);
        new OrderApi(this);
        new CloudApi(this);
        new MutualAidApi(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        log("listening on " + server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points the app's base URL settings (JVM system properties) at this server. */
    public void pointAppHere() {
        System.setProperty("ibutler.base_url", url() + APP.substring(1));
        System.setProperty("ibutler.text_url", url() + APP.substring(1));
        System.setProperty("ibutler.update_url", url() + APP.substring(1) + "update/version.json");
        System.setProperty("cloudintercom.app_url", url());
        System.setProperty("mutualaid.server_url", url() + MUTUAL_AID.substring(1));
        System.setProperty("mutualaid.login_url", url() + CLOUD.substring(1));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        log("app API " + server.url() + APP.substring(1) + ", cloud_radio " + server.url()
                + ", mutual aid " + server.url() + MUTUAL_AID.substring(1));
    }

    static void log(String msg) {
        System.out.println("[stub-server] " + msg);
    }

    // ---- routing ----

    /** Registers a handler; path is the full path below the root, {name} matches one segment. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Keeps an uploaded file and returns the URL it is served from. */
    public String keepUpload(byte[] data, String suffix) {
        String name = "files/" + (uploads.size() + 1) + suffix;
        uploads.put(name, data);
        return url() + name;
    }

    /**
     * The next request for this path (below the root) is answered, as a slow answer is, only
     * once the latch is counted down: answers then come back in the order a test needs.
     */
    public CountDownLatch hold(String path) {
        CountDownLatch latch = new CountDownLatch(1);
        held.put(path, latch);
        return latch;
    }

    /** No request is being served. */
    public boolean quiet() {
        return busy.get() == 0;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1);
        CountDownLatch latch = held.remove(path);
        if (latch != null) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (uploads.containsKey(path)) {
                body = uploads.get(path);
                type = "image/jpeg";
            } else {
                Req req = new Req(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("token"));
                parseQuery(ex.getRequestURI().getRawQuery(), req.params);
                readBody(ex, req);
                Object result = dispatch(path, req);
                if (result == null) {
                    status = 404;
                    result = Map.of("code", "404", "message", "no such path: " + path);
                }
                body = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
                log(req.method + " /" + path + " " + req.params.keySet() + " -> " + status);
                served.add(req.method + " /" + path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(Map.of("code", "500", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(String path, Req req) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(req.method) || route.parts.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (route.parts[i].startsWith("{")) {
                    vars.put(route.parts[i].substring(1, route.parts[i].length() - 1), decode(parts[i]));
                } else {
                    match = route.parts[i].equals(parts[i]);
                }
            }
            if (match) {
                req.vars.putAll(vars);
                synchronized (store) {
                    return route.handler.handle(req);
                }
            }
        }
        return null;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void readBody(HttpExchange ex, Req req) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(buf.toString(StandardCharsets.UTF_8), req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(buf.toByteArray(), type.substring(type.indexOf("boundary=") + 9), req);
        }
    }

    /** Text parts become parameters, parts with a filename become files (keyed by part name). */
    private static void parseMultipart(byte[] data, String boundary, Req req) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            int n = headers.indexOf("name=\"");
            String name = n < 0 ? "part" : headers.substring(n + 6, headers.indexOf('"', n + 6));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                req.files.put(name, bytes);
            } else {
                req.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- envelopes ----

    /** App API success: {code:0, errorMsg:"", result}. */
    public static Map<String, Object> ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("errorMsg", "");
        m.put("result", result);
        return m;
    }

    /** App API failure with the server's code and message. */
    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("errorMsg", msg);
        m.put("result", null);
        return m;
    }

    /** cloud_radio and mutual-aid success: {code:"200", message, success:true, data}. */
    public static Map<String, Object> data(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("message", "success");
        m.put("success", true);
        m.put("data", data);
        return m;
    }

    /** cloud_radio and mutual-aid failure. */
    public static Map<String, Object> error(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", msg);
        m.put("success", false);
        m.put("data", null);
        return m;
    }
}
