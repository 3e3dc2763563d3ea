/*
 * Encodes a Message7b by passing its nine fields, in field order, to the encoder context, each
 * paired with one of the descriptors the static block prepares once.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message7b}; the field tags are set up in the static block.
 */
public final class ProtoEncoder7b implements ValueEncoder {
    /**
     * INSTANCE exists before FIELDS is assigned because it is declared first; this is harmless
     * because encode reads FIELDS only at call time.
     */
    public static final ProtoEncoder7b INSTANCE = new ProtoEncoder7b();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Nine builders are chained, and each gets its tag from 1 to 9 and is built and wrapped
        // with ProtoTag. The wrapped value goes to DescriptorSteps.next for the next builder, or
        // after tag 9 to FieldDescriptors.finish.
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
        TagBuilder field9 = DescriptorSteps.next(FieldProperties.of(ProtoTag.class, field8.build()));
        field9.tag = 9;
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field9.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A value or context of the wrong type fails here with ClassCastException before anything
        // is encoded.
        Message7b message7b = (Message7b) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message7b.field1);
        context.e(FIELDS[1], message7b.field2);
        context.e(FIELDS[2], message7b.field3);
        context.e(FIELDS[3], message7b.field4);
        context.e(FIELDS[4], message7b.field5);
        context.e(FIELDS[5], message7b.field6);
        context.e(FIELDS[6], message7b.field7);
        context.e(FIELDS[7], message7b.field8);
        context.e(FIELDS[8], message7b.field9);
    }
}
