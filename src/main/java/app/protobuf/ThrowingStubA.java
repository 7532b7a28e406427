/*
 * ValueEncoder singleton whose encode always throws. A static block builds a ProtoField descriptor
 * when the class is initialised.
 */
package app.protobuf;

import descriptors.DescriptorBuilders;
import encoding.ValueEncoder;

public final class ThrowingStubA implements ValueEncoder {
  public static final ThrowingStubA INSTANCE = new ThrowingStubA();

  static {
    Class<ProtoField> first = ProtoField.class;
    Class<ProtoField> second = ProtoField.class;
    Class<ProtoField> third = ProtoField.class;
    Class<ProtoField> fourth = ProtoField.class;
    // Nesting runs inside out: withProperty on ProtoFieldValue(1), then withTag 2, 3, 4 and 5,
    // each wrapped by withProperty on ProtoField.class.
    DescriptorBuilders.build(DescriptorBuilders.withProperty(ProtoField.class,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(fourth,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(third,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(second,
        DescriptorBuilders.withTag(DescriptorBuilders.withProperty(first, new ProtoFieldValue(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void encode(Object value, Object context) {
    // Every call ends by throwing whatever DescriptorBuilders.unsupported returns for the given
    // value.
    throw DescriptorBuilders.unsupported(value);
  }
}
