/*
 * Singleton ValueEncoder whose encode always throws. Loading the class first creates INSTANCE,
 * then builds a seven-level Util descriptor chain.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderC1 implements ValueEncoder {
    public static final ThrowingEncoderC1 INSTANCE = new ThrowingEncoderC1();

    // Descriptors for protobuf tags 1 to 7.
    static {
        // All six locals and the outer argument hold the same DetectorType class object.
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        Class<DetectorType> tag4Type = DetectorType.class;
        Class<DetectorType> tag5Type = DetectorType.class;
        Class<DetectorType> tag6Type = DetectorType.class;
        // Evaluation starts at the innermost property over ProtobufTag(1); each nextTag call from
        // 2 to 7 takes the previous result, and a property call wraps it.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag6Type,
                Util.nextTag(Util.property(tag5Type,
                Util.nextTag(Util.property(tag4Type,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Util.failure(value);
    }
}
