/*
 * Immutable wrapper that holds one Item reference in a final field.
 */
package io.sumi.griddiary;

public final class ItemHolder {
    public final Item value;

    public ItemHolder(Item value) {
        this.value = value;
    }
}
