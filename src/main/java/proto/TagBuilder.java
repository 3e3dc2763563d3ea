package proto;

/** ProtobufBuilder under the name its encoders use. */
public final class TagBuilder extends ProtobufBuilder {
}
