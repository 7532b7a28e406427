/*
 * Hand-built instance of the DetectorType annotation that carries only a tag number. It supplies
 * annotationType, equals, hashCode and toString the way an annotation implementation would.
 */
package app.protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufTag implements DetectorType {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return DetectorType.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o instanceof DetectorType) {
            DetectorType other = (DetectorType) o;
            // The other DetectorType is cast to ProtobufTag, so only ProtobufTag arguments compare
            // without a ClassCastException; the result then rests on the tag value.
            return tag == (((ProtobufTag) other).tag)
                    && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Tags 1 and 2 give different hashes because only the tag term varies.
        return (0x79ad669e ^ IntEncoding.DEFAULT.hashCode())
                +
                (tag ^ 0x00de0d66);
    }

    @Override
    public String toString() {
        return "@"
                +
                "com.google.firebase.encoders.proto.Protobuf"
                +
                "(tag="
                +
                tag
                +
                "intEncoding="
                +
                IntEncoding.DEFAULT
                +
                ")";
    }
}
