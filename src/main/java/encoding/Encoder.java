/*
 * Defines the single method every encoder implements. ctx is typed as Object, so each encoder must
 * know which kind of context it is given.
 */
package encoding;

import java.io.IOException;

/**
 * An encoder: writes value to ctx. The object encoders (ObjectEncoder, encoding.ValueEncoder,
 * encoders.ValueEncoder) and the value encoders (SingleValueEncoder) are all this type.
 */
public interface Encoder {
    void a(Object value, Object ctx) throws IOException;
}
