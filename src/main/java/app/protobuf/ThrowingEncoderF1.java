/*
 * Singleton ValueEncoder that rejects every input, with four nested descriptor levels assembled in
 * its static initializer.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderF1 implements ValueEncoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final ThrowingEncoderF1 INSTANCE = new ThrowingEncoderF1();

    // Descriptors for protobuf tags 1 to 4.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No path through encode returns normally.
        throw Util.failure(value);
    }
}
