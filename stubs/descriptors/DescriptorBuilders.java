// Stand-in for the same outlined FieldDescriptor builder calls as common.Util, under its second name; hands on to it.
package descriptors;

import app.protobuf.ProtoFieldValue;
import com.google.firebase.encoders.FieldDescriptor;
import common.Util;
import java.lang.annotation.Annotation;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static <A extends Annotation> FieldDescriptor.Builder withProperty(Class<A> type, Object annotation) {
        return Util.property(type, annotation);
    }

    public static Object withTag(FieldDescriptor.Builder previous, int tag) {
        previous.build();
        return new ProtoFieldValue(tag);
    }

    public static FieldDescriptor build(FieldDescriptor.Builder builder) {
        return Util.build(builder);
    }

    public static RuntimeException unsupported(Object value) {
        return Util.failure(value);
    }
}
