/*
 * Named key with a setValue function and a sticky flag, which dispatchTo writes into a
 * SemanticsConfiguration; toString labels it as an accessibility key.
 */
package io.sumi.griddiary;

public final class PreferenceKey {

    public final String key;
    public final Function2 setValue;
    /**
     * Only the three-argument constructor sets this; the other constructors leave it false.
     */
    public boolean sticky = false;

    public PreferenceKey(String name, Function2 setValue) {
        this.key = name;
        this.setValue = setValue;
    }

    public final void dispatchTo(DrawScope store, Object value) {
        // The store must be a SemanticsConfiguration, or this cast throws ClassCastException.
        SemanticsConfiguration preferenceStore = (SemanticsConfiguration) store;
        preferenceStore.put(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }

    public PreferenceKey(String name) {
        // The single-argument form uses DefaultMergePolicy as the setValue function.
        this(name, DefaultMergePolicy.INSTANCE);
    }

    public PreferenceKey(String name, boolean sticky, Function2 setValue) {
        this(name, setValue);
        this.sticky = sticky;
    }
}
