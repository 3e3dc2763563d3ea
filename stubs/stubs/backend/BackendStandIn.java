// Stands in for the app's backend API (the activation endpoint), which can't be had here: a small
// HTTP server on 127.0.0.1 that answers from the data it is given. A code it was given gets 200 with
// the settings JSON given for it; any other code gets 404. Favourites: GET /favorite lists the favourite
// ids; PUT or DELETE /favorite/{id} adds or removes one for an item it was given, else 404.
package stubs.backend;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class BackendStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> favoriteItems = new LinkedHashSet<>();
    private final Set<String> favoriteIds = new LinkedHashSet<>();

    /** settingsByCode: the activation codes this backend knows, each with the settings JSON it returns. */
    public BackendStandIn(Map<String, String> settingsByCode) throws IOException {
        Map<String, String> known = new HashMap<>(settingsByCode);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // POST /activation with the form field "code".
        server.createContext("/activation", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String code = null;
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals("code")) {
                    code = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            String settings = "POST".equals(exchange.getRequestMethod()) && code != null ? known.get(code) : null;
            byte[] answer = (settings != null ? settings : "{\"error\":\"unknown activation code\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(settings != null ? 200 : 404, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/favorite", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            String id = path.startsWith("/favorite/") ? path.substring("/favorite/".length()) : null;
            String answer = null;
            synchronized (favoriteIds) {
                if (id == null && "GET".equals(method)) {
                    StringBuilder json = new StringBuilder("[");
                    for (String favorite : favoriteIds) {
                        json.append(json.length() > 1 ? "," : "").append('"').append(favorite).append('"');
                    }
                    answer = json.append(']').toString();
                } else if (id != null && favoriteItems.contains(id) && ("PUT".equals(method) || "DELETE".equals(method))) {
                    if ("PUT".equals(method)) {
                        favoriteIds.add(id);
                    } else {
                        favoriteIds.remove(id);
                    }
                    answer = "{}";
                }
            }
            byte[] bytes = (answer != null ? answer : "{\"error\":\"unknown item\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** items: the item ids whose favourite flag this backend accepts changes of; favorites: those now favourite. */
    public BackendStandIn favorites(Collection<String> items, Collection<String> favorites) {
        synchronized (favoriteIds) {
            favoriteItems.addAll(items);
            favoriteIds.addAll(favorites);
        }
        return this;
    }

    /** The ids now favourite. */
    public Set<String> favoriteIds() {
        synchronized (favoriteIds) {
            return new LinkedHashSet<>(favoriteIds);
        }
    }

    /** The API address to point the app at, e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
