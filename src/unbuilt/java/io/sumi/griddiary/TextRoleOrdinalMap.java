/*
 * Fills a table indexed by TextRole ordinal that gives each of ordinals 0 to 3 a case number from
 * 1 to 4. Each store sits in its own try, so a missing constant leaves only its slot at 0.
 */
package io.sumi.griddiary;

// Maps TextRole constants to the case indices of a switch over them
public abstract class TextRoleOrdinalMap {
    public static final int[] $SwitchMap$io$sumi$griddiary$TextRole;

    static {
        // The array is sized by the enum's current constants, so any slot past index 3 keeps the
        // value 0.
        int[] map = new int[TextRole.values().length];
        try {
            TextRole role = TextRole.TITLE;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextRole role = TextRole.TITLE;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TextRole role = TextRole.TITLE;
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TextRole role = TextRole.TITLE;
            map[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$sumi$griddiary$TextRole = map;
    }
}
