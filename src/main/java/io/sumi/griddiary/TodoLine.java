/*
 * Represents one to-do line of a journal entry together with where it sits (journal, slot, entry,
 * grid, position) and reads the task markers in its text. isChecked and toggleChecked look at the
 * leading "- [ ]" or "- [x]" marker, and plainText strips the markers for display. equals and
 * hashCode compare all six fields, so two lines match only when both location and text agree.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TodoLine {
    public final String journal;
    public final Entry.Slot slot;
    /**
     * This is the only mutable field, and equals and hashCode both include it, so assigning new
     * text changes both results.
     */
    public String text;
    public final String entry;
    public final String grid;
    public final int pos;

    /**
     * journal, slot and text throw Kotlin's null-parameter exception when null; entry and grid may
     * be null and hash as 0.
     */
    public TodoLine(String journal, Entry.Slot slot, String text, String entry, String grid, int pos) {
        Intrinsics.checkNotNullParameter(journal, "journal");
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(text, "text");
        this.journal = journal;
        this.slot = slot;
        this.text = text;
        this.entry = entry;
        this.grid = grid;
        this.pos = pos;
    }

    /**
     * Removes every occurrence of the three markers, not only a leading one, then trims both ends,
     * so "  - [X] call back " yields "call back".
     */
    public final String plainText() {
        String string = this.text;
        string = string.replace("- [ ]", "");
        string = string.replace("- [x]", "");
        string = string.replace("- [X]", "");
        return StringsKt.trim((CharSequence) string).toString();
    }

    public final boolean isChecked() {
        // Leading whitespace is dropped and the text is lower-cased with the root locale, so both
        // "- [x]" and "  - [X]" count as checked, while a marker later in the line does not.
        String string = StringsKt.trimStart((CharSequence) this.text).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
        return StringsKt.startsWith(string, "- [x]", false);
    }

    /**
     * Returns a new string and leaves text unchanged, so the caller must assign the result. Every
     * matching marker is swapped, and unchecked text that contains no "- [ ]" comes back
     * unchanged.
     */
    public final String toggleChecked() {
        if (this.isChecked()) {
            return this.text.replace("- [x]", "- [ ]").replace("- [X]", "- [ ]");
        }
        return this.text.replace("- [ ]", "- [x]");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TodoLine)) {
            return false;
        }
        object = (TodoLine)object;
        if (!Intrinsics.areEqual(this.journal, ((TodoLine)object).journal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slot, ((TodoLine)object).slot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((TodoLine)object).text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entry, ((TodoLine)object).entry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grid, ((TodoLine)object).grid)) {
            return false;
        }
        return this.pos == ((TodoLine)object).pos;
    }

    public final int hashCode() {
        int n = this.journal.hashCode();
        int n2 = this.slot.hashCode();
        n = ((n2 + n * 31) * 31 + this.text.hashCode()) * 31;
        String entry = this.entry;
        if (entry != null) {
            n2 = entry.hashCode();
        } else {
            n2 = 0;
        }
        n = (n + n2) * 31;
        String string = this.grid;
        n2 = string != null ? string.hashCode() : 0;
        return (n + n2) * 31 + this.pos;
    }

    public final String toString() {
        String string = this.slot.toString();
        String string2 = this.text;
        String string3 = this.entry;
        String string4 = this.grid;
        int n = this.pos;
        StringBuilder stringBuilder = new StringBuilder("journal: ");
        stringBuilder.append(this.journal).append(" slot: ").append(string).append(" text: ");
        stringBuilder.append(string2);
        stringBuilder.append(" entry: ");
        stringBuilder.append(string3);
        stringBuilder.append(" grid: ");
        stringBuilder.append(string4);
        stringBuilder.append(" pos: ");
        stringBuilder.append(n);
        return stringBuilder.toString();
    }
}
