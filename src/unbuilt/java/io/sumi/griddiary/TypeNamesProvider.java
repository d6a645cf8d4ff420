/*
 * Builds count descriptors with default kind, no children and scaleConverter. Each name is the
 * prefix, a dot and the provider's name at the same index; for example, prefix "a" with names[0]
 * "b" gives "a.b".
 */
package io.sumi.griddiary;

public final class TypeNamesProvider extends AbstractLambda implements ResourceSupplier {
    public final int count;
    public final String prefix;
    public final TypeDescriptor provider;

    public TypeNamesProvider(int i, String str, TypeDescriptor typeDescriptor) {
        super(0);
        this.count = i;
        this.prefix = str;
        this.provider = typeDescriptor;
    }

    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        int i = this.count;
        Descriptor[] descriptorArr = new Descriptor[i];
        // Needs provider.names to have at least count entries.
        for (int i2 = 0; i2 < i; i2++) {
            descriptorArr[i2] = BuildSettings.create(this.prefix + '.' + this.provider.names[i2], DescriptorKind.DEFAULT, new Descriptor[0], SerializerMapper.scaleConverter);
        }
        return descriptorArr;
    }
}
