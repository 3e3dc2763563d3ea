/*
 * Implementers write only encode. The default a forwards to it, so a value reaches encode through
 * any generic Encoder call.
 */
package encoding;

import java.io.IOException;

/** An object encoder whose encode writes a value's fields to an encoder context. */
public interface ValueEncoder extends ObjectEncoder {
    void encode(Object value, Object ctx) throws IOException;

    @Override
    default void a(Object value, Object ctx) throws IOException {
        encode(value, ctx);
    }
}
