/*
 * Pairs a parsed Day One journal with its name.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.util.data.dayone.type.DayOneJSON;

/** One parsed journal file of a Day One export, and its name (the journal it becomes). */
public final class DayOneBundle {
    public final DayOneJSON json;
    /**
     * Kept as given; this class does not check it.
     */
    public final String path;

    public DayOneBundle(DayOneJSON json, String path) {
        this.json = json;
        this.path = path;
    }
}
