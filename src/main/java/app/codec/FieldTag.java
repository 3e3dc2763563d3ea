package app.codec;

/** ads.Protobuf under the name its encoders use. */
public interface FieldTag extends ads.Protobuf {
}
