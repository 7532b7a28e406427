/*
 * Singleton encoder that always throws, with two descriptor levels set up once per class load.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderD2 implements ValueEncoder {
    public static final ThrowingEncoderD2 INSTANCE = new ThrowingEncoderD2();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Every call ends here, so callers never get output from this encoder.
        throw Util.failure(value);
    }
}
