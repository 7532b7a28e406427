/*
 * Checks the protobuf encoding pieces: MapEntryEncoder writing an entry through an EncoderContext,
 * the throwing encoders loaded by name, ProtobufTag as an annotation value, and the wire numbers
 * of enum constants.
 */
package app.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncoderContext;
import encoding.EncoderException;
import encoding.ValueEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EncodersTest {
    @Test
    public void mapEntryEncoderWritesKeyThenValueOrThrows() throws Exception {
        List<String> written = new ArrayList<>();
        EncoderContext context = (field, value) -> {
            // Records each field's name, its property under DetectorType and the value, in call
            // order.
            written.add(field.getName() + field.getProperty(DetectorType.class) + "=" + value);
            return null;
        };
        MapEntryEncoder.MAP_ENTRY_INSTANCE.encode(new AbstractMap.SimpleEntry<>("k", 7), context);
        // The key goes first under tag 1 and the value second under tag 2; the tags compare as
        // text through toString.
        assertEquals(List.of("key" + new ProtobufTag(1) + "=k", "value" + new ProtobufTag(2) + "=7"), written);

        EncoderException e = assertThrows(EncoderException.class, () -> MapEntryEncoder.FAILING_INSTANCE.encode("x", context));
        // The message names the runtime class of the value that had no encoder.
        assertEquals("Couldn't find encoder for type java.lang.String", e.getMessage());
    }

    @Test
    public void throwingEncodersLoadTheirDescriptorsAndNeverEncode() throws Exception {
        String[] names = {"C0", "C1", "C2", "D0", "D1", "D2", "E0", "E1", "E2", "F0", "F1", "F2",
            "G0", "G1", "G2", "H0", "H1", "H2", "I0", "I1", "I2", "J0", "J1", "K1"};
        List<String> classes = new ArrayList<>();
        for (String name : names) {
            // Classes are loaded by name, so each must exist and expose a static INSTANCE field.
            classes.add("app.protobuf.ThrowingEncoder" + name);
        }
        for (char stub = 'A'; stub <= 'F'; stub++) {
            classes.add("app.protobuf.ThrowingStub" + stub);
        }
        for (String name : classes) {
            ValueEncoder encoder = (ValueEncoder) Class.forName(name).getField("INSTANCE").get(null);
            // encode gets a null context, so the EncoderException must come before any use of it;
            // otherwise a NullPointerException would fail the check.
            assertThrows(name, EncoderException.class, () -> encoder.encode(1, null));
        }
    }

    @Test
    public void protobufTagEqualityHashAndText() {
        assertEquals(new ProtobufTag(3), new ProtobufTag(3));
        assertEquals(new ProtobufTag(3).hashCode(), new ProtobufTag(3).hashCode());
        assertNotEquals(new ProtobufTag(3), new ProtobufTag(4));
        assertNotEquals(new ProtobufTag(3).hashCode(), new ProtobufTag(4).hashCode());
        assertNotEquals(new ProtobufTag(3), "3");
        // The tag and intEncoding members run together with no separator in the text.
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=3intEncoding=DEFAULT)", new ProtobufTag(3).toString());
    }

    @Test
    public void enumsCarryTheirWireNumbers() {
        EnumValue[][] values = {LandmarkMode.values(), PerformanceMode.values()};
        for (EnumValue[] constants : values) {
            for (int i = 0; i < constants.length; i++) {
                // Each constant's position in values() is its wire number, and its name is the
                // failure message.
                assertEquals(constants[i].toString(), i, constants[i].getValue());
            }
        }
    }
}
