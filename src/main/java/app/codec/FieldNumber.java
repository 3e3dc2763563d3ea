/*
 * Hands the tag number unchanged to the superclass constructor and adds nothing else.
 */
package app.codec;

/** A built tag property (ads.ProtobufConfig) for tag number. */
public final class FieldNumber extends ads.ProtobufConfig {
    public FieldNumber(int number) {
        super(number);
    }
}
