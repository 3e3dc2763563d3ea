package encoders;

import java.io.IOException;

/** encoding.EncoderContext under the name its encoders use, with e named write. */
public interface EncodingSink extends encoding.EncoderContext {
    default EncodingSink write(encoding.FieldDescriptor field, Object value) throws IOException {
        e(field, value);
        return this;
    }
}
