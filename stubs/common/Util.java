// Stand-in for the FieldDescriptor/AtProtobuf builder calls R8 outlined from ML Kit's logging encoders; hands on to firebase-encoders.
package common;

import app.protobuf.ProtobufTag;
import com.google.firebase.encoders.FieldDescriptor;
import encoding.EncoderException;
import java.lang.annotation.Annotation;

/**
 * A descriptor chain reads inside out: property starts a field descriptor carrying the tag
 * annotation, nextTag builds it and gives the annotation of the next field, and build builds the
 * last. The field names did not survive, so every descriptor is named "field".
 */
public final class Util {
    private Util() {
    }

    public static <A extends Annotation> FieldDescriptor.Builder property(Class<A> type, Object annotation) {
        return FieldDescriptor.builder("field").withProperty(type.cast(annotation));
    }

    public static Object nextTag(FieldDescriptor.Builder previous, int tag) {
        previous.build();
        return new ProtobufTag(tag);
    }

    public static FieldDescriptor build(FieldDescriptor.Builder builder) {
        return builder.build();
    }

    /** The error of an encoder whose body is gone: it encodes no value. */
    public static RuntimeException failure(Object value) {
        return new EncoderException("No encoder body for type "
                + (value == null ? null : value.getClass().getCanonicalName()));
    }
}
