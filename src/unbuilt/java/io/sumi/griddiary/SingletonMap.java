/*
 * Map holding a single entry with keys compared by identity: containsKey tests key == the entry's
 * key, and valueFor returns the value for that key and fails for any other.
 */
package io.sumi.griddiary;

public final class SingletonMap extends CoroutineSupport {
    public KeyValueEntry entry;

    @Override
    public final Object valueFor(Alignment3 key) {
        if (key == this.entry.getKey()) {
            return this.entry.getValue();
        } else {
            CheckFailures.fail("Check failed.");
            throw null;
        }
    }


    @Override
    public final boolean containsKey(Alignment3 key) {
        return key == this.entry.getKey();
    }
}
