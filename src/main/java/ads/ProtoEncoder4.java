/*
 * Encodes a Message4 by passing its eight fields, in order, to the encoder context together with
 * descriptors prepared once when the class loads.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message4}; the field tags are set up in the static block.
 */
public final class ProtoEncoder4 implements ValueEncoder {
    /**
     * INSTANCE is created before the static block runs, which works because encode reads FIELDS
     * only when it is called.
     */
    public static final ProtoEncoder4 INSTANCE = new ProtoEncoder4();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // The chain runs tag by tag: set the tag, build, wrap with ProtoTag and get the next
        // builder from DescriptorSteps.next; after tag 8, the last wrapped value goes to
        // FieldDescriptors.finish.
        TagBuilder field1 = new TagBuilder();
        field1.tag = 1;
        TagBuilder field2 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field1.build()));
        field2.tag = 2;
        TagBuilder field3 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field2.build()));
        field3.tag = 3;
        TagBuilder field4 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field3.build()));
        field4.tag = 4;
        TagBuilder field5 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field4.build()));
        field5.tag = 5;
        TagBuilder field6 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field5.build()));
        field6.tag = 6;
        TagBuilder field7 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field6.build()));
        field7.tag = 7;
        TagBuilder field8 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field7.build()));
        field8.tag = 8;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field8.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value that is not a Message4, or a context that is not an EncoderContext, fails here
        // with ClassCastException.
        Message4 message4 = (Message4) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message4.field1);
        context.e(FIELDS[1], message4.field2);
        context.e(FIELDS[2], message4.field3);
        context.e(FIELDS[3], message4.field4);
        context.e(FIELDS[4], message4.field5);
        context.e(FIELDS[5], message4.field6);
        context.e(FIELDS[6], message4.field7);
        context.e(FIELDS[7], message4.field8);
    }
}
