/*
 * Encodes a Message7 by giving its seven fields to the encoder context in order, each with a
 * descriptor from the FIELDS array that the static block fills when the class loads.
 */
package ads;

import descriptors.DescriptorSteps;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import proto.TagBuilder;

import java.io.IOException;

/**
 * Encoder for {@link Message7}; the field tags are set up in the static block.
 */
public final class ProtoEncoder7 implements ValueEncoder {
    /**
     * The class has no instance fields, so this one shared object keeps no per-call state between
     * encode calls.
     */
    public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Tags 1 to 7 are assigned step by step, and each built builder is wrapped with ProtoTag
        // and fed to DescriptorSteps.next. The last wrapped value goes to FieldDescriptors.finish.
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
        FIELDS = FieldDescriptors.finish(FieldProperties.of(ProtoTag.class, field7.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Values that are not a Message7 fail here with ClassCastException.
        Message7 message7 = (Message7) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.e(FIELDS[0], message7.field1);
        context.e(FIELDS[1], message7.field2);
        context.e(FIELDS[2], message7.field3);
        context.e(FIELDS[3], message7.field4);
        context.e(FIELDS[4], message7.field5);
        context.e(FIELDS[5], message7.field6);
        context.e(FIELDS[6], message7.field7);
    }
}
