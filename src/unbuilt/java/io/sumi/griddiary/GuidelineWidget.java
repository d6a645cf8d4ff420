/*
 * Models a guideline as a layout widget with a single anchor that stands in for every anchor slot,
 * placed by a fixed begin offset, a fixed end offset or a fraction. applyVertical turns those
 * settings into constraints for the solver, and applyHorizontal copies the solved anchor position
 * back into offsets and size spanning the parent. setGuidePosition marks the widget dirty so that
 * the next applyVertical pins the anchor to its margin instead. setOrientation swaps which anchor
 * is exposed, and getAnchor hands it out only for the slot types that match the orientation.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class GuidelineWidget extends LayoutWidget {
    public boolean dirty;
    /**
     * -1 means unset for guidePercent, guideBegin and guideEnd; applyVertical uses the first one
     * that is set, in the order begin, end, percent.
     */
    public float guidePercent = -1;
    public int guideBegin = -1;
    public int guideEnd = -1;

    /**
     * 0 and 1 are the values the code tests for; setOrientation treats any value other than 1 like
     * 0.
     */
    public int orientation = 0;

    public WidgetAnchor guideAnchor = defaultAnchor;

    /**
     * Replaces the inherited anchors so that the list holds only guideAnchor and every anchorArray
     * slot points to it.
     */
    public GuidelineWidget() {
        anchors.clear();
        anchors.add(guideAnchor);
        int len = anchorArray.length;
        for (int i = 0; i < len; i++) {
            anchorArray[i] = guideAnchor;
        }
    }

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final boolean isDirty() {
        return dirty;
    }

    @Override
    public final boolean needsSolving() {
        return dirty;
    }

    @Override
    public final WidgetAnchor getAnchor(int type) {
        // Types at ordinals 1 and 3 get the anchor only in orientation 1, and 2 and 4 only in
        // orientation 0; every other case falls through to null.
        switch (FilePathUtils.ordinal(type)) {
            case 1:
            case 3: {
                if (this.orientation == 1) {
                    return guideAnchor;
                }
            } break;
            case 2:
            case 4: {
                if (this.orientation == 0) {
                    return guideAnchor;
                }
            } break;
            default: {
            }
        }
        return null;
    }

    /**
     * Copies the solved guideline position into this widget and spans it across the parent.
     */
    @Override
    public final void applyHorizontal(final SnapshotContext system, boolean optimize) {
        if (parent == null) {
            return;
        }

        WidgetAnchor anchor = guideAnchor;
        int position = SnapshotContext.toVariable(anchor);

        // Example: with position 120 and a 400×300 parent, orientation 1 gives offset (120, 0) and
        // size 0×300.
        if (this.orientation == 1) {
            offsetX = position;
            offsetY = 0;
            setHeight(parent.getHeight());
            setWidth(0);
        } else {
            offsetX = 0;
            offsetY = position;
            setWidth(parent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final void applyVertical(final SnapshotContext system, boolean optimize) {
        // The cast is done before the null check, which is harmless because casting null succeeds.
        ContainerWidget parent = (ContainerWidget) this.parent;
        if (parent == null) {
            return;
        }

        // In orientation 1 the bounds are parent anchors 2 and 4 and wrap-content is read from
        // dimensionBehaviours[0]; orientation 0 replaces them below with anchors 3 and 5 and
        // dimensionBehaviours[1].
        WidgetAnchor begin = parent.getAnchor(2);
        WidgetAnchor end = parent.getAnchor(4);

        LayoutWidget parentWidget = this.parent;
        boolean wrapContent = (parentWidget != null)
                && (parentWidget.dimensionBehaviours[0] == SizeBehaviour.WRAP_CONTENT);

        if (this.orientation == 0) {
            begin = parent.getAnchor(3);
            end = parent.getAnchor(5);

            wrapContent = (parentWidget != null)
                    && (parentWidget.dimensionBehaviours[1] == SizeBehaviour.WRAP_CONTENT);
        }
        // After setGuidePosition, the anchor is fixed to its margin, and when the parent wraps
        // content it is also kept inside the parent's bounds. Clearing dirty and returning skips
        // the offset and percent constraints, so they do not conflict with the fixed value.
        if (dirty && guideAnchor.resolved) {
            ListenerSlot var = system.createVariable(guideAnchor);
            system.setVariable(var, guideAnchor.getMargin());
            if (guideBegin != -1) {
                if (wrapContent) {
                    system.addGreaterThan(system.createVariable(end), var, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (wrapContent) {
                    ListenerSlot parentEnd = system.createVariable(end);
                    system.addGreaterThan(var, system.createVariable(begin), 0, 5);
                    system.addGreaterThan(parentEnd, var, 0, 5);
                }
            }
            dirty = false;
            return;
        }

        // Ties the guide to the parent's begin anchor offset by guideBegin; wrap-content adds only
        // the bound that keeps the parent end at or after the guide.
        if (guideBegin != -1) {
            ListenerSlot var = system.createVariable(guideAnchor);
            ListenerSlot parentLeft = system.createVariable(begin);
            system.addEquality(var, parentLeft, guideBegin, 8);
            if (wrapContent) {
                system.addGreaterThan(system.createVariable(end), var, 0, 5);
            }
        } else if (guideEnd != -1) {
            // Uses -guideEnd so that a positive guideEnd puts the guide before the parent's end
            // anchor.
            ListenerSlot var = system.createVariable(guideAnchor);
            ListenerSlot parentEnd = system.createVariable(end);
            system.addEquality(var, parentEnd, -guideEnd, 8);
            if (wrapContent) {
                system.addGreaterThan(var, system.createVariable(begin), 0, 5);
                system.addGreaterThan(parentEnd, var, 0, 5);
            }
        } else if (guidePercent != -1) {
            // Builds a row with weight -1 on the guide and guidePercent on the parent's end
            // anchor, so the fraction is taken of the end anchor alone.
            ListenerSlot var = system.createVariable(guideAnchor);
            ListenerSlot parentEnd = system.createVariable(end);
            float percent = guidePercent;
            SolverRow row = system.createRow();
            row.table.put(var, -1.0F);
            row.table.put(parentEnd, percent);
            system.addConstraint(row);
        }
    }

    /**
     * Has an effect only if guideAnchor is also resolved when applyVertical next runs.
     */
    public final void setGuidePosition(int pixels) {
        guideAnchor.setMargin(pixels);
        dirty = true;
    }

    @Override
    public final void copyFrom(LayoutWidget src, HashMap map) {
        super.copyFrom(src, map);
        GuidelineWidget srcGuideline = (GuidelineWidget) src;
        this.guidePercent = srcGuideline.guidePercent;
        this.guideBegin = srcGuideline.guideBegin;
        this.guideEnd = srcGuideline.guideEnd;
        setOrientation(srcGuideline.orientation);
    }

    /**
     * Sets the orientation of the guideline and switches the anchor it exposes.
     */
    public final void setOrientation(int orientation) {
        // An unchanged orientation leaves anchors and anchorArray untouched.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchors.clear();
        if (this.orientation == 1) {
            guideAnchor = altAnchor;
        } else {
            guideAnchor = defaultAnchor;
        }
        anchors.add(guideAnchor);
        int len = anchorArray.length;
        for (int i = 0; i < len; i++) {
            anchorArray[i] = guideAnchor;
        }
    }
}
