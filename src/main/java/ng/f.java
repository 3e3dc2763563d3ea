package ng;

/** A value encoder: writes a value as a single field through ads.ProtoValueEncoderContext. */
public interface f extends a_2 {
}
