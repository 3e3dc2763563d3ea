/*
 * Fills a shared encoder registry once, when the class loads, and exposes a transformer that
 * encodes an event with that registry.
 */
package proto;

import ads.EncoderRegistry;
import ads.RecordEncoders;
import delivery.PayloadTransformer;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Turns an event into its protobuf bytes, with every record's registered encoder. */
public final class ProtoPayloads {
    public static final EncoderRegistry ENCODERS = new EncoderRegistry();

    static {
        // Runs after ENCODERS is created and before TO_PROTO, since static initialisers run in
        // textual order.
        RecordEncoders.configure(ENCODERS);
    }

    public static final PayloadTransformer TO_PROTO = event -> {
        try {
            return ENCODERS.encode(event);
        } catch (IOException e) {
            // Rethrown as unchecked, with the IOException as its cause.
            throw new UncheckedIOException(e);
        }
    };
}
