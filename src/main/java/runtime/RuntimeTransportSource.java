/*
 * Builds transports that upload each event as one blocking HTTP POST on the caller's thread. The
 * create step fixes the content type and the transport name. uploadUrl is read at send time, so
 * changing it also redirects transports that already exist.
 */
package runtime;

import android.content.Context;
import delivery.PayloadEncoding;
import delivery.PayloadTransformer;
import delivery.Transport;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The transport runtime: a transport posts each event's payload to the upload endpoint, typed by
 * its encoding and named by the transport's name.
 */
public final class RuntimeTransportSource implements delivery.TransportSource {
    /** The upload endpoint, a setting: runs and tests point it at the upload stand-in. */
    public static volatile String uploadUrl = "http://127.0.0.1:8089/v0cc/log/batch";

    public final Context context;

    public RuntimeTransportSource(Context context) {
        this.context = context;
    }

    @Override
    public Transport create(String name, PayloadEncoding encoding, PayloadTransformer transformer) {
        // Only an encoding named exactly json is labelled JSON; every other encoding name is sent
        // as protobuf.
        String contentType = "json".equals(encoding.name) ? "application/json" : "application/x-protobuf";
        return event -> {
            // The transformer must return a byte array; any other result throws ClassCastException
            // before a connection is opened.
            byte[] payload = (byte[]) transformer.apply(event);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", contentType);
                connection.setRequestProperty("X-Transport-Name", name);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
                // getResponseCode waits for the server's reply, so the status reflects the
                // finished upload.
                int status = connection.getResponseCode();
                connection.disconnect();
                // Integer division keeps the hundreds digit: 204/100 is 2 and passes, while 302 or
                // 500 fails.
                if (status / 100 != 2) {
                    throw new IOException("Upload refused: HTTP " + status);
                }
            } catch (IOException e) {
                // Connection, write and refusal failures all leave the lambda as the same
                // unchecked wrapper around the IOException.
                throw new UncheckedIOException(e);
            }
        };
    }
}
