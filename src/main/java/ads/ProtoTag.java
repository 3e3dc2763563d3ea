package ads;

/** Protobuf under the name its encoders use. */
public interface ProtoTag extends Protobuf {
}
