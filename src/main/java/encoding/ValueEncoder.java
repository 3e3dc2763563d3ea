package encoding;

import java.io.IOException;

/** The object encoder (ObjectEncoder) under the name and method its encoders implement. */
public interface ValueEncoder extends ObjectEncoder {
    void encode(Object value, Object ctx) throws IOException;

    @Override
    default void a(Object value, Object ctx) throws IOException {
        encode(value, ctx);
    }
}
