/*
 * Holds shared constants: a default size of 30 and two anchor modifiers built on the empty
 * modifier with AnchorModifier arguments 0 and 1.
 */
package io.sumi.griddiary;

public abstract class SizeDefaults {
    public static final float defaultSize;
    public static final Modifier startAnchor;
    public static final Modifier endAnchor;

    static {
        defaultSize = 30;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        startAnchor = ModifierFactory.create(emptyModifier, new AnchorModifier(0));
        endAnchor = ModifierFactory.create(emptyModifier, new AnchorModifier(1));
    }
}
