/*
 * ValueEncoder singleton that throws on any input; a two-property Util chain is built once at
 * class load.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderG2 implements ValueEncoder {
    public static final ThrowingEncoderG2 INSTANCE = new ThrowingEncoderG2();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // context is unused; only value reaches Util.failure.
        throw Util.failure(value);
    }
}
