/*
 * Singleton encoder that rejects all values, with a static initializer composing four Util
 * property levels.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderH0 implements ValueEncoder {
    public static final ThrowingEncoderH0 INSTANCE = new ThrowingEncoderH0();

    // Descriptors for protobuf tags 1 to 4.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        // Read from the inside: property(ProtobufTag(1)), then nextTag 2, 3 and 4, each wrapped by
        // property.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
