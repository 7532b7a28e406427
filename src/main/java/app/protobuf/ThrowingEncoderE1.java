/*
 * Singleton encoder that throws on every call and builds a four-level Util descriptor chain during
 * class initialization.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderE1 implements ValueEncoder {
    public static final ThrowingEncoderE1 INSTANCE = new ThrowingEncoderE1();

    // Descriptors for protobuf tags 1 to 4.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        // Starting from ProtobufTag(1), nextTag is applied with 2, 3 and 4, and each result is
        // wrapped by another property call.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
