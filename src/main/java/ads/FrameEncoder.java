/*
 * Encodes a frame record as seven tagged fields: id, timestamp, width, height, rotation, format
 * and channel. The static block builds descriptors for tags 1 through 7 by chaining tag builders.
 * encode writes the record's fields to the sink in that same order through the shared INSTANCE.
 */
package ads;

import encoders.EncodingSink;
import encoders.ValueEncoder;
import encoding.TagBuilders;
import java.io.IOException;
import proto.TagBuilder;

public final class FrameEncoder implements ValueEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
    public static final encoding.FieldDescriptor[] FIELDS;

    static {
        // Each TagBuilders.next call starts from the map built for the previous tag, so adding a
        // field means inserting another builder link before the finish call.
        TagBuilder builder1 = new TagBuilder();
        builder1.tag = 1;
        TagBuilder builder2 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder1.build()));
        builder2.tag = 2;
        TagBuilder builder3 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder2.build()));
        builder3.tag = 3;
        TagBuilder builder4 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder3.build()));
        builder4.tag = 4;
        TagBuilder builder5 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder4.build()));
        builder5.tag = 5;
        TagBuilder builder6 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder5.build()));
        builder6.tag = 6;
        TagBuilder builder7 = TagBuilders.next(AnnotationMaps.singleton(ProtoTag.class, builder6.build()));
        builder7.tag = 7;
        FIELDS = FieldDescriptors.finish(AnnotationMaps.singleton(ProtoTag.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FrameRecord item = (FrameRecord) value;
        EncodingSink sink = (EncodingSink) context;
        // Index i pairs with tag i + 1, so frameId is tag 1 and channel is tag 7; changing an
        // index here moves that value to another tag number.
        sink.write(FIELDS[0], item.frameId);
        sink.write(FIELDS[1], item.timestampMs);
        sink.write(FIELDS[2], item.width);
        sink.write(FIELDS[3], item.height);
        sink.write(FIELDS[4], item.rotation);
        sink.write(FIELDS[5], item.format);
        sink.write(FIELDS[6], item.channel);
    }
}
