/*
 * Stand-in for the QR pairing server the add-playlist screen talks to, for local runs and tests:
 * java stubs/server/PairingServer.java PORT [SECONDS] (JDK only; PORT 0 picks a free port; a session
 * expires SECONDS after it opens, 600 by default). It binds 127.0.0.1 and prints "listening on
 * 127.0.0.1:<port>". Protocol: POST /session opens one ({"id":ID}); GET /session/ID answers
 * {"status":"waiting"}, {"status":"expired"} or, once, {"status":"received","payload":{url, type,
 * name, username, password, epgUrl}}; 404 for an unknown one. GET /pair/ID is the page the QR code
 * opens: a form with the payload's fields, posted back to /pair/ID.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

public class PairingServer {
    static final String[] FIELDS = {"name", "type", "url", "username", "password", "epgUrl"};
    static final Map<String, Long> opened = new ConcurrentHashMap<>();
    static final Map<String, Map<String, String>> received = new ConcurrentHashMap<>();
    static long ttl;

    public static void main(String[] args) throws Exception {
        ttl = 1000L * (args.length > 1 ? Long.parseLong(args[1]) : 600);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain", String.valueOf(e));
            }
            ex.close();
        });
        server.start();
        System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static void handle(HttpExchange ex) throws Exception {
        String[] p = ex.getRequestURI().getPath().substring(1).split("/");
        boolean post = ex.getRequestMethod().equals("POST");
        if (p.length == 1 && p[0].equals("session") && post) {
            String id = UUID.randomUUID().toString().substring(0, 8);
            opened.put(id, System.currentTimeMillis());
            send(ex, 200, "application/json", "{\"id\":\"" + id + "\"}");
            return;
        }
        Long at = p.length == 2 ? opened.get(p[1]) : null;
        if (at == null || !p[0].equals("session") && !p[0].equals("pair")) {
            send(ex, 404, "text/plain", "no such session");
        } else if (System.currentTimeMillis() - at > ttl) {
            opened.remove(p[1]);
            received.remove(p[1]);
            if (p[0].equals("session")) send(ex, 200, "application/json", "{\"status\":\"expired\"}");
            else send(ex, 410, "text/plain", "session expired");
        } else if (p[0].equals("session")) {
            // A received playlist is handed over once; the session ends with it.
            Map<String, String> payload = received.remove(p[1]);
            if (payload == null) {
                send(ex, 200, "application/json", "{\"status\":\"waiting\"}");
                return;
            }
            opened.remove(p[1]);
            StringJoiner json = new StringJoiner(",", "{\"status\":\"received\",\"payload\":{", "}}");
            for (String f : FIELDS) json.add(quote(f) + ":" + quote(payload.getOrDefault(f, "")));
            send(ex, 200, "application/json", json.toString());
        } else if (post) {
            Map<String, String> form = new HashMap<>();
            for (String kv : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            received.put(p[1], form);
            send(ex, 200, "text/html", "<p>Sent to the TV.</p>");
        } else {
            StringBuilder page = new StringBuilder("<form method=post><select name=type><option>m3u<option>xtream</select>");
            for (String f : FIELDS) if (!f.equals("type")) page.append("<p><label>").append(f).append(" <input name=").append(f).append("></label>");
            send(ex, 200, "text/html", page.append("<p><button>Send</button></form>").toString());
        }
    }

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }

    static void send(HttpExchange ex, int code, String type, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
