package app.protobuf;

import com.google.firebase.encoders.FieldDescriptor;
import java.nio.charset.Charset;

/**
 * Constants of the protobuf encoder: its text charset and the descriptors of a map entry's key
 * (tag 1) and value (tag 2).
 */
public final class TextKindParser {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_FIELD = FieldDescriptor.builder("key").withProperty(new ProtobufTag(1)).build();
    public static final FieldDescriptor VALUE_FIELD = FieldDescriptor.builder("value").withProperty(new ProtobufTag(2)).build();

    private TextKindParser() {
    }
}
