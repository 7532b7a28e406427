/*
 * Singleton encoder with an always-throwing encode and a two-level descriptor chain set up at
 * class initialization.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderG1 implements ValueEncoder {
    public static final ThrowingEncoderG1 INSTANCE = new ThrowingEncoderG1();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        // ProtobufTag(1) is the innermost argument; nextTag then receives 2.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
