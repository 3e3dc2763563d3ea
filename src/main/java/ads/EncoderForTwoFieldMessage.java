/*
 * Writes a TwoFieldMessage through an encoder context, field1 with FIELDS[0] and then field2 with
 * FIELDS[1]. The static block builds FIELDS once, and INSTANCE is the shared encoder. Under a
 * ProtoDataEncoder, null, zero and empty values are skipped.
 */
package ads;

import java.io.IOException;

import proto.ProtobufBuilder;
import util.DescriptorChain;

public final class EncoderForTwoFieldMessage implements encoding.ObjectEncoder {
  public static final EncoderForTwoFieldMessage INSTANCE = new EncoderForTwoFieldMessage();
  public static final encoding.FieldDescriptor[] FIELDS;

  // Runs the descriptor setup for protobuf tags 1 to 2; FIELDS keeps them.
  static {
    ProtobufBuilder builder = new ProtobufBuilder();
    builder.tag = 1;
    ProtobufBuilder builder2 = DescriptorChain.next(PropertyMapBuilder.of(Protobuf.class, builder.build()));
    builder2.tag = 2;
    FIELDS = DescriptorFactory.create(PropertyMapBuilder.of(Protobuf.class, builder2.build()));
  }

  @Override
  public final void a(Object value, Object ctx) throws IOException {
    // Any other type throws ClassCastException here.
    TwoFieldMessage message = (TwoFieldMessage) value;
    encoding.ObjectEncoderContext context = (encoding.ObjectEncoderContext) ctx;
    context.e(FIELDS[0], message.field1);
    context.e(FIELDS[1], message.field2);
  }
}
