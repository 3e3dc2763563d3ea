package tags;

/** proto.ProtobufBuilder under the name its encoders use. */
public final class TagBuilder extends proto.ProtobufBuilder {
}
