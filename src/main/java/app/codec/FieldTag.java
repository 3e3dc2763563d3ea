package app.codec;

/** The Protobuf tag property of an encoder field. */
public interface FieldTag extends ads.Protobuf {
}
