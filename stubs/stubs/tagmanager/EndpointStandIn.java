// Stands in for the tag manager's container server and the measurement upload endpoint, which can't
// be had here: a small HTTP server on 127.0.0.1 that keeps every request it is sent and answers each
// path with the status and body it was given for it (404 for a path it wasn't given).
package stubs.tagmanager;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EndpointStandIn implements AutoCloseable {
    /** One request as received: method, path with its query, body. */
    public static final class Request {
        public final String method;
        public final String target;
        public final byte[] body;

        Request(String method, String target, byte[] body) {
            this.method = method;
            this.target = target;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public EndpointStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new Request(exchange.getRequestMethod(), exchange.getRequestURI().toString(),
                    exchange.getRequestBody().readAllBytes()));
            Object[] answer = answers.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, new byte[0]});
            byte[] body = (byte[]) answer[1];
            exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** From now on, requests to path get this status and body. */
    public void answer(String path, int status, byte[] body) {
        answers.put(path, new Object[]{status, body});
    }

    /** The address of path on this server, e.g. http://127.0.0.1:41234/container */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
