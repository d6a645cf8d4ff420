/*
 * Lays out one line of a flowing sequence of children from a ConstraintWidgetContainer: the line
 * covers widgetsCount consecutive children beginning at startIndex. add accumulates the main-axis
 * length and keeps the widget with the largest cross-axis value as firstWidget, which later
 * anchors the whole line. computeSizes shares leftover space among match-constraint widgets and
 * rebuilds those totals, and positionWidgets then wires each widget's anchors to its neighbours,
 * to firstWidget and to the line's four bounding anchors. orientation 0 runs the line horizontally
 * and 1 vertically.
 */
package io.sumi.griddiary;

public final class ConstraintChain {
    public final ConstraintWidgetContainer constraintWidgetContainer;
    /**
     * Reference widget for the line: the one with the largest getChildMax when horizontal or the
     * largest getChildMin when vertical; other widgets align to it on the cross axis.
     */
    public ConstraintWidget firstWidget = null;
    /**
     * Cross-axis value of firstWidget, used only to compare later candidates against it.
     */
    public int firstWidgetSize = 0;
    public int startPadding = 0;
    public int topPadding = 0;
    public int endPadding = 0;
    public int bottomPadding = 0;
    /**
     * Main-axis totals add one spacing per widget whose visibility is not 8; getWidth and
     * getHeight later drop one spacing from them.
     */
    public int totalWidth = 0;
    public int totalHeight = 0;
    /**
     * Position in container.children of this line's first widget; the following widgetsCount
     * children belong to it too.
     */
    public int startIndex = 0;
    public int widgetsCount = 0;
    /**
     * Widgets counted with MATCH_CONSTRAINT on the main axis; they add zero length until
     * computeSizes hands each a share.
     */
    public int widgetsMatchCount = 0;
    public int sizeMode = 0;
    public int orientation;
    public ConstraintAnchor left;
    public ConstraintAnchor top;
    public ConstraintAnchor right;
    public ConstraintAnchor bottom;

    public ConstraintChain(ConstraintWidgetContainer constraintWidgetContainer, int orientation, ConstraintAnchor left, ConstraintAnchor top, ConstraintAnchor right, ConstraintAnchor bottom, int sizeMode) {
        this.constraintWidgetContainer = constraintWidgetContainer;
        this.orientation = orientation;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Paddings start from the container's own padding; configure can replace them for a single
        // line.
        this.startPadding = constraintWidgetContainer.paddingLeft;
        this.topPadding = constraintWidgetContainer.paddingTop;
        this.endPadding = constraintWidgetContainer.paddingRight;
        this.bottomPadding = constraintWidgetContainer.paddingBottom;
        this.sizeMode = sizeMode;
    }

    /**
     * availableSize is split with integer division, so 301 across 2 match widgets gives each 150
     * and drops the remainder. Only widgets whose matchConstraintWidth or matchConstraintHeight is
     * 0 become FIXED at that size.
     */
    public final void computeSizes(int availableSize) {
        // With no match-constraint widgets the totals from add stand, and this return also avoids
        // a division by zero.
        if (this.widgetsMatchCount == 0) {
            return;
        }
        int count = this.widgetsCount;
        int matchSize = availableSize / this.widgetsMatchCount;
        ConstraintWidgetContainer container = this.constraintWidgetContainer;
        // The childCount bound stops a line whose count runs past the container's children from
        // indexing beyond them.
        for (int index = 0; index < count && this.startIndex + index < container.childCount; index++) {
            ConstraintWidget widget = container.children[this.startIndex + index];
            if (this.orientation == 0) {
                if (widget != null && widget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintWidth == 0) {
                    container.setDimensions(widget, DimensionBehaviour.FIXED, matchSize, widget.dimensionBehaviours[1], widget.getHeight());
                }
            } else if (widget != null && widget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintHeight == 0) {
                container.setDimensions(widget, widget.dimensionBehaviours[0], widget.getWidth(), DimensionBehaviour.FIXED, matchSize);
            }
        }
        // Totals and the reference widget are rebuilt because the first pass changed widget sizes.
        this.totalWidth = 0;
        this.totalHeight = 0;
        this.firstWidget = null;
        this.firstWidgetSize = 0;
        for (int index = 0; index < count && this.startIndex + index < container.childCount; index++) {
            ConstraintWidget widget = container.children[this.startIndex + index];
            if (this.orientation == 0) {
                // Horizontal lines sum real widths plus spacing while the cross-axis total follows
                // the largest getChildMax; vertical lines sum getChildMax plus spacing and track
                // the largest getChildMin.
                int width = widget.getWidth();
                int spacing = container.horizontalSpacing;
                if (widget.visibility == 8) {
                    spacing = 0;
                }
                this.totalWidth += width + spacing;
                int childMax = container.getChildMax(widget, this.sizeMode);
                if (this.firstWidget == null || this.firstWidgetSize < childMax) {
                    this.firstWidget = widget;
                    this.firstWidgetSize = childMax;
                    this.totalHeight = childMax;
                }
            } else {
                int childMin = container.getChildMin(widget, this.sizeMode);
                int childMax = container.getChildMax(widget, this.sizeMode);
                int spacing = container.verticalSpacing;
                if (widget.visibility == 8) {
                    spacing = 0;
                }
                this.totalHeight += childMax + spacing;
                if (this.firstWidget == null || this.firstWidgetSize < childMin) {
                    this.firstWidget = widget;
                    this.firstWidgetSize = childMin;
                    this.totalWidth = childMin;
                }
            }
        }
    }

    /**
     * Replaces axis, anchors, paddings and sizeMode but leaves counts, totals and firstWidget
     * alone, so a reconfigured line keeps the widgets already added.
     */
    public final void configure(int orientation, ConstraintAnchor left, ConstraintAnchor top, ConstraintAnchor right, ConstraintAnchor bottom, int startPadding, int topPadding, int endPadding, int bottomPadding, int sizeMode) {
        this.orientation = orientation;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.sizeMode = sizeMode;
    }

    /**
     * chainIndex is this line's place among all lines, 0 for the first, and isLastChain marks the
     * final one. Every widget's resolution is reset first, then firstWidget is tied to the line's
     * bounds and the rest are chained along the main axis and aligned to it across.
     */
    public final void positionWidgets(int chainIndex, boolean isRtl, boolean isLastChain) {
        int count = this.widgetsCount;
        ConstraintWidgetContainer container = this.constraintWidgetContainer;
        for (int index = 0; index < count && this.startIndex + index < container.childCount; index++) {
            ConstraintWidget widget = container.children[this.startIndex + index];
            if (widget != null) {
                widget.resetResolution();
            }
        }
        // An empty line or one without a reference widget connects nothing, although resolution
        // was still reset above.
        if (count == 0 || this.firstWidget == null) {
            return;
        }
        // A chain that is both the first and the last one aligns to the outer anchors.
        boolean alignToBounds = isLastChain && chainIndex == 0;
        // firstVisible and lastVisible are iteration indexes, reversed under isRtl, of the first
        // and last widgets with visibility 0; both stay -1 when none qualifies.
        int firstVisible = -1;
        int lastVisible = -1;
        for (int index = 0; index < count; index++) {
            int position = isRtl ? (count - 1) - index : index;
            if (this.startIndex + position >= container.childCount) {
                break;
            }
            ConstraintWidget widget = container.children[this.startIndex + position];
            if (widget != null && widget.visibility == 0) {
                if (firstVisible == -1) {
                    firstVisible = index;
                }
                lastVisible = index;
            }
        }
        if (this.orientation == 0) {
            ConstraintWidget biggest = this.firstWidget;
            biggest.verticalGravity = container.verticalMainAlignment;
            // Lines after the first add verticalSpacing above the reference widget, e.g.
            // topPadding 8 and spacing 4 give a margin of 12.
            int topMargin = chainIndex > 0 ? this.topPadding + container.verticalSpacing : this.topPadding;
            ConstraintAnchor topAnchor = biggest.topAnchor;
            topAnchor.connect(this.top, topMargin);
            ConstraintAnchor bottomAnchor = biggest.bottomAnchor;
            // Only the last line is tied to the bottom anchor; earlier lines are held by their top
            // connection.
            if (isLastChain) {
                bottomAnchor.connect(this.bottom, this.bottomPadding);
            }
            if (chainIndex > 0) {
                // The object this.top targets gets its bottom tied back to this line's top,
                // linking consecutive lines in both directions.
                this.top.target.bottomAnchor.connect(topAnchor, 0);
            }
            // With baseline alignment, use the first resolved widget when the biggest one is not resolved.
            ConstraintWidget baselineWidget;
            // When alignment is not 3 or no resolved widget turns up, the labelled block falls
            // through and baselineWidget is the reference widget.
            findBaseline:
            {
                if (container.horizontalAlignment == 3 && !biggest.resolved) {
                    for (int index = 0; index < count; index++) {
                        int position = isRtl ? (count - 1) - index : index;
                        if (this.startIndex + position >= container.childCount) {
                            break;
                        }
                        baselineWidget = container.children[this.startIndex + position];
                        if (baselineWidget.resolved) {
                            break findBaseline;
                        }
                    }
                }
                baselineWidget = biggest;
            }
            ConstraintWidget previous = null;
            // Under isRtl children are walked from last to first, so iteration index 0 is always
            // the widget tied to this.left.
            for (int index = 0; index < count; index++) {
                int position = isRtl ? (count - 1) - index : index;
                if (this.startIndex + position >= container.childCount) {
                    return;
                }
                ConstraintWidget widget = container.children[this.startIndex + position];
                if (widget != null) {
                    ConstraintAnchor leftAnchor = widget.leftAnchor;
                    if (index == 0) {
                        widget.setupAnchors(leftAnchor, this.left, this.startPadding);
                    }
                    // Gravity and bias go on the widget at startIndex whatever the direction; RTL
                    // mirrors the bias, so 0.25 becomes 0.75. The start-gone override applies to
                    // the line starting at child 0 and wins over the end-gone override of the last
                    // line.
                    if (position == 0) {
                        int gravity = container.horizontalMainAlignment;
                        float bias = isRtl ? 1.0f - container.horizontalMainBias : container.horizontalMainBias;
                        if (this.startIndex == 0 && container.horizontalMainAlignmentStartGone != -1) {
                            gravity = container.horizontalMainAlignmentStartGone;
                            bias = isRtl ? 1.0f - container.horizontalMainBiasStartGone : container.horizontalMainBiasStartGone;
                        } else if (isLastChain && container.horizontalMainAlignmentEndGone != -1) {
                            gravity = container.horizontalMainAlignmentEndGone;
                            bias = isRtl ? 1.0f - container.horizontalMainBiasEndGone : container.horizontalMainBiasEndGone;
                        }
                        widget.horizontalGravity = gravity;
                        widget.horizontalBias = bias;
                    }
                    if (index == count - 1) {
                        widget.setupAnchors(widget.rightAnchor, this.right, this.endPadding);
                    }
                    // Neighbours are joined both ways: this left edge to the previous right with
                    // the spacing, and the previous right back to this left with 0.
                    if (previous != null) {
                        int spacing = container.horizontalSpacing;
                        ConstraintAnchor previousRight = previous.rightAnchor;
                        leftAnchor.connect(previousRight, spacing);
                        // At the first visible widget the spacing margin becomes startPadding, and
                        // one step past the last visible widget the previous right margin becomes
                        // endPadding, each only when that anchor is connected.
                        if (index == firstVisible) {
                            if (leftAnchor.isConnected()) {
                                leftAnchor.margin = this.startPadding;
                            }
                        }
                        previousRight.connect(leftAnchor, 0);
                        if (index == lastVisible + 1) {
                            if (previousRight.isConnected()) {
                                previousRight.margin = this.endPadding;
                            }
                        }
                    }
                    // The reference widget keeps the wiring made above; others align to it:
                    // alignment 3 joins baselines when the widget and baselineWidget are both
                    // resolved, 0 ties tops, 1 bottoms, and any other value, 3 included when
                    // unresolved, ties both edges.
                    if (widget != biggest) {
                        int alignment = container.horizontalAlignment;
                        if (alignment == 3 && baselineWidget.resolved && widget != baselineWidget && widget.resolved) {
                            widget.baselineAnchor.connect(baselineWidget.baselineAnchor, 0);
                        } else {
                            switch (alignment) {
                                case 0:
                                    widget.topAnchor.connect(topAnchor, 0);
                                    break;
                                case 1:
                                    widget.bottomAnchor.connect(bottomAnchor, 0);
                                    break;
                                default:
                                    // For a line that is both first and last, the edges go to
                                    // this.top and this.bottom with padding instead of the
                                    // reference widget.
                                    if (alignToBounds) {
                                        widget.topAnchor.connect(this.top, this.topPadding);
                                        widget.bottomAnchor.connect(this.bottom, this.bottomPadding);
                                    } else {
                                        widget.topAnchor.connect(topAnchor, 0);
                                        widget.bottomAnchor.connect(bottomAnchor, 0);
                                    }
                                    break;
                            }
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
        // Vertical lines do the same on the other axis: the reference widget's left and right
        // edges place the column, and the start margin again gains horizontalSpacing after the
        // first line.
        ConstraintWidget biggest = this.firstWidget;
        biggest.horizontalGravity = container.horizontalMainAlignment;
        int startMargin = this.startPadding;
        if (chainIndex > 0) {
            startMargin += container.horizontalSpacing;
        }
        ConstraintAnchor leftAnchor = biggest.leftAnchor;
        ConstraintAnchor rightAnchor = biggest.rightAnchor;
        // Under isRtl the start margin goes on the right edge and endPadding on the left, and
        // lines are linked through this.right instead of this.left.
        if (isRtl) {
            rightAnchor.connect(this.right, startMargin);
            if (isLastChain) {
                leftAnchor.connect(this.left, this.endPadding);
            }
            if (chainIndex > 0) {
                this.right.target.leftAnchor.connect(rightAnchor, 0);
            }
        } else {
            leftAnchor.connect(this.left, startMargin);
            if (isLastChain) {
                rightAnchor.connect(this.right, this.endPadding);
            }
            if (chainIndex > 0) {
                this.left.target.rightAnchor.connect(leftAnchor, 0);
            }
        }
        ConstraintWidget previous = null;
        // Children are walked forward from startIndex here whatever isRtl says; RTL only affects
        // which horizontal edges are connected.
        for (int index = 0; index < count; index++) {
            if (this.startIndex + index >= container.childCount) {
                return;
            }
            ConstraintWidget widget = container.children[this.startIndex + index];
            if (widget != null) {
                ConstraintAnchor topAnchor = widget.topAnchor;
                // The line's first widget takes the vertical gravity and bias, with the same
                // start-gone over end-gone precedence and no RTL mirroring.
                if (index == 0) {
                    widget.setupAnchors(topAnchor, this.top, this.topPadding);
                    int verticalMainAlignment = container.verticalMainAlignment;
                    float bias = container.verticalMainBias;
                    if (this.startIndex == 0 && container.verticalMainAlignmentStartGone != -1) {
                        verticalMainAlignment = container.verticalMainAlignmentStartGone;
                        bias = container.verticalMainBiasStartGone;
                    } else if (isLastChain && container.verticalMainAlignmentEndGone != -1) {
                        verticalMainAlignment = container.verticalMainAlignmentEndGone;
                        bias = container.verticalMainBiasEndGone;
                    }
                    widget.verticalGravity = verticalMainAlignment;
                    widget.verticalBias = bias;
                }
                if (index == count - 1) {
                    widget.setupAnchors(widget.bottomAnchor, this.bottom, this.bottomPadding);
                }
                if (previous != null) {
                    int spacing = container.verticalSpacing;
                    ConstraintAnchor previousBottom = previous.bottomAnchor;
                    topAnchor.connect(previousBottom, spacing);
                    if (index == firstVisible) {
                        if (topAnchor.isConnected()) {
                            topAnchor.margin = this.topPadding;
                        }
                    }
                    previousBottom.connect(topAnchor, 0);
                    if (index == lastVisible + 1) {
                        if (previousBottom.isConnected()) {
                            previousBottom.margin = this.bottomPadding;
                        }
                    }
                }
                // In RTL, verticalAlignment 0 ties right edges, 1 left edges and 2 both; in LTR, 0
                // ties left, 1 right, and 2 both edges or, for a single line, the outer anchors
                // with padding. Any other value leaves the cross axis unlinked.
                if (widget != biggest) {
                    ConstraintAnchor widgetRight = widget.rightAnchor;
                    ConstraintAnchor widgetLeft = widget.leftAnchor;
                    if (isRtl) {
                        switch (container.verticalAlignment) {
                            case 0:
                                widgetRight.connect(rightAnchor, 0);
                                break;
                            case 1:
                                widgetLeft.connect(leftAnchor, 0);
                                break;
                            case 2:
                                widgetLeft.connect(leftAnchor, 0);
                                widgetRight.connect(rightAnchor, 0);
                                break;
                        }
                    } else {
                        switch (container.verticalAlignment) {
                            case 0:
                                widgetLeft.connect(leftAnchor, 0);
                                break;
                            case 1:
                                widgetRight.connect(rightAnchor, 0);
                                break;
                            case 2:
                                if (alignToBounds) {
                                    widgetLeft.connect(this.left, this.startPadding);
                                    widgetRight.connect(this.right, this.endPadding);
                                } else {
                                    widgetLeft.connect(leftAnchor, 0);
                                    widgetRight.connect(rightAnchor, 0);
                                }
                                break;
                        }
                    }
                }
                previous = widget;
            }
        }
    }

    /**
     * add only counts; later passes find widgets at startIndex + index in container.children, so
     * the counted widgets are taken to be those consecutive children. Horizontal lines grow
     * totalWidth by getChildMin and compare getChildMax for the reference; vertical lines grow
     * totalHeight by getChildMax and compare getChildMin.
     */
    public final void add(ConstraintWidget constraintWidget) {
        ConstraintWidgetContainer container = this.constraintWidgetContainer;
        if (this.orientation == 0) {
            int childMin = container.getChildMin(constraintWidget, this.sizeMode);
            // A match-constraint widget counts as zero length and is tallied for computeSizes, but
            // its spacing is still added.
            if (constraintWidget.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT) {
                this.widgetsMatchCount++;
                childMin = 0;
            }
            this.totalWidth += childMin + (constraintWidget.visibility != 8 ? container.horizontalSpacing : 0);
            int childMax = container.getChildMax(constraintWidget, this.sizeMode);
            // The strict comparison keeps the earlier widget when two have the same value.
            if (this.firstWidget == null || this.firstWidgetSize < childMax) {
                this.firstWidget = constraintWidget;
                this.firstWidgetSize = childMax;
                this.totalHeight = childMax;
            }
        } else {
            int childMin2 = container.getChildMin(constraintWidget, this.sizeMode);
            int childMax2 = container.getChildMax(constraintWidget, this.sizeMode);
            if (constraintWidget.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                this.widgetsMatchCount++;
                childMax2 = 0;
            }
            this.totalHeight += childMax2 + (constraintWidget.visibility != 8 ? container.verticalSpacing : 0);
            if (this.firstWidget == null || this.firstWidgetSize < childMin2) {
                this.firstWidget = constraintWidget;
                this.firstWidgetSize = childMin2;
                this.totalWidth = childMin2;
            }
        }
        this.widgetsCount++;
    }

    /**
     * Drops the spacing added after the last widget on a vertical line, e.g. heights 10, 20 and 30
     * with spacing 5 total 75 and report 70; horizontal lines return the cross-axis total as is.
     */
    public final int getHeight() {
        return this.orientation == 1 ? this.totalHeight - this.constraintWidgetContainer.verticalSpacing : this.totalHeight;
    }

    /**
     * Same trailing-spacing removal on the horizontal main axis; for vertical lines totalWidth is
     * the reference widget's value and is returned unchanged.
     */
    public final int getWidth() {
        return this.orientation == 0 ? this.totalWidth - this.constraintWidgetContainer.horizontalSpacing : this.totalWidth;
    }
}
