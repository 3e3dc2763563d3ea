/*
 * Writes a ThreeFieldMessage through an encoder context, pairing field1 to field3 with FIELDS[0]
 * to FIELDS[2] in order. FIELDS is built once in the static block and INSTANCE is the shared
 * encoder. With a ProtoDataEncoder as context, null, zero and empty values are skipped.
 */
package ads;

import java.io.IOException;

import proto.ProtobufBuilder;
import util.DescriptorChain;

public final class EncoderForThreeFieldMessage implements encoding.ObjectEncoder {
  public static final EncoderForThreeFieldMessage INSTANCE = new EncoderForThreeFieldMessage();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Runs the descriptor setup for protobuf tags 1 to 3; FIELDS keeps them.
  static {
    ProtobufBuilder builder = new ProtobufBuilder();
    builder.tag = 1;
    ProtobufBuilder builder2 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder.build()));
    builder2.tag = 2;
    ProtobufBuilder builder3 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    FIELDS = DescriptorFactory.create(PropertyMapBuilder.of(Protobuf.class, builder3.build()));
  }

  @Override
  public final void a(Object value, Object ctx) throws IOException {
    // Any other type throws ClassCastException here.
    ThreeFieldMessage message = (ThreeFieldMessage) value;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) ctx;
    context.e(FIELDS[0], message.field1);
    context.e(FIELDS[1], message.field2);
    context.e(FIELDS[2], message.field3);
  }
}
