/*
 * ValueEncoder singleton that refuses every value; its static block chains three Util property
 * calls.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderE0 implements ValueEncoder {
    public static final ThrowingEncoderE0 INSTANCE = new ThrowingEncoderE0();

    // Descriptors for protobuf tags 1 to 3.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        // nextTag gets 2 and then 3, each time with the preceding property result as input.
        Util.build(Util.property(DetectorType.class, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
