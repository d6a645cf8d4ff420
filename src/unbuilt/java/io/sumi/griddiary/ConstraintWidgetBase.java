/*
 * Base for one orientation's layout run of a constraint widget. Each run owns start and end anchor
 * nodes and a dimension node, and the add methods link nodes to the nodes they depend on in both
 * directions. updateCenter resolves the size from the match-constraints type, then places start
 * and end between the connected anchors using the widget's bias. Subclasses supply clearing,
 * applying and the wrap-computation check.
 */
package io.sumi.griddiary;

public abstract class ConstraintWidgetBase implements Attachable {
    public ConstraintWidget widget;
    public DimensionBehaviour dimensionBehaviour;
    /**
     * updateCenter reads 0 as fill the free space, 1 as wrap capped by it, 2 as percent of the
     * parent and 3 as aspect ratio.
     */
    public int matchConstraintsType = 0;
    public RunGroup runGroup = null;
    public int orientation = 0;
    public boolean resolved = false;
    public final AnchorNode start = new AnchorNode(this);
    public final AnchorNode end = new AnchorNode(this);
    public final DimensionNode dimension = new DimensionNode(this);
    public int runType = 1;

    public ConstraintWidgetBase(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget;
    }

    /**
     * Links both ways: node lists target as its input, and target lists node as a dependent. Each
     * call overwrites the margin, so the last margin wins.
     */
    public static void addTarget(AnchorNode node, AnchorNode target, int i) {
        node.targets.add(target);
        node.margin = i;
        target.dependencies.add(node);
    }

    /**
     * i picks the run, 0 for horizontal and anything else for vertical. A target type index of 1
     * or 2 gives that run's start, 3 or 4 gives its end, and any other index or an unconnected
     * anchor gives null.
     */
    public static AnchorNode getRunTarget(ConstraintAnchor anchor, int i) {
        ConstraintAnchor constraintAnchor = anchor.target;
        if (constraintAnchor == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor.owner;
        ConstraintWidgetBase constraintWidgetBase = i == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        int typeIndex = TypeHelper.indexOf(constraintAnchor.type);
        if (typeIndex != 1 && typeIndex != 2) {
            if (typeIndex == 3 || typeIndex == 4) {
                return constraintWidgetBase.end;
            }
            return null;
        }
        return constraintWidgetBase.start;
    }

    public abstract void clear();

    /**
     * The resolved size, or 0 while the dimension is still unresolved.
     */
    public long getWrapDimension() {
        DimensionNode node = this.dimension;
        if (node.resolved) {
            return (long) node.value;
        }
        return 0L;
    }

    public abstract boolean supportsWrapComputation();

    /**
     * Works only once both anchor targets are resolved, and does nothing before then.
     */
    public final void updateCenter(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int i) {
        AnchorNode startTarget = getAnchorTarget(startAnchor);
        AnchorNode endTarget = getAnchorTarget(endAnchor);
        if (startTarget.resolved && endTarget.resolved) {
            int startPos = startAnchor.getMargin() + startTarget.value;
            int endPos = endTarget.value - endAnchor.getMargin();
            // E.g. start target 10 with margin 5 gives 15, end target 200 with margin 5 gives 195,
            // so 180 is free.
            int i2 = endPos - startPos;
            DimensionNode node = this.dimension;
            if (!node.resolved && this.dimensionBehaviour == DimensionBehaviour.MATCH_CONSTRAINT) {
                int i3 = this.matchConstraintsType;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 == 3) {
                                ConstraintWidget constraintWidget = this.widget;
                                ConstraintWidgetBase horizontal = constraintWidget.horizontalRun;
                                ConstraintWidgetBase vertical;
                                // The ratio is used unless both runs are MATCH_CONSTRAINT with
                                // type 3, in which case this run stays unresolved here.
                                if (horizontal.dimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT || horizontal.matchConstraintsType != 3
                                        || (vertical = constraintWidget.verticalRun).dimensionBehaviour != DimensionBehaviour.MATCH_CONSTRAINT || vertical.matchConstraintsType != 3) {
                                    // size this run from the other run's dimension and the ratio
                                    AnchorNode otherDimension = (i == 0 ? constraintWidget.verticalRun : horizontal).dimension;
                                    if (otherDimension.resolved) {
                                        float ratio = constraintWidget.dimensionRatio;
                                        if (i == 1) {
                                            // Vertical: height is the other run's width over the
                                            // ratio, e.g. 300 / 1.5 gives 200. Adding 0.5 before
                                            // the cast rounds to nearest for positive sizes.
                                            node.resolve((int) ((((float) otherDimension.value) / ratio) + 0.5f));
                                        } else {
                                            // Horizontal: width is the ratio times the other run's
                                            // height.
                                            node.resolve((int) ((ratio * ((float) otherDimension.value)) + 0.5f));
                                        }
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget constraintWidget2 = this.widget;
                            ConstraintWidget constraintWidget3 = constraintWidget2.parent;
                            if (constraintWidget3 != null) {
                                AnchorNode parentDimension = (i == 0 ? constraintWidget3.horizontalRun : constraintWidget3.verticalRun).dimension;
                                if (parentDimension.resolved) {
                                    float f = i == 0 ? constraintWidget2.percentWidth : constraintWidget2.percentHeight;
                                    // E.g. a parent of 400 at 0.5 gives 200.5, truncated to 200,
                                    // then clamped.
                                    node.resolve(clampDimension((int) ((((float) parentDimension.value) * f) + 0.5f), i));
                                }
                            }
                        }
                    } else {
                        // Wrap size capped by the free space, e.g. a wrap of 300 with 180 free
                        // resolves to 180.
                        node.resolve(Math.min(clampDimension(node.wrapValue, i), i2));
                    }
                } else {
                    node.resolve(clampDimension(i2, i));
                }
            }
            if (node.resolved) {
                int i4 = node.value;
                AnchorNode endNode = this.end;
                // A size that fills the space exactly puts start and end straight on the anchor
                // positions.
                if (i4 == i2) {
                    this.start.resolve(startPos);
                    endNode.resolve(endPos);
                    return;
                }
                float f2 = i == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
                // When both anchors point to the same node, margins are ignored and the run is
                // centered on it with bias 0.5.
                if (startTarget == endTarget) {
                    startPos = startTarget.value;
                    endPos = endTarget.value;
                    f2 = 0.5f;
                }
                // Start is the start position plus the free space times the bias, rounded. E.g. 15
                // and 195 with size 100 and bias 0.5: 80 * 0.5 + 15.5 = 55.5, so start is 55 and
                // end is 155.
                this.start.resolve((int) (((float) (endPos - startPos - i4)) * f2 + (((float) startPos) + 0.5f)));
                this.end.resolve(this.start.value + this.dimension.value);
            }
        }
    }

    public abstract void apply();

    /**
     * node now depends on target and on this run's dimension. The margin is stored as a factor of
     * dimensionNode, and node is added as a dependent of both target and dimensionNode.
     */
    public final void addDimensionTarget(AnchorNode node, AnchorNode target, int i, DimensionNode dimensionNode) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = i;
        node.marginDependency = dimensionNode;
        target.dependencies.add(node);
        dimensionNode.dependencies.add(node);
    }

    /**
     * Unlike getRunTarget, the type alone picks both the run and the node: 1 and 3 give the
     * horizontal start and end, 2 and 4 the vertical ones, 5 the vertical baseline, and anything
     * else null.
     */
    public static AnchorNode getAnchorTarget(ConstraintAnchor anchor) {
        ConstraintAnchor constraintAnchor = anchor.target;
        if (constraintAnchor == null) {
            return null;
        }
        int typeIndex = TypeHelper.indexOf(constraintAnchor.type);
        ConstraintWidget constraintWidget = constraintAnchor.owner;
        if (typeIndex == 1) {
            return constraintWidget.horizontalRun.start;
        }
        if (typeIndex == 2) {
            return constraintWidget.verticalRun.start;
        }
        if (typeIndex == 3) {
            return constraintWidget.horizontalRun.end;
        }
        if (typeIndex == 4) {
            return constraintWidget.verticalRun.end;
        }
        if (typeIndex != 5) {
            return null;
        }
        return constraintWidget.verticalRun.baseline;
    }

    public abstract void applyToWidget();

    // limits the value by the widget's min/max size for the orientation; a max overrides the min
    public final int clampDimension(int i, int i2) {
        int i3;
        if (i2 == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int i4 = constraintWidget.maxWidth;
            int max = Math.max(constraintWidget.minWidth, i);
            if (i4 > 0) {
                max = Math.min(i4, i);
            }
            if (max == i) {
                return i;
            }
            return max;
        }
        ConstraintWidget constraintWidget2 = this.widget;
        int i5 = constraintWidget2.maxHeight;
        int max2 = Math.max(constraintWidget2.minHeight, i);
        if (i5 > 0) {
            i3 = Math.min(i5, i);
        } else {
            i3 = max2;
        }
        if (i3 == i) {
            return i;
        }
        return i3;
    }
}
