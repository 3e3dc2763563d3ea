/*
 * Writes a FiveFieldMessage through an encoder context, pairing field1 to field5 with FIELDS[0] to
 * FIELDS[4] in that order. The static block builds FIELDS once, when the class loads, and INSTANCE
 * is the shared encoder, so callers need no setup. When the context is a ProtoDataEncoder, each e
 * call skips null, zero and empty values.
 */
package ads;

import java.io.IOException;

import proto.ProtobufBuilder;
import util.DescriptorChain;

public final class EncoderForFiveFieldMessage implements encoding.ObjectEncoder {
  public static final EncoderForFiveFieldMessage INSTANCE = new EncoderForFiveFieldMessage();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Runs the descriptor setup for protobuf tags 1 to 5; FIELDS keeps them.
  static {
    ProtobufBuilder builder = new ProtobufBuilder();
    builder.tag = 1;
    // Each builder after the first is obtained by passing the map built for the previous tag to
    // DescriptorChain.next.
    ProtobufBuilder builder2 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder.build()));
    builder2.tag = 2;
    ProtobufBuilder builder3 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    ProtobufBuilder builder4 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder3.build()));
    builder4.tag = 4;
    ProtobufBuilder builder5 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder4.build()));
    builder5.tag = 5;
    FIELDS = DescriptorFactory.create(PropertyMapBuilder.of(Protobuf.class, builder5.build()));
  }

  @Override
  public final void a(Object value, Object ctx) throws IOException {
    // Casting throws ClassCastException when value is any other type.
    FiveFieldMessage message = (FiveFieldMessage) value;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) ctx;
    context.e(FIELDS[0], message.field1);
    context.e(FIELDS[1], message.field2);
    context.e(FIELDS[2], message.field3);
    context.e(FIELDS[3], message.field4);
    context.e(FIELDS[4], message.field5);
  }
}
