/*
 * Container node that keeps child nodes in lines along with a packed size value and a size mode.
 * It copies itself deeply, refuses a modifier of its own and reports the modifier taken from its
 * child.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class EmittableSizeBox extends LineCollector {
    public long sizeValue = 9205357640488583168L;
    public SizeModeType sizeMode = SizeModeSingle.INSTANCE;

    public EmittableSizeBox() {
        super(0, false, 3);
    }

    /**
     * Deep copy. The size fields are copied by value, and each child is copied through its own
     * copy() into the new box's list, so later changes to one tree do not reach the other.
     */
    @Override
    public final RepackageHiddenHelper copy() {
        EmittableSizeBox emittableSizeBox = new EmittableSizeBox();
        emittableSizeBox.sizeValue = this.sizeValue;
        emittableSizeBox.sizeMode = this.sizeMode;
        ArrayList copyLines = emittableSizeBox.lines;
        ArrayList ownLines = this.lines;
        ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(ownLines, 10));
        for (RepackageHiddenHelper child : (ArrayList<RepackageHiddenHelper>) ownLines) {
            list.add(child.copy());
        }
        copyLines.addAll(list);
        return emittableSizeBox;
    }

    /**
     * Always throws; this box's modifier comes from getContext instead.
     */
    @Override
    public final void setContext(Modifier2 modifier) {
        throw new IllegalAccessError("You cannot set the modifier of an EmittableSizeBox");
    }

    /**
     * Returns the modifier of the child that singleOrNull yields, when that child has one.
     * Otherwise it returns an empty modifier wrapped by ColorFactory.wrapWithFill.
     */
    @Override
    public final Modifier2 getContext() {
        RepackageHiddenHelper onlyChild = (RepackageHiddenHelper) Collections2.singleOrNull(this.lines);
        Modifier2 context;
        if (onlyChild != null) {
            context = onlyChild.getContext();
            if (context != null) {
                return context;
            }
        }
        context = ColorFactory.wrapWithFill(EmptyModifier.INSTANCE);
        return context;
    }

    @Override
    public final String toString() {
        return "EmittableSizeBox(size=" + Rect2.format(this.sizeValue) + ", sizeMode=" + this.sizeMode + ", children=[\n" + joinIndented() + "\n])";
    }
}
