// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder as R8 left it: the object (a) and value
// (b) encoders by class, the fallback encoder (c) and whether null values are left out (d).
package C3;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<Class<?>, ObjectEncoder<?>> a = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> b = new HashMap<>();
    public ObjectEncoder<Object> c = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean d;
}
