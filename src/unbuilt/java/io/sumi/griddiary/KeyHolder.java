/*
 * Wraps a key with a KeyPolicy queue and pending and dirty flags; equals and hashCode use only the
 * key, so holders with equal keys match even when their flags or queues differ.
 */
package io.sumi.griddiary;

public final class KeyHolder {
    public final Object key;
    public KeyPolicy queue;
    public boolean isPending;
    public boolean isDirty;

    public KeyHolder(Object obj) {
        this.key = obj;
        this.queue = new KeyPolicy(7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && KeyHolder.class == obj.getClass() && this.key.equals(((KeyHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
