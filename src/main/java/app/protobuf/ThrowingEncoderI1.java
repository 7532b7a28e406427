/*
 * Singleton encoder that throws on every encode call; class loading first runs a four-level Util
 * descriptor chain.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderI1 implements ValueEncoder {
    public static final ThrowingEncoderI1 INSTANCE = new ThrowingEncoderI1();

    // Descriptors for protobuf tags 1 to 4.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        // An exception from these Util calls surfaces as ExceptionInInitializerError when the
        // class is first used.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
