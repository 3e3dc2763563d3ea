package encoding;

/** The context object encoders write to; ProtoDataEncoder and JsonDataEncoder implement it. */
public interface ObjectEncoderContext extends encoders.EncodingSink {
}
