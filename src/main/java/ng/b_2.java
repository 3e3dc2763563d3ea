package ng;

/** The encoding error under the name ProtoDataEncoder throws. */
public class b_2 extends encoding.EncoderException {
    public b_2(String message) {
        super(message);
    }
}
