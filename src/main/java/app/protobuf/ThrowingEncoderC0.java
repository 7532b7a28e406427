/*
 * Singleton ValueEncoder that fails on every value; loading the class assembles a nested chain of
 * Util descriptor calls.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderC0 implements ValueEncoder {
    public static final ThrowingEncoderC0 INSTANCE = new ThrowingEncoderC0();

    // Descriptors for protobuf tags 1 to 3.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        // Evaluated inside out: property over ProtobufTag(1), nextTag with 2, property, nextTag
        // with 3, then the outer property.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
