/*
 * Singleton ValueEncoder that always throws, with a two-level descriptor chain built on class
 * load.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderJ1 implements ValueEncoder {
    public static final ThrowingEncoderJ1 INSTANCE = new ThrowingEncoderJ1();

    // Descriptors for protobuf tags 1 to 2.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // context is ignored; the thrown object comes from Util.failure(value).
        throw Util.failure(value);
    }
}
