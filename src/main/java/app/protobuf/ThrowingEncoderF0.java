/*
 * Encoder singleton that never produces output: encode throws, and class loading chains four
 * property calls through Util.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderF0 implements ValueEncoder {
    public static final ThrowingEncoderF0 INSTANCE = new ThrowingEncoderF0();

    // Descriptors for protobuf tags 1 to 4.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        // The three locals and the outer argument are the same class object, so the levels differ
        // only by the nextTag numbers 2, 3 and 4.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
