/*
 * Immutable holder that pairs a template id with a display name, a description and an entry slot.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public class TemplateEntry {

    public final Entry.Slot slot;
    public final String templateId;
    public final String name;
    public final String description;

    public TemplateEntry(String name, String description, String templateID, Entry.Slot slot) {
        // Throws NullPointerException when the id is null; name, description and slot are not
        // checked and may be null.
        Intrinsics.checkNotNull(templateID, "templateID");
        this.name = name;
        this.description = description;
        this.templateId = templateID;
        this.slot = slot;
    }
}
