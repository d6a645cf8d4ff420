/*
 * Defines nine distinct BooleanKind singletons, one per keyword name, each created exactly once
 * when the class loads.
 */
package io.sumi.griddiary;

public final class BooleanKind extends SealedKind {
    /**
     * The constants carry no fields, so only reference identity tells one from another.
     */
    public static final BooleanKind IMPORT_KEYWORD = new BooleanKind();
    public static final BooleanKind NATIVE_KEYWORD = new BooleanKind();
    public static final BooleanKind PUBLIC_KEYWORD = new BooleanKind();
    public static final BooleanKind RETURN_KEYWORD = new BooleanKind();
    public static final BooleanKind STATIC_KEYWORD = new BooleanKind();
    public static final BooleanKind SWITCH_KEYWORD = new BooleanKind();
    public static final BooleanKind THROWS_KEYWORD = new BooleanKind();
    public static final BooleanKind DEFAULT_KEYWORD = new BooleanKind();
    public static final BooleanKind EXTENDS_KEYWORD = new BooleanKind();
}
