/*
 * Singleton encoder whose encode always throws, with four property levels composed in its static
 * initializer.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderK1 implements ValueEncoder {
    public static final ThrowingEncoderK1 INSTANCE = new ThrowingEncoderK1();

    // Descriptors for protobuf tags 1 to 4.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        // Inside out: property(ProtobufTag(1)), nextTag 2, property, nextTag 3, property, nextTag
        // 4, outer property.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
