// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext: hands the encoding on to the
// served JsonDataEncoderBuilder's encoder, built from the same encoders, writing to the same writer.
package C3;

import android.util.JsonWriter;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class e_2 {
    /** The JSON writer on the context's writer. */
    public final JsonWriter b;
    private final Writer writer;
    private final DataEncoder encoder;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public e_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = writer;
        b = new JsonWriter(writer);
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        for (Map.Entry<Class<?>, ObjectEncoder<?>> entry : objectEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ObjectEncoder) entry.getValue());
        }
        for (Map.Entry<Class<?>, ValueEncoder<?>> entry : valueEncoders.entrySet()) {
            builder.registerEncoder((Class) entry.getKey(), (ValueEncoder) entry.getValue());
        }
        encoder = builder.registerFallbackEncoder(fallbackEncoder).ignoreNullValues(ignoreNullValues).build();
    }

    /** add(value): writes the value's JSON; an encoder's failure comes out as EncodingException. */
    public e_2 e(Object value) throws IOException {
        encoder.encode(value, writer);
        return this;
    }

    /** close: the JSON written so far goes on to the writer. */
    public void g() throws IOException {
        b.flush();
    }
}
