/*
 * Singleton ValueEncoder that throws for any input, after a two-level descriptor chain is built at
 * class load.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderC2 implements ValueEncoder {
    public static final ThrowingEncoderC2 INSTANCE = new ThrowingEncoderC2();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        // ProtobufTag(1) is wrapped by property, passed to nextTag with 2, then wrapped again.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
