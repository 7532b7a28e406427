// Stand-in for the attendance server the app calls: its config (the Google web client id), Google
// sign-in with an ID token, accounts with phone number and approval state, clock events and route
// points, as JSON on the JDK's HTTP server. Errors come back as {"error": code, "message": text}.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AttendanceServer {
    private final String webClientId;
    private final HttpServer http;
    /** email -> {email, phone, deviceId, status, events, route} */
    private final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> challenges = new HashMap<>();

    /** Starts serving on a free port of 127.0.0.1; webClientId "" means Google sign-in is not set up. */
    public AttendanceServer(String webClientId) throws IOException {
        this.webClientId = webClientId;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String session = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            reply = call(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(),
                    body.isEmpty() ? new JSONObject() : new JSONObject(body), session).toString();
        } catch (Refusal refusal) {
            status = refusal.status;
            reply = error(refusal.code, refusal.getMessage());
        } catch (JSONException e) {
            status = 400;
            reply = error("bad_request", e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject call(String call, JSONObject in, String session) throws Refusal, JSONException {
        switch (call) {
            case "GET /api/config":
                return new JSONObject().put("webClientId", webClientId);
            case "POST /api/auth/google":
                return signIn(in.getString("idToken"));
            case "GET /api/account":
                return view(account(session));
            case "POST /api/register": {
                JSONObject account = account(session);
                String phone = in.optString("phone").trim();
                return view(account.put("phone", phone).put("deviceId", in.optString("deviceId")));
            }
            case "POST /api/clock/challenge": {
                String challenge = UUID.randomUUID().toString();
                challenges.put(challenge, approved(session).getString("email"));
                return new JSONObject().put("challenge", challenge);
            }
            case "POST /api/clock":
                return clock(approved(session), in);
            case "POST /api/route": {
                JSONArray route = account(session).getJSONArray("route");
                JSONArray points = in.getJSONArray("points");
                for (int i = 0; i < points.length(); i++) route.put(points.get(i));
                return new JSONObject().put("saved", points.length());
            }
            case "GET /admin/accounts":
                return new JSONObject().put("accounts", new JSONArray(accounts.values()));
            case "POST /admin/approve":
                return view(known(in.getString("email")).put("status", "approved"));
            case "POST /admin/reject":
                return view(known(in.getString("email")).put("status", "rejected"));
            case "POST /admin/signout": {
                String email = known(in.getString("email")).getString("email");
                sessions.values().removeIf(email::equals);
                return new JSONObject().put("signedOut", email);
            }
            default:
                throw new Refusal(404, "not_found", "No such call: " + call);
        }
    }

    /** Checks the ID token against the configured web client id; a new account waits for approval. */
    private JSONObject signIn(String idToken) throws Refusal, JSONException {
        String email;
        try {
            // Checks the token against the key pair that GoogleIdTokens makes once per process. So
            // only tokens made by GoogleIdTokens.sign in this same process pass, and an ID token
            // issued by Google itself fails the signature check here.
            email = GoogleIdTokens.verify(idToken, webClientId).getString("email");
        } catch (GeneralSecurityException e) {
            throw new Refusal(401, "unauthorized", "Google sign-in could not be verified (" + e.getMessage() + ").");
        }
        JSONObject account = accounts.get(email);
        if (account == null) {
            account = new JSONObject().put("email", email).put("phone", "").put("deviceId", "")
                    .put("status", "pending").put("events", new JSONArray()).put("route", new JSONArray());
            accounts.put(email, account);
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, email);
        return new JSONObject().put("session", session).put("account", view(account));
    }

    /** Records a clock event at the server's local date and time, flagged when the device looks tampered with. */
    private JSONObject clock(JSONObject account, JSONObject in) throws Refusal, JSONException {
        if (!account.getString("email").equals(challenges.remove(in.optString("challenge")))) {
            throw new Refusal(400, "bad_challenge", "The clock request has expired. Please try again.");
        }
        if (!account.getString("deviceId").equals(in.optString("deviceId"))) {
            throw new Refusal(403, "other_device", "This account is registered on another phone.");
        }
        boolean flagged = in.optBoolean("isMock") || in.optBoolean("devOptions") || in.optBoolean("rooted");
        LocalDateTime now = LocalDateTime.now();
        JSONObject event = new JSONObject().put("type", in.getString("type"))
                .put("localDate", now.format(DateTimeFormatter.ISO_LOCAL_DATE))
                .put("localTime", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")))
                .put("lat", in.getDouble("lat")).put("lon", in.getDouble("lon")).put("accuracy", in.getDouble("accuracy"))
                .put("status", flagged ? "flagged" : "ok");
        account.getJSONArray("events").put(new JSONObject(event.toString()).put("sent", in));
        return event;
    }

    private JSONObject account(String session) throws Refusal {
        String email = session == null ? null : sessions.get(session);
        if (email == null) throw new Refusal(401, "unauthorized", "Please sign in again.");
        return accounts.get(email);
    }

    private JSONObject approved(String session) throws Refusal, JSONException {
        JSONObject account = account(session);
        switch (account.getString("status")) {
            case "approved":
                return account;
            case "rejected":
                throw new Refusal(403, "rejected", "An administrator rejected this account.");
            default:
                throw new Refusal(403, "pending_approval", "This account is waiting for an administrator's approval.");
        }
    }

    private JSONObject known(String email) throws Refusal {
        JSONObject account = accounts.get(email);
        if (account == null) throw new Refusal(404, "not_found", "No account " + email);
        return account;
    }

    private static JSONObject view(JSONObject account) throws JSONException {
        return new JSONObject().put("email", account.getString("email")).put("phone", account.getString("phone"))
                .put("status", account.getString("status"));
    }

    private static String error(String code, String message) {
        try {
            return new JSONObject().put("error", code).put("message", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Refusal extends Exception {
        final int status;
        final String code;

        Refusal(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }
}
