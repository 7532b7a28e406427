/*
 * Encoder singleton that throws for every value; loading it builds two nested Util property calls.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderH2 implements ValueEncoder {
    public static final ThrowingEncoderH2 INSTANCE = new ThrowingEncoderH2();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        // The single nextTag call takes the inner property result and the number 2.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
