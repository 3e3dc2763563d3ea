package ng;

/** encoding.EncoderContext under the name ProtoDataEncoder implements. */
public interface e_2 extends encoders.EncodingSink {
}
