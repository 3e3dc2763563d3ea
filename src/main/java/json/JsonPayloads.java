/*
 * A transformer that encodes an event through JsonDataEncoder, using the encoder map and the
 * fallback held by ProtoPayloads.ENCODERS. It then renders the JSON object's text as UTF-8 bytes.
 */
package json;

import delivery.PayloadTransformer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import proto.ProtoPayloads;

/** Turns an event into the UTF-8 bytes of its JSON object, with the events' registered encoders. */
public final class JsonPayloads {
    public static final PayloadTransformer TO_JSON = event -> {
        try {
            return new JsonDataEncoder(ProtoPayloads.ENCODERS.encoders, ProtoPayloads.ENCODERS.fallbackEncoder)
                    .encode(event).toString().getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The lambda can't throw checked exceptions, so an encoding IOException escapes as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    };
}
