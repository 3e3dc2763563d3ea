/*
 * Adds write, a chainable alias that passes each field to e and returns this sink.
 */
package encoders;

import java.io.IOException;

/** An encoder context that writes a field's value with write. */
public interface EncodingSink extends encoding.EncoderContext {
    default EncodingSink write(encoding.FieldDescriptor field, Object value) throws IOException {
        e(field, value);
        return this;
    }
}
