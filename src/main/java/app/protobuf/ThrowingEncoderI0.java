/*
 * Singleton ValueEncoder that refuses all input, with three descriptor levels assembled during
 * class initialization.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderI0 implements ValueEncoder {
    public static final ThrowingEncoderI0 INSTANCE = new ThrowingEncoderI0();

    // Descriptors for protobuf tags 1 to 3.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        // Innermost first: property over ProtobufTag(1), nextTag 2, property, nextTag 3, outer
        // property.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
