package encoding;

/** A value encoder: writes a value as a single field through ads.ProtoValueEncoderContext. */
public interface SingleValueEncoder extends Encoder {
}
