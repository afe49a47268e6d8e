/*
 * Stand-in for the travel back end the app talks to, which cannot be had here: the B2C
 * mobile-manager REST API (/mobileservice/b2c/api/mobilemanager/...), its ASMX services
 * (profile.asmx, hotelservice.asmx, bookinglistservice.asmx, ...) and the two payment gateways
 * (EBL hosted checkout NVP, DPO API v6). A JDK HttpServer on 127.0.0.1 at a free port; replies are
 * computed from the request, the files in stubs/server/data and the State kept while it runs.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** The REST base; RetrofitHelper's base URL is root() + BASE. */
    public static final String BASE = "/mobileservice/b2c/api/mobilemanager/";
    /** The setting the app reads to find its server. */
    public static final String PROPERTY = "b2c.server";

    /** One endpoint: the reply body (200), or throw Status for another code. */
    public interface Handler {
        String handle(Request r) throws Exception;
    }

    /** Thrown by a handler to answer with another status code, or a redirect. */
    public static class Status extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;
        public final String body, location;

        public Status(int code, String body) {
            this(code, body, null);
        }

        Status(int code, String body, String location) {
            super(body);
            this.code = code;
            this.body = body;
            this.location = location;
        }

        public static Status redirect(String url) {
            return new Status(302, "", url);
        }
    }

    /** What a handler sees of a call. Parameter names are matched ignoring case, as ASMX does. */
    public static class Request {
        public final String method, endpoint, rest, body;
        public final Map<String, String> query, form, headers;

        Request(String method, String endpoint, String rest, String body, Map<String, String> query,
                Map<String, String> form, Map<String, String> headers) {
            this.method = method;
            this.endpoint = endpoint;
            this.rest = rest;
            this.body = body;
            this.query = query;
            this.form = form;
            this.headers = headers;
        }

        /** A query or form parameter, else "". */
        public String param(String name) {
            String v = query.containsKey(name) ? query.get(name) : form.get(name);
            return v == null ? "" : v;
        }

        /** The body as JSON (JsonNull when empty or not JSON). */
        public JsonElement json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                return e == null ? JsonNull.INSTANCE : e;
            } catch (RuntimeException e) {
                return JsonNull.INSTANCE;
            }
        }

        /** The body as a JSON object (empty when it is not one). */
        public JsonObject jsonObject() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The body as text; a JSON string body ("abc", as Retrofit's Gson sends a String) is unquoted. */
        public String text() {
            JsonElement e = json();
            return e.isJsonPrimitive() ? e.getAsString() : body.trim();
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    public final Data data;
    public final State state = new State();
    /** Every call as "METHOD endpoint", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer http;
    private ExecutorService pool;
    private String root;

    public StubServer() {
        this(Data.load());
    }

    public StubServer(Data data) {
        this.data = data;
        Lookups.register(this);
        Accounts.register(this);
        Payments.register(this);
        Flights.register(this);
        FlightBooking.register(this);
        Hotels.register(this);
        HotelBooking.register(this);
        Trips.register(this);
    }

    /**
     * Adds an endpoint. The name is its path below BASE or below the host root, any case, slashes
     * at either end optional: "getautocompleteforairportcode", "hotelservice.asmx/GetNationality".
     * A name ending in "/*" takes every path below it (Request.rest holds the remainder). Handlers
     * of *.asmx paths return the content only; it is sent inside the ASMX string envelope.
     */
    public StubServer on(String endpoint, Handler handler) {
        routes.put(key(endpoint), handler);
        return this;
    }

    /** Binds 127.0.0.1 at a free port, points the app at it (system property b2c.server), returns the root URL. */
    public synchronized String start() throws IOException {
        if (http != null) return root;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        String host = http.getAddress().getAddress().getHostAddress();
        root = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort();
        System.setProperty(PROPERTY, root);
        return root;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        if (root.equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
        http = null;
    }

    /** "http://127.0.0.1:PORT" (the loopback address) once started. */
    public String root() {
        return root;
    }

    /** "127.0.0.1:PORT": the gateway host the server names for the EBL checkout. */
    public String hostPort() {
        return root == null ? null : root.substring("http://".length());
    }

    /**
     * Marks a payment paid, as the payer would at the gateway: an EBL order id, EBL session id or
     * DPO TransToken. Only tests call this; it is not reachable over HTTP. False if unknown.
     */
    public boolean markPaid(String orderId) {
        State.Payment p = state.payment(orderId);
        if (p == null) return false;
        if (p.approval == null) p.approval = String.format("%06d", state.next());
        p.paid = true;
        return true;
    }

    static String key(String path) {
        return strip(path).toLowerCase(Locale.ROOT);
    }

    /** The path below BASE (or below the root) without slashes at either end, case kept. */
    private static String strip(String p) {
        if (p.toLowerCase(Locale.ROOT).startsWith(BASE.toLowerCase(Locale.ROOT))) p = p.substring(BASE.length());
        return p.replaceAll("^/+|/+$", "");
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String reply, type, location = null;
        String path = ex.getRequestURI().getPath();
        String endpoint = key(path);
        calls.add(ex.getRequestMethod() + " " + endpoint);
        try {
            String rest = "";
            Handler h = routes.get(endpoint);
            if (h == null) {
                for (Map.Entry<String, Handler> e : routes.entrySet()) {
                    String k = e.getKey();
                    if (k.endsWith("/*") && endpoint.startsWith(k.substring(0, k.length() - 1))) {
                        h = e.getValue();
                        rest = strip(path).substring(k.length() - 1);
                    }
                }
            }
            if (h == null) throw new Status(404, "No such endpoint: " + path);
            String body = read(ex.getRequestBody());
            Map<String, String> headers = ci();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet())
                headers.put(e.getKey(), e.getValue().get(0));
            String ctype = headers.containsKey("Content-Type") ? headers.get("Content-Type") : "";
            Map<String, String> form = ctype.contains("x-www-form-urlencoded") ? parse(body) : ci();
            reply = h.handle(new Request(ex.getRequestMethod(), endpoint, rest, body,
                    parse(ex.getRequestURI().getRawQuery()), form, headers));
            if (endpoint.contains(".asmx/")) reply = asmx(reply);
        } catch (Status s) {
            code = s.code;
            reply = s.body;
            location = s.location;
        } catch (Exception e) {
            code = 500;
            reply = String.valueOf(e);
        }
        if (reply == null) reply = "";
        String t = reply.trim();
        type = t.startsWith("<!DOCTYPE html") ? "text/html" : t.startsWith("<") ? "text/xml"
                : t.startsWith("{") || t.startsWith("[") ? "application/json" : "text/plain";
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply of an ASMX method returning a string: its content XML-escaped inside string. */
    public static String asmx(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><string xmlns=\"http://tempuri.org/\">"
                + escape(content) + "</string>";
    }

    /** A member of a JSON object as text (a non-primitive as its JSON), "" when o or the member is absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Escapes text for an XML element's content, the way XmlWriter does. */
    public static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> ci() {
        return new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    }

    private static Map<String, String> parse(String s) throws UnsupportedEncodingException {
        Map<String, String> m = ci();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
