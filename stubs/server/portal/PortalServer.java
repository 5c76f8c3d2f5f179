package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A working replacement of the portal's REST API (both of the app's gateways), for tests and the
 * start command: it listens on 127.0.0.1 at a free port, keeps its state in memory, seeded from
 * portal.json beside this file, and computes every answer from the request and that state.
 * Errors are non-2xx replies with {code, message}, as the app reads them.
 */
public final class PortalServer {
    /** The system property that points the app's server URLs at this server (see README). */
    public static final String URL_PROPERTY = "ligaonline.server";

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: its method, path groups, JSON body and the signed-in student, if any. */
    static final class Call {
        String method;
        Matcher path;
        JSONObject body;
        JSONObject user;

        String group(int i) {
            return URLDecoder.decode(path.group(i), StandardCharsets.UTF_8);
        }
    }

    /** A non-2xx answer. */
    static final class Failure extends Exception {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, JSONObject> refreshTokens = new HashMap<>();
    /** Every request served, as "METHOD path", for tests to read. */
    public final List<String> log = new ArrayList<>();
    public JSONObject state;
    private final String seed;
    private HttpServer server;
    private static PortalServer shared;

    public PortalServer() throws IOException, JSONException {
        this(new String(Files.readAllBytes(Paths.get(dataFile())), StandardCharsets.UTF_8));
    }

    public PortalServer(String seed) throws JSONException {
        this.seed = seed;
        state = new JSONObject(seed);
        AuthRoutes.register(this);
        HomeRoutes.register(this);
    }

    /**
     * One server for the whole JVM (the app picks its server URL once per process), put back to its
     * seed state on every call.
     */
    public static synchronized PortalServer shared() throws IOException, JSONException {
        if (shared == null) {
            shared = new PortalServer();
            shared.start();
        }
        shared.reset();
        return shared;
    }

    /** Back to the seed state: no tokens, no log. */
    public synchronized void reset() throws JSONException {
        state = new JSONObject(seed);
        tokens.clear();
        refreshTokens.clear();
        log.clear();
    }

    private static String dataFile() {
        String dir = System.getProperty("ligaonline.stubs", "stubs");
        return dir + "/server/portal/portal.json";
    }

    void route(String method, String regex, boolean signedIn, Handler handler) {
        routes.add(new Object[] {method, Pattern.compile(regex), signedIn, handler});
    }

    /** Starts listening and points the app at this server; returns the base URL, ending in "/". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (Failure failure) {
            status = failure.status;
            answer = error(failure.code, failure.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = error("internal", String.valueOf(e));
        }
        byte[] bytes = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String raw = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String path = raw.replaceAll("^/+", "").replaceAll("/+$", "") + (query == null ? "" : "?" + query);
        String method = exchange.getRequestMethod();
        synchronized (this) {
            log.add(method + " " + path);
        }
        Call call = new Call();
        call.method = method;
        call.body = readBody(exchange.getRequestBody());
        for (Object[] route : routes) {
            Matcher matcher = ((Pattern) route[1]).matcher(path);
            if (!route[0].equals(method) || !matcher.matches()) {
                continue;
            }
            call.path = matcher;
            if ((Boolean) route[2]) {
                call.user = signedIn(exchange.getRequestHeaders().getFirst("Authorization"));
            }
            synchronized (this) {
                return ((Handler) route[3]).handle(call);
            }
        }
        throw new Failure(404, "notfound", "Recurso não encontrado: " + method + " " + path);
    }

    private static JSONObject readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        String text = bytes.toString(StandardCharsets.UTF_8).trim();
        try {
            return text.startsWith("{") ? new JSONObject(text) : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private synchronized JSONObject signedIn(String header) throws Failure {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        JSONObject user = token != null ? tokens.get(token) : null;
        if (user == null) {
            throw new Failure(401, "tokenisbroken", "Sessão expirada. Faça o login novamente.");
        }
        return user;
    }

    static JSONObject error(String code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Issues a fresh access token and refresh token for the student; returns {token, refreshToken}. */
    JSONObject issueTokens(JSONObject user) throws JSONException {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(token, user);
        refreshTokens.put(refresh, user);
        JSONObject json = new JSONObject();
        json.put("token", token);
        json.put("refreshToken", refresh);
        return json;
    }

    /** Spends a refresh token: each one may be used once. */
    JSONObject redeemRefreshToken(String refresh) {
        return refreshTokens.remove(refresh);
    }

    /** The student whose e-mail (or CPF, digits only) matches, or null. */
    JSONObject findUser(String key, String value) throws JSONException {
        JSONArray users = state.getJSONArray("usuarios");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            String field = user.optString(key);
            if (key.equals("cpf") ? digits(field).equals(digits(value)) : field.equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    JSONObject findUserById(int id) throws JSONException {
        JSONArray users = state.getJSONArray("usuarios");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getInt("id_usuario") == id) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    JSONObject company(JSONObject user) throws JSONException {
        JSONArray companies = state.getJSONArray("empresas");
        for (int i = 0; i < companies.length(); i++) {
            if (companies.getJSONObject(i).getInt("id_empresa") == user.getInt("id_empresa")) {
                return companies.getJSONObject(i);
            }
        }
        return null;
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws Exception {
        PortalServer portal = new PortalServer();
        System.out.println("Portal server at " + portal.start());
    }
}
