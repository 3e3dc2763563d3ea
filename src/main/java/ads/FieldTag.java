package ads;

/** Protobuf under the name its encoders use. */
public interface FieldTag extends Protobuf {
}
