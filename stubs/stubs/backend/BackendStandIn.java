// Stands in for the app's backend API (the activation endpoint, and the data routes given to serve()), which can't be had here: a small
// HTTP server on 127.0.0.1 that answers from the data it is given. A code it was given gets 200 with
// the settings JSON given for it; any other code gets 404. Favourites: PUT or DELETE /favorite/{id} adds or
// removes an item given to favorites(), else 404; GET /favorite lists the favourite ids. EC-connect items:
// GET /ecconnect/items?freeWord=w lists those given to ecItems() whose name contains w (all without w).
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendStandIn implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> served = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Set<String> contexts = new java.util.HashSet<>();
    private final Set<String> favoriteItems = new LinkedHashSet<>();
    private final Set<String> favoriteIds = new LinkedHashSet<>();
    private final Map<String, String> ecItemNames = new LinkedHashMap<>();

    /** settingsByCode: the activation codes this backend knows, each with the settings JSON it returns. */
    public BackendStandIn(Map<String, String> settingsByCode) throws IOException {
        Map<String, String> known = new HashMap<>(settingsByCode);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // POST /activation with the form field "code".
        server.createContext("/activation", exchange -> {
            String code = param(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "code");
            String settings = "POST".equals(exchange.getRequestMethod()) && code != null ? known.get(code) : null;
            byte[] answer = (settings != null ? settings : "{\"error\":\"unknown activation code\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(settings != null ? 200 : 404, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /**
     * Also answers GET /path with the JSON given (e.g. "shop" with a shop feed, "favorite" with the
     * favourite ids); a later call for the same path replaces the data. Returns this stand-in.
     */
    public BackendStandIn serve(String path, String json) {
        served.put("/" + path, json);
        if (contexts.add(path)) {
            server.createContext("/" + path, exchange -> {
                String method = exchange.getRequestMethod();
                String data = "GET".equals(method) ? served.get(exchange.getHttpContext().getPath()) : null;
                int status = data != null ? 200 : 405;
                String request = exchange.getRequestURI().getPath();
                if (request.startsWith("/favorite/") && ("PUT".equals(method) || "DELETE".equals(method))) {
                    data = changeFavorite(request.substring("/favorite/".length()), "PUT".equals(method));
                    status = data != null ? 200 : 404;
                }
                byte[] answer = (data != null ? data : "{}").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
        }
        return this;
    }

    /** items: the item ids whose favourite flag this backend accepts changes of; favorites: those now favourite. */
    public synchronized BackendStandIn favorites(Collection<String> items, Collection<String> favorites) {
        favoriteItems.addAll(items);
        favoriteIds.addAll(favorites);
        return serve("favorite", favoritesJson());
    }

    /** The ids now favourite. */
    public synchronized Set<String> favoriteIds() {
        return new LinkedHashSet<>(favoriteIds);
    }

    private synchronized String changeFavorite(String id, boolean favorite) {
        if (!favoriteItems.contains(id)) {
            return null;
        }
        if (favorite) {
            favoriteIds.add(id);
        } else {
            favoriteIds.remove(id);
        }
        served.put("/favorite", favoritesJson());
        return "{}";
    }

    private String favoritesJson() {
        StringBuilder json = new StringBuilder("[");
        for (String id : favoriteIds) {
            json.append(json.length() > 1 ? "," : "").append('"').append(id).append('"');
        }
        return json.append(']').toString();
    }

    /** namesById: EC-connect items (id to name) that GET /ecconnect/items searches, added to those given before. */
    public synchronized BackendStandIn ecItems(Map<String, String> namesById) {
        ecItemNames.putAll(namesById);
        if (contexts.add("ecconnect/items")) {
            server.createContext("/ecconnect/items", exchange -> {
                String query = exchange.getRequestURI().getRawQuery();
                byte[] answer = searchEcItems(query != null ? param(query, "freeWord") : null).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
        }
        return this;
    }

    private synchronized String searchEcItems(String freeWord) {
        List<Map<String, String>> found = new ArrayList<>();
        ecItemNames.forEach((id, name) -> {
            if (freeWord == null || name.contains(freeWord)) {
                found.add(Map.of("id", id, "name", name));
            }
        });
        return new Gson().toJson(found);
    }

    /** The decoded value of the field name in a form or query string (a=1&b=2), or null. */
    private static String param(String form, String name) {
        String value = null;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return value;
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
