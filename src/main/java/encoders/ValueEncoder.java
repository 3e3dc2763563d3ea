package encoders;

/** encoding.ValueEncoder under the name its encoders use. */
public interface ValueEncoder extends encoding.ValueEncoder {
}
