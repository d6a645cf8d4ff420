/*
 * Integer-coded, enum-like kind in the VALUE category. It keeps shared constants for 0 to 3 and
 * for the two int extremes. fromCode resolves a code through EnumBase and returns the matching
 * constant, or a new instance for any other code. toString wraps the kind between "PT" and "S".
 */
package io.sumi.griddiary;

public final class ValueKind extends EnumBase {
    public static final ValueKind ZERO = new ValueKind(0);
    public static final ValueKind ONE = new ValueKind(1);
    public static final ValueKind TWO = new ValueKind(2);
    public static final ValueKind THREE = new ValueKind(3);
    public static final ValueKind MAX = new ValueKind(Integer.MAX_VALUE);
    public static final ValueKind MIN = new ValueKind(Integer.MIN_VALUE);

    static {
        LoggerHandle handle = AppLogger.getInstance();
        Descriptor.create();
        // fails early if no shared instance is available
        handle.getClass();
    }

    /**
     * Codes 0 to 3, Integer.MAX_VALUE and Integer.MIN_VALUE map to the shared constants, so only
     * those results can be compared by identity.
     */
    public static ValueKind fromCode(Source source, Length length) {
        int resolveCode = EnumBase.resolveCode(source, length, Category.VALUE);
        // For example, code 2 returns TWO, while code 7 returns a fresh ValueKind(7) on every
        // call.
        return resolveCode != Integer.MIN_VALUE ? resolveCode != Integer.MAX_VALUE ? resolveCode != 0 ? resolveCode != 1 ? resolveCode != 2 ? resolveCode != 3 ? new ValueKind(resolveCode) : THREE : TWO : ONE : ZERO : MAX : MIN;
    }

    @Override
    public final Category getCategory() {
        return Category.VALUE;
    }

    @Override
    public final Descriptor getDescriptor() {
        return Descriptor.create();
    }

    @Override
    public final String toString() {
        // A kind of 5 gives "PT5S".
        return "PT" + this.kind + "S";
    }

    public ValueKind(int i) {
        super(i);
    }
}
