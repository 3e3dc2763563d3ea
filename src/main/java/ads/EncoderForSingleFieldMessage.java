/*
 * Encodes a SingleFieldMessage by writing its field1 through the encoder context. The write uses
 * the first descriptor in FIELDS, built at class load from a protobuf tag of 1.
 */
package ads;

import java.io.IOException;

import proto.ProtobufBuilder;

/**
 * Holds no state, so INSTANCE serves every caller. The static block runs once, at class
 * initialisation.
 */
public final class EncoderForSingleFieldMessage implements encoding.ObjectEncoder {

  public static final EncoderForSingleFieldMessage INSTANCE = new EncoderForSingleFieldMessage();

  public static final encoding.FieldDescriptor[] FIELDS;

  // Runs the descriptor setup for protobuf tag 1; FIELDS keeps it.
  static {
    ProtobufBuilder builder = new ProtobufBuilder();
    builder.tag = 1;
    // The property map built from the Protobuf class and the tag-1 builder output passes through
    // DescriptorFactory.create; method a reads only FIELDS[0].
    FIELDS = DescriptorFactory.create(PropertyMapBuilder.of(Protobuf.class, builder.build()));
  }

  @Override
  public final void a(Object value, Object ctx) throws IOException {
    // A value of any other type fails here with ClassCastException instead.
    SingleFieldMessage message = (SingleFieldMessage) value;
    // ctx must be an ObjectEncoderContext, or this cast throws ClassCastException.
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) ctx;
    context.e(FIELDS[0], message.field1);
  }
}
