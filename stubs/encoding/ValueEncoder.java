// Stand-in for firebase-encoders' ObjectEncoder under the name R8 gave the ML Kit-bundled copy.
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    /** Writes value into context, an encoder context of the encoder's format. */
    void encode(Object value, Object context) throws IOException;
}
