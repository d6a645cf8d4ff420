/*
 * Layout result holding a size, a map of cells and a placement action. runPlacement applies that
 * action to the owner's observer callback.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class LayoutInfo2 implements LayoutResult {
    public final Map cells;
    public final Element2 placementAction;
    public final ViewStateItem owner;
    public final int value;
    public final int width;

    public LayoutInfo2(int i, int i2, Map map, Element2 element2, ViewStateItem viewStateItem) {
        this.value = i;
        this.width = i2;
        this.cells = map;
        this.placementAction = element2;
        this.owner = viewStateItem;
    }

    @Override // io.sumi.griddiary.LayoutResult
    public final Map getCells() {
        return this.cells;
    }

    @Override // io.sumi.griddiary.LayoutResult
    public final int getHeight() {
        // getHeight returns the field named width and getWidth returns value. The constructor's
        // first int is therefore the width and its second int the height.
        return this.width;
    }

    @Override // io.sumi.griddiary.LayoutResult
    public final int getWidth() {
        return this.value;
    }

    @Override // io.sumi.griddiary.LayoutResult
    public final void runPlacement() {
        LayoutInfoAdapter layoutInfoAdapter = this.owner.observerCallback;
        this.placementAction.invoke(layoutInfoAdapter);
    }

    @Override // io.sumi.griddiary.LayoutResult
    public final Element2 getCallback() {
        // No callback is attached, so this always returns null.
        return null;
    }
}
