// Stands in for the telemetry upload endpoint (Firebase's log upload server), which can't be had
// here: a small HTTP server on 127.0.0.1 that keeps every upload it receives, with its content
// type and transport name, and answers with the status it is given (200 unless a test sets one).
package stubs.telemetry;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class UploadStandIn implements AutoCloseable {
    /** One upload as received. */
    public static final class Upload {
        public final String contentType;
        public final String transportName;
        public final byte[] body;

        Upload(String contentType, String transportName, byte[] body) {
            this.contentType = contentType;
            this.transportName = transportName;
            this.body = body;
        }
    }

    public final BlockingQueue<Upload> uploads = new LinkedBlockingQueue<>();
    public volatile int status = 200;
    private final HttpServer server;

    public UploadStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            uploads.add(new Upload(exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("X-Transport-Name"),
                    exchange.getRequestBody().readAllBytes()));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    /** The upload address to point the app at, e.g. http://127.0.0.1:41234/log */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/log";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
