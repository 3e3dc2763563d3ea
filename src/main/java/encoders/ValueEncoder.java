package encoders;

/** An object encoder: writes a value's fields to an encoder context. */
public interface ValueEncoder extends encoding.ValueEncoder {
}
