/*
 * Builds a fresh one-entry HashMap for a single annotation property, so each call returns a new
 * map that the caller may change.
 */
package ads;

import java.lang.annotation.Annotation;
import java.util.HashMap;

/**
 * A descriptor's property map holding one property. It is keyed by the property's annotation type,
 * as FieldDescriptor.Builder.withProperty does, so a tag given under any of Protobuf's names
 * (ProtoTag, FieldTag…) is found under Protobuf.
 */
public final class PropertyMapBuilder {
    public static HashMap of(Class type, Object property) {
        HashMap map = new HashMap();
        // The cast requires property to be an Annotation; any other object throws
        // ClassCastException here.
        map.put(((Annotation) property).annotationType(), property);
        return map;
    }
}
