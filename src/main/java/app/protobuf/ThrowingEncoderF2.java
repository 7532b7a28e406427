/*
 * Singleton encoder that always throws; class loading builds a two-level descriptor chain.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderF2 implements ValueEncoder {
    public static final ThrowingEncoderF2 INSTANCE = new ThrowingEncoderF2();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        // One nextTag call, numbered 2, sits between the inner and outer property calls.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
