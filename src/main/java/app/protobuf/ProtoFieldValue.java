package app.protobuf;

import java.lang.annotation.Annotation;

/**
 * ProtobufTag under the names the ThrowingStub classes use: a ProtoField carrying its tag.
 */
public final class ProtoFieldValue implements ProtoField {
    public final int tag;

    public ProtoFieldValue(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
