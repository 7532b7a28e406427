/*
 * Singleton ValueEncoder whose encode never completes normally, with a nine-level property chain
 * built when the class loads.
 */
package app.protobuf;

import common.Util;
import encoding.ValueEncoder;

public final class ThrowingEncoderD1 implements ValueEncoder {
    public static final ThrowingEncoderD1 INSTANCE = new ThrowingEncoderD1();

    // Descriptors for protobuf tags 1 to 9.
    static {
        Class<DetectorType> tag1Type = DetectorType.class;
        Class<DetectorType> tag2Type = DetectorType.class;
        Class<DetectorType> tag3Type = DetectorType.class;
        Class<DetectorType> tag4Type = DetectorType.class;
        Class<DetectorType> tag5Type = DetectorType.class;
        Class<DetectorType> tag6Type = DetectorType.class;
        Class<DetectorType> tag7Type = DetectorType.class;
        Class<DetectorType> tag8Type = DetectorType.class;
        // Inner to outer: property over ProtobufTag(1), then eight rounds of nextTag with 2
        // through 9, each followed by property. An exception thrown here surfaces as
        // ExceptionInInitializerError on first use of the class.
        Util.build(Util.property(DetectorType.class,
                Util.nextTag(Util.property(tag8Type,
                Util.nextTag(Util.property(tag7Type,
                Util.nextTag(Util.property(tag6Type,
                Util.nextTag(Util.property(tag5Type,
                Util.nextTag(Util.property(tag4Type,
                Util.nextTag(Util.property(tag3Type, Util.nextTag(Util.property(tag2Type, Util.nextTag(Util.property(tag1Type, new ProtobufTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The thrown object comes from Util.failure given only value; context is never read.
        throw Util.failure(value);
    }
}
