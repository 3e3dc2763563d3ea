/*
 * An unchecked exception that carries only a message, so encoders can throw it without declaring
 * it.
 */
package encoding;

/** Encoding failed: no encoder for a type, or a field without a tag. */
public class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
