// Stand-in for firebase-encoders' ObjectEncoderContext (the member the ML Kit-bundled copy calls).
package encoding;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public interface EncoderContext {
    /** Writes value as the field that field describes and returns this context. */
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
