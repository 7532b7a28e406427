/*
 * Singleton encoder that rejects all values; its static initializer composes five nested Util
 * property calls.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderD0 implements ValueEncoder {
    public static final ThrowingEncoderD0 INSTANCE = new ThrowingEncoderD0();

    // Descriptors for protobuf tags 1 to 5.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        Class<DetectorType> tag4Type = DetectorType.class;
        // nextTag receives 2, 3, 4 and 5 in that order, each time applied to the property built
        // just before it, starting from ProtobufTag(1).
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag4Type,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
