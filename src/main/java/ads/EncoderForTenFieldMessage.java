/*
 * Writes a TenFieldMessage through an encoder context, sending field1 to field10 in order, each
 * with the FIELDS entry one index lower, so field10 goes with FIELDS[9]. The static block builds
 * FIELDS once when the class loads, and INSTANCE is the shared encoder. When the context is a
 * ProtoDataEncoder, each e call skips null, zero and empty values, so only populated fields are
 * written.
 */
package ads;

import java.io.IOException;

import proto.ProtobufBuilder;
import util.DescriptorChain;

public final class EncoderForTenFieldMessage implements encoding.ObjectEncoder {
  public static final EncoderForTenFieldMessage INSTANCE = new EncoderForTenFieldMessage();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Runs the descriptor setup for protobuf tags 1 to 10; FIELDS keeps them.
  static {
    ProtobufBuilder builder = new ProtobufBuilder();
    builder.tag = 1;
    // The builders form a chain: each one after the first is returned by DescriptorChain.next for
    // the map built from the previous tag, and only the last map, for tag 10, goes to
    // DescriptorFactory.create.
    ProtobufBuilder builder2 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder.build()));
    builder2.tag = 2;
    ProtobufBuilder builder3 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder2.build()));
    builder3.tag = 3;
    ProtobufBuilder builder4 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder3.build()));
    builder4.tag = 4;
    ProtobufBuilder builder5 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder4.build()));
    builder5.tag = 5;
    ProtobufBuilder builder6 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder5.build()));
    builder6.tag = 6;
    ProtobufBuilder builder7 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder6.build()));
    builder7.tag = 7;
    ProtobufBuilder builder8 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder7.build()));
    builder8.tag = 8;
    ProtobufBuilder builder9 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder8.build()));
    builder9.tag = 9;
    ProtobufBuilder builder10 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder9.build()));
    builder10.tag = 10;
    FIELDS = DescriptorFactory.create(PropertyMapBuilder.of(Protobuf.class, builder10.build()));
  }

  @Override
  public final void a(Object value, Object ctx) throws IOException {
    // Passing anything other than a TenFieldMessage throws ClassCastException at this cast.
    TenFieldMessage message = (TenFieldMessage) value;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) ctx;
    context.e(FIELDS[0], message.field1);
    context.e(FIELDS[1], message.field2);
    context.e(FIELDS[2], message.field3);
    context.e(FIELDS[3], message.field4);
    context.e(FIELDS[4], message.field5);
    context.e(FIELDS[5], message.field6);
    context.e(FIELDS[6], message.field7);
    context.e(FIELDS[7], message.field8);
    context.e(FIELDS[8], message.field9);
    context.e(FIELDS[9], message.field10);
  }
}
