package ng;

import java.io.IOException;

/**
 * An encoder: writes value to ctx. The object encoders (d_2, encoding.ValueEncoder,
 * encoders.ValueEncoder) and the value encoders (f) are all this type.
 */
public interface a_2 {
    void a(Object value, Object ctx) throws IOException;
}
