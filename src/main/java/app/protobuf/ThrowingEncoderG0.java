/*
 * Singleton ValueEncoder that fails for every value, building three Util property levels when the
 * class loads.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderG0 implements ValueEncoder {
    public static final ThrowingEncoderG0 INSTANCE = new ThrowingEncoderG0();

    // Descriptors for protobuf tags 1 to 3.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Util.failure(value) returns the throwable and this statement throws it, so encode has no
        // normal exit.
        throw Util.failure(value);
    }
}
