/*
 * A two-argument function object that captures thirteen rendering arguments plus two flag ints at
 * construction. Each invoke passes all of them to ComposeRenderer.render, together with the
 * ComposeContent supplied as the first argument. The second argument must be a Number, but its
 * value is not used.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class ExportStepFunction extends AbstractLambda implements TwoArgFunction {
    public final UiModifier modifier;
    public final Block block;
    public final Element2 callback;
    public final boolean enabled;
    public final Map values;
    public final Scope3 scope;
    public final int index;
    public final boolean checked;
    public final int mode;
    public final int limit;
    public final Marker6 marker;
    public final ItemCallback2 itemCallback;
    public final Element2 errorCallback;
    public final int flags;
    public final int flagsB;

    public ExportStepFunction(UiModifier modifier, Block block, Element2 element2, boolean z, Map map, Scope3 scope3, int i, boolean z2, int i2, int i3, Marker6 marker6, ItemCallback2 itemCallback2, Element2 element22, int i4, int i5) {
        // The arity of 2 matches the two arguments invoke accepts.
        super(2);
        this.modifier = modifier;
        this.block = block;
        this.callback = element2;
        this.enabled = z;
        this.values = map;
        this.scope = scope3;
        this.index = i;
        this.checked = z2;
        this.mode = i2;
        this.limit = i3;
        this.marker = marker6;
        this.itemCallback = itemCallback2;
        this.errorCallback = element22;
        this.flags = i4;
        this.flagsB = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // The first flag word is ORed with 1 before normalizeFlags, so bit 0 is always set. For
        // example, flags 6 becomes 7, while flagsB is normalized unchanged.
        ComposeRenderer.render(this.modifier, this.block, this.callback, this.enabled, this.values, this.scope, this.index, this.checked, this.mode, this.limit, this.marker, this.itemCallback, this.errorCallback, composeContent, ModalBottomSheetFactory.normalizeFlags(this.flags | 1), ModalBottomSheetFactory.normalizeFlags(this.flagsB));
        return UnitValue.INSTANCE;
    }
}
