/*
 * Semantics provider holding a mutable string, which it sends to a receiver under
 * SemanticsKeys.valueKey; it reports itself as neither read-only nor sensitive.
 */
package io.sumi.griddiary;

public final class StringValueEntry extends LoadRequest implements SemanticsProvider {

    public String value;

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public void writeTo(SemanticsReceiver editable) {
        String str = this.value;
        AbstractProperties[] properties = PropertyDelegates.properties;
        SemanticsKey key = SemanticsKeys.valueKey;
        AbstractProperties property = PropertyDelegates.properties[13];
        // The current value is passed unchanged, null included.
        key.dispatchTo(editable, str);
    }

    @Override
    public boolean isSensitive() {
        return false;
    }
}
