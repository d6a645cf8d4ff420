/*
 * Builds one list that serves two roles. It can hold a flat run of header name/value strings,
 * through add, addLenient, removeAll and set, or a run of path command objects such as moves,
 * lines, curves, quads and close. The constructor only chooses the initial capacity. The header
 * methods rely on each name sitting at an even index with its value right after it, because
 * removeAll steps through the list two entries at a time and casts each name to String.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class CommandListBuilder {
    public final ArrayList commands;

    /**
     * An argument of 1 reserves room for 32 entries, and any other value reserves 20.
     */
    public CommandListBuilder(int i) {
        switch (i) {
            case 1:
                this.commands = new ArrayList(32);
                return;
            default:
                this.commands = new ArrayList(20);
                return;
        }
    }

    /**
     * Rejects a null name or value, an empty name, and a NUL character in either, then stores the
     * pair through addLenient. For example, add("", "x") throws before anything is stored.
     */
    public void add(String str, String str2) {
        if (str == null) {
            throw new IllegalArgumentException("name == null");
        }
        if (str2 == null) {
            throw new IllegalArgumentException("value == null");
        }
        if (str.length() == 0 || str.indexOf(0) != -1 || str2.indexOf(0) != -1) {
            throw new IllegalArgumentException(HashUtil.format("Unexpected header: ", str, ": ", str2));
        }
        addLenient(str, str2);
    }

    public void addClose() {
        // Close is recorded as the shared SmallRoundedCornerShape.SMALL instance rather than as a
        // new object.
        this.commands.add(SmallRoundedCornerShape.SMALL);
    }

    public void addCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(new CurveTo(f, f2, f3, f4, f5, f6));
    }

    public void addHorizontalLineTo(float f) {
        this.commands.add(new HorizontalTo(f));
    }

    /**
     * Skips all validation. It appends the name and then the trimmed value, which keeps the pair
     * layout that removeAll depends on.
     */
    public void addLenient(String str, String str2) {
        this.commands.add(str);
        this.commands.add(str2.trim());
    }

    public void addLineTo(float f, float f2) {
        this.commands.add(new LineTo(f, f2));
    }

    public void addMoveTo(float f, float f2) {
        this.commands.add(new MoveTo(f, f2));
    }

    public void addQuadTo(float f, float f2, float f3, float f4) {
        this.commands.add(new QuadTo(f, f2, f3, f4));
    }

    public void addRelativeCubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.commands.add(new RelativeCurveTo(f, f2, f3, f4, f5, f6));
    }

    public void addRelativeHorizontalLineTo(float f) {
        this.commands.add(new RelativeHorizontalLineTo(f));
    }

    public void addRelativeLineTo(float f, float f2) {
        this.commands.add(new RelativeLineTo(f, f2));
    }

    public void addRelativeQuadTo(float f, float f2, float f3, float f4) {
        this.commands.add(new RelativeQuadTo(f, f2, f3, f4));
    }

    public void addRelativeVerticalLineTo(float f) {
        this.commands.add(new RelativeVerticalLineTo(f));
    }

    public void addVerticalLineTo(float f) {
        this.commands.add(new VerticalTo(f));
    }

    /**
     * Removes every pair whose name matches, ignoring case. For example, [A,1,a,2,B,3] with "a"
     * first drops A,1 and rechecks index 0, then drops a,2, leaving [B,3].
     */
    public void removeAll(String str) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.commands;
            if (i < arrayList.size()) {
                // Entries are stored as name/value pairs; drop both and recheck this slot
                if (str.equalsIgnoreCase((String) arrayList.get(i))) {
                    arrayList.remove(i);
                    arrayList.remove(i);
                    i -= 2;
                }
                i += 2;
            } else {
                return;
            }
        }
    }

    /**
     * Replaces all values for the name with one value. Removal runs before validation, so a value
     * that add rejects still leaves the old entries cleared.
     */
    public void set(String str, String str2) {
        removeAll(str);
        add(str, str2);
    }
}
