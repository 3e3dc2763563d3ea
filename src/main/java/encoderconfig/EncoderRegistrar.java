/*
 * Returns a registrar, so several registrations can be chained in one expression.
 */
package encoderconfig;

/** Takes the encoder for a type; registering a type again replaces its encoder. */
public interface EncoderRegistrar {
    EncoderRegistrar register(Class type, encoding.ObjectEncoder encoder);
}
