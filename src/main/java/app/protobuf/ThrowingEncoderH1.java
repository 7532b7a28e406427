/*
 * Singleton ValueEncoder whose encode always throws, after class loading builds a two-level
 * descriptor chain.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderH1 implements ValueEncoder {
    /**
     * Exists before the static block runs, since static initializers execute in source order.
     */
    public static final ThrowingEncoderH1 INSTANCE = new ThrowingEncoderH1();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
