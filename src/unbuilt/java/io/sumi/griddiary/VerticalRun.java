/*
 * Resolves a constraint widget's vertical position and height in a dependency-graph layout. It
 * uses start for the top, end for the bottom, dimensionPos for the height and centerRun for the
 * baseline. update() links these nodes to their sources: the parent's vertical run, the nodes
 * behind the top, bottom and baseline anchors, or the horizontal run's width when a ratio applies.
 * attach() computes the values from those targets once they are ready, and applyToTarget() copies
 * the resolved top into the widget's y. reset() and clearResolution() clear the nodes.
 */
package io.sumi.griddiary;

public final class VerticalRun extends ConstraintWidgetBase {
    /**
     * Baseline node; when the widget has a baseline it is tied to start with an offset of
     * baselineDistance.
     */
    public DependencyNode centerRun;
    /**
     * Created in update() only while the height is unresolved and the widget has a baseline; it is
     * the last argument of the baseline-related addDependency calls.
     */
    public Callback listener;

    @Override
    public final void applyToTarget() {
        // While start is unresolved, y is left untouched.
        DependencyNode dependencyNode = this.start;
        if (dependencyNode.resolved) {
            this.dimension.y = dependencyNode.value;
        }
    }

    @Override
    public final boolean hasWrapContent() {
        // Any behaviour other than MATCH_CONSTRAINT counts as wrap content; a match-constraint
        // height counts only when wrapCount is 0.
        if (this.dimensionBehavior != DimensionBehaviour.MATCH_CONSTRAINT) {
            return true;
        }
        return this.dimension.wrapCount == 0;
    }

    @Override
    public final void reset() {
        // Unlike clearResolution(), this also resets dimensionPos and sets the inherited resolved
        // to null.
        this.resolved = null;
        this.start.reset();
        this.end.reset();
        this.centerRun.reset();
        this.dimensionPos.reset();
        this.updated = false;
    }

    /**
     * Resets start, end and centerRun and marks them unresolved, but only clears the resolved flag
     * of dimensionPos without resetting it, so its stored value stays.
     */
    public final void clearResolution() {
        this.updated = false;
        DependencyNode startNode = this.start;
        startNode.reset();
        startNode.resolved = false;
        DependencyNode endNode = this.end;
        endNode.reset();
        endNode.resolved = false;
        DependencyNode baselineNode = this.centerRun;
        baselineNode.reset();
        baselineNode.resolved = false;
        this.dimensionPos.resolved = false;
    }

    @Override
    public final void attach(Attachable attachable) {
        // When state maps to 3 through TextUtil.isSame, the top and bottom anchors go to
        // applyFlags and none of the steps below run.
        if (TextUtil.isSame(this.state) == 3) {
            ConstraintWidget constraintWidget = this.dimension;
            applyFlags(constraintWidget.topAnchor, constraintWidget.bottomAnchor, 1);
            return;
        }
        DimensionNode dimensionNode = this.dimensionPos;
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        int size = 0;
        // First derive a match-constraint height that is ready but still unresolved, before any
        // positioning.
        if (dimensionNode.ready && !dimensionNode.resolved && this.dimensionBehavior == matchConstraint) {
            ConstraintWidget widget = this.dimension;
            int wrapCount = widget.wrapCount;
            if (wrapCount != 2) {
                if (wrapCount == 3) {
                    DependencyNode horizontalDimension = widget.horizontalRun.dimensionPos;
                    if (horizontalDimension.resolved) {
                        int matchMode = widget.matchMode;
                        // Modes -1 and 1 divide the resolved width by ratio and mode 0 multiplies;
                        // adding 0.5 before the int cast rounds to nearest for positive sizes.
                        // Example: width 200 and ratio 2 give 100 for -1 or 1, and 400 for 0.
                        if (matchMode == -1) {
                            size = (int) ((horizontalDimension.value / widget.ratio) + 0.5f);
                        } else if (matchMode == 0) {
                            size = (int) ((horizontalDimension.value * widget.ratio) + 0.5f);
                        } else if (matchMode != 1) {
                        } else {
                            size = (int) ((horizontalDimension.value / widget.ratio) + 0.5f);
                        }
                        dimensionNode.setValue(size);
                    }
                }
            } else {
                // wrapCount 2 makes the height a fraction, horizontalWeight, of the parent's
                // resolved height: parent 800 and weight 0.25 give (int)(200 + 0.5) = 200. With no
                // parent, or while the parent's height is unresolved, nothing is set.
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimensionPos;
                    if (parentDimension.resolved) {
                        float percent = widget.horizontalWeight;
                        dimensionNode.setValue((int) ((parentDimension.value * percent) + 0.5f));
                    }
                }
            }
        }
        DependencyNode startNode = this.start;
        // Positioning needs both start and end ready; otherwise the method ends with at most the
        // height set.
        if (startNode.ready) {
            DependencyNode endNode = this.end;
            if (endNode.ready) {
                if (startNode.resolved && endNode.resolved && dimensionNode.resolved) {
                    return;
                }
                if (!dimensionNode.resolved && this.dimensionBehavior == matchConstraint) {
                    ConstraintWidget widget = this.dimension;
                    // For matchConstraintMode 0 on an unresolved widget, top and bottom take their
                    // first targets plus margins and the height is their distance. Example:
                    // targets 100 and 500 with margins 8 and -8 give start 108, end 492 and height
                    // 384.
                    if (widget.matchConstraintMode == 0 && !widget.isResolved()) {
                        DependencyNode startTarget = (DependencyNode) startNode.targets.get(0);
                        DependencyNode endTarget = (DependencyNode) endNode.targets.get(0);
                        int startValue = startTarget.value + startNode.margin;
                        int endValue = endTarget.value + endNode.margin;
                        startNode.setValue(startValue);
                        endNode.setValue(endValue);
                        dimensionNode.setValue(endValue - startValue);
                        return;
                    }
                }
                // For orientation 1 the height becomes the space between the targets, capped at
                // maxValue: 384 available with maxValue 300 gives 300.
                if (!dimensionNode.resolved && this.dimensionBehavior == matchConstraint && this.orientation == 1 && startNode.targets.size() > 0 && endNode.targets.size() > 0) {
                    DependencyNode startTarget = (DependencyNode) startNode.targets.get(0);
                    int endValue = ((DependencyNode) endNode.targets.get(0)).value + endNode.margin;
                    int startValue = startTarget.value + startNode.margin;
                    int available = endValue - startValue;
                    int maxValue = dimensionNode.maxValue;
                    if (available >= maxValue) {
                        available = maxValue;
                    }
                    dimensionNode.setValue(available);
                }
                // Centering needs a resolved height and a first target on both sides.
                if (!dimensionNode.resolved || startNode.targets.size() <= 0 || endNode.targets.size() <= 0) {
                    return;
                }
                DependencyNode startTarget = (DependencyNode) startNode.targets.get(0);
                DependencyNode endTarget = (DependencyNode) endNode.targets.get(0);
                int startPos = startTarget.value;
                int startWithMargin = startNode.margin + startPos;
                int endPos = endTarget.value;
                int endWithMargin = endNode.margin + endPos;
                float bias = this.dimension.bias;
                // When both sides point at the same node, bias is forced to 0.5 and margins are
                // ignored, so the widget is centred on that node. Example: target 300 and height
                // 100 give start (int)(-50 + 300.5) = 250 and end 350.
                if (startTarget == endTarget) {
                    bias = 0.5f;
                } else {
                    startPos = startWithMargin;
                    endPos = endWithMargin;
                }
                // start is startPos plus bias times the free space, rounded by the added 0.5.
                // Example: 108 and 492 with height 200 and bias 0.5 give (int)(92 + 108.5) = 200,
                // and end is then 400.
                startNode.setValue((int) ((((endPos - startPos) - dimensionNode.value) * bias) + (startPos + 0.5f)));
                // end is taken from start's new value plus the height.
                endNode.setValue(this.start.value + dimensionNode.value);
            }
        }
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.dimension.debugName;
    }

    @Override
    public final void update() {
        ConstraintWidget constraintWidget = this.dimension;
        boolean measured = constraintWidget.measured;
        DimensionNode dimensionNode = this.dimensionPos;
        // A measured widget's height is taken as the height at once.
        if (measured) {
            dimensionNode.setValue(constraintWidget.getHeight());
        }
        boolean resolved = dimensionNode.resolved;
        DimensionBehaviour matchParent = DimensionBehaviour.MATCH_PARENT;
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
        DependencyNode endNode = this.end;
        DependencyNode startNode = this.start;
        if (!resolved) {
            ConstraintWidget widget = this.dimension;
            // Index 1 of dimensionBehaviors holds the vertical behaviour.
            this.dimensionBehavior = widget.dimensionBehaviors[1];
            if (widget.hasBaseline) {
                this.listener = new Callback(this);
            }
            DimensionBehaviour behaviour = this.dimensionBehavior;
            if (behaviour != matchConstraint) {
                // MATCH_PARENT under a FIXED-height parent is settled here: the height is the
                // parent's height minus both margins, and start and end follow the parent's start
                // and end. Example: parent 600, top margin 10 and bottom margin 20 give 570.
                if (behaviour == matchParent) {
                    ConstraintWidget parent = this.dimension.parent;
                    if (parent != null && parent.dimensionBehaviors[1] == fixed) {
                        int height = parent.getHeight() - this.dimension.topAnchor.getMargin();
                        height = height - this.dimension.bottomAnchor.getMargin();
                        ConstraintWidgetBase.addTarget(startNode, parent.verticalRun.start, this.dimension.topAnchor.getMargin());
                        ConstraintWidgetBase.addTarget(endNode, parent.verticalRun.end, -this.dimension.bottomAnchor.getMargin());
                        dimensionNode.setValue(height);
                        return;
                    }
                }
                // A FIXED height is the widget's own height, and linking continues below.
                if (behaviour == fixed) {
                    dimensionNode.setValue(this.dimension.getHeight());
                }
            }
        } else if (this.dimensionBehavior == matchParent) {
            // Height already resolved with MATCH_PARENT: when the parent is FIXED, only start and
            // end are linked to the parent's, and the method returns.
            ConstraintWidget widget = this.dimension;
            ConstraintWidget parent = widget.parent;
            if (parent != null && parent.dimensionBehaviors[1] == fixed) {
                ConstraintWidgetBase.addTarget(startNode, parent.verticalRun.start, widget.topAnchor.getMargin());
                ConstraintWidgetBase.addTarget(endNode, parent.verticalRun.end, -this.dimension.bottomAnchor.getMargin());
                return;
            }
        }
        // With a resolved height on a measured widget, each node is linked by a fixed offset
        // through addTarget. Every path in this block returns, so the addDependency linking
        // further down is skipped.
        if (dimensionNode.resolved) {
            ConstraintWidget widget = this.dimension;
            if (widget.measured) {
                ConstraintAnchor[] anchors = widget.anchors;
                ConstraintAnchor top = anchors[2];
                ConstraintAnchor topTarget = top.target;
                // anchors[2] and anchors[3] are top and bottom. With both connected, a resolved
                // widget only records the margins, with the bottom one negated. Otherwise start
                // and end follow the anchor targets and are flagged as having dependencies.
                if (topTarget != null && anchors[3].target != null) {
                    if (widget.isResolved()) {
                        startNode.margin = this.dimension.anchors[2].getMargin();
                        endNode.margin = -this.dimension.anchors[3].getMargin();
                    } else {
                        DependencyNode startTarget = ConstraintWidgetBase.getTarget(this.dimension.anchors[2]);
                        if (startTarget != null) {
                            ConstraintWidgetBase.addTarget(startNode, startTarget, this.dimension.anchors[2].getMargin());
                        }
                        DependencyNode endTarget = ConstraintWidgetBase.getTarget(this.dimension.anchors[3]);
                        if (endTarget != null) {
                            ConstraintWidgetBase.addTarget(endNode, endTarget, -this.dimension.anchors[3].getMargin());
                        }
                        startNode.hasDependencies = true;
                        endNode.hasDependencies = true;
                    }
                    ConstraintWidget current = this.dimension;
                    if (current.hasBaseline) {
                        ConstraintWidgetBase.addTarget(this.centerRun, startNode, current.baselineDistance);
                        return;
                    }
                    return;
                } else if (topTarget != null) {
                    DependencyNode startTarget = ConstraintWidgetBase.getTarget(top);
                    if (startTarget != null) {
                        ConstraintWidgetBase.addTarget(startNode, startTarget, this.dimension.anchors[2].getMargin());
                        ConstraintWidgetBase.addTarget(endNode, startNode, dimensionNode.value);
                        ConstraintWidget current = this.dimension;
                        if (current.hasBaseline) {
                            ConstraintWidgetBase.addTarget(this.centerRun, startNode, current.baselineDistance);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Bottom only: end sits the bottom margin above its target, and start sits the
                    // height above end.
                    ConstraintAnchor bottom = anchors[3];
                    if (bottom.target != null) {
                        DependencyNode endTarget = ConstraintWidgetBase.getTarget(bottom);
                        if (endTarget != null) {
                            ConstraintWidgetBase.addTarget(endNode, endTarget, -this.dimension.anchors[3].getMargin());
                            ConstraintWidgetBase.addTarget(startNode, endNode, -dimensionNode.value);
                        }
                        ConstraintWidget current = this.dimension;
                        if (current.hasBaseline) {
                            ConstraintWidgetBase.addTarget(this.centerRun, startNode, current.baselineDistance);
                            return;
                        }
                        return;
                    }
                    // anchors[4] is the baseline: centerRun follows its target, start sits
                    // baselineDistance above centerRun, and end sits the height below start.
                    ConstraintAnchor baseline = anchors[4];
                    if (baseline.target != null) {
                        DependencyNode baselineTarget = ConstraintWidgetBase.getTarget(baseline);
                        if (baselineTarget != null) {
                            ConstraintWidgetBase.addTarget(this.centerRun, baselineTarget, 0);
                            ConstraintWidgetBase.addTarget(startNode, this.centerRun, -this.dimension.baselineDistance);
                            ConstraintWidgetBase.addTarget(endNode, startNode, dimensionNode.value);
                            return;
                        }
                        return;
                    } else if (!(widget instanceof Guideline) && widget.parent != null && widget.getAnchor(7).target == null) {
                        ConstraintWidget current = this.dimension;
                        ConstraintWidgetBase.addTarget(startNode, current.parent.verticalRun.start, current.getDimensionRatio());
                        ConstraintWidgetBase.addTarget(endNode, startNode, dimensionNode.value);
                        ConstraintWidget updated = this.dimension;
                        if (updated.hasBaseline) {
                            ConstraintWidgetBase.addTarget(this.centerRun, startNode, updated.baselineDistance);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
        // Not resolved, or not measured: an unresolved match-constraint height becomes a dependent
        // of the node it is derived from in attach(). For wrapCount 3 that is the horizontal
        // width, unless the widget is resolved or matchConstraintMode is 3; for wrapCount 2 it is
        // the parent's height. start and end then depend on the height.
        if (!dimensionNode.resolved && this.dimensionBehavior == matchConstraint) {
            ConstraintWidget widget = this.dimension;
            int wrapCount = widget.wrapCount;
            if (wrapCount != 2) {
                if (wrapCount == 3 && !widget.isResolved() && this.dimension.matchConstraintMode != 3) {
                    DependencyNode horizontalDimension = this.dimension.horizontalRun.dimensionPos;
                    dimensionNode.targets.add(horizontalDimension);
                    horizontalDimension.dependencies.add(dimensionNode);
                    dimensionNode.hasDependencies = true;
                    dimensionNode.dependencies.add(startNode);
                    dimensionNode.dependencies.add(endNode);
                }
            } else {
                ConstraintWidget parent = widget.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimensionPos;
                    dimensionNode.targets.add(parentDimension);
                    parentDimension.dependencies.add(dimensionNode);
                    dimensionNode.hasDependencies = true;
                    dimensionNode.dependencies.add(startNode);
                    dimensionNode.dependencies.add(endNode);
                }
            }
        } else {
            dimensionNode.update(this);
        }
        // Anchor linking follows the measured case, but start and end are tied through
        // addDependency with a factor of 1 or -1 and with dimensionNode or listener instead of a
        // fixed offset.
        ConstraintWidget widget = this.dimension;
        ConstraintAnchor[] anchors = widget.anchors;
        ConstraintAnchor top = anchors[2];
        ConstraintAnchor topTarget = top.target;
        if (topTarget != null && anchors[3].target != null) {
            // With both anchors, a resolved widget just stores the margins; otherwise both target
            // nodes update from this run and state is set to 4.
            if (widget.isResolved()) {
                startNode.margin = this.dimension.anchors[2].getMargin();
                endNode.margin = -this.dimension.anchors[3].getMargin();
            } else {
                DependencyNode startTarget = ConstraintWidgetBase.getTarget(this.dimension.anchors[2]);
                DependencyNode endTarget = ConstraintWidgetBase.getTarget(this.dimension.anchors[3]);
                if (startTarget != null) {
                    startTarget.update(this);
                }
                if (endTarget != null) {
                    endTarget.update(this);
                }
                this.state = 4;
            }
            if (this.dimension.hasBaseline) {
                addDependency(this.centerRun, startNode, 1, this.listener);
            }
        } else if (topTarget != null) {
            DependencyNode startTarget = ConstraintWidgetBase.getTarget(top);
            if (startTarget != null) {
                ConstraintWidgetBase.addTarget(startNode, startTarget, this.dimension.anchors[2].getMargin());
                addDependency(endNode, startNode, 1, dimensionNode);
                if (this.dimension.hasBaseline) {
                    addDependency(this.centerRun, startNode, 1, this.listener);
                }
                // With a positive ratio and both runs match-constraint, the height is linked to
                // the horizontal run's width, and the node records this run.
                if (this.dimensionBehavior == matchConstraint) {
                    ConstraintWidget current = this.dimension;
                    if (current.ratio > 0.0f) {
                        ConstraintWidgetBase horizontalRun = current.horizontalRun;
                        if (horizontalRun.dimensionBehavior == matchConstraint) {
                            horizontalRun.dimensionPos.dependencies.add(dimensionNode);
                            dimensionNode.targets.add(this.dimension.horizontalRun.dimensionPos);
                            dimensionNode.run = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottom = anchors[3];
            if (bottom.target != null) {
                DependencyNode endTarget = ConstraintWidgetBase.getTarget(bottom);
                if (endTarget != null) {
                    ConstraintWidgetBase.addTarget(endNode, endTarget, -this.dimension.anchors[3].getMargin());
                    addDependency(startNode, endNode, -1, dimensionNode);
                    if (this.dimension.hasBaseline) {
                        addDependency(this.centerRun, startNode, 1, this.listener);
                    }
                }
            } else {
                ConstraintAnchor baseline = anchors[4];
                if (baseline.target != null) {
                    DependencyNode baselineTarget = ConstraintWidgetBase.getTarget(baseline);
                    if (baselineTarget != null) {
                        ConstraintWidgetBase.addTarget(this.centerRun, baselineTarget, 0);
                        addDependency(startNode, this.centerRun, -1, this.listener);
                        addDependency(endNode, startNode, 1, dimensionNode);
                    }
                } else if (!(widget instanceof Guideline)) {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        ConstraintWidgetBase.addTarget(startNode, parent.verticalRun.start, widget.getDimensionRatio());
                        addDependency(endNode, startNode, 1, dimensionNode);
                        if (this.dimension.hasBaseline) {
                            addDependency(this.centerRun, startNode, 1, this.listener);
                        }
                        if (this.dimensionBehavior == matchConstraint) {
                            ConstraintWidget current = this.dimension;
                            if (current.ratio > 0.0f) {
                                ConstraintWidgetBase horizontalRun = current.horizontalRun;
                                if (horizontalRun.dimensionBehavior == matchConstraint) {
                                    horizontalRun.dimensionPos.dependencies.add(dimensionNode);
                                    dimensionNode.targets.add(this.dimension.horizontalRun.dimensionPos);
                                    dimensionNode.run = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height node left with no targets waits on nothing, so it is marked ready.
        if (dimensionNode.targets.size() == 0) {
            dimensionNode.ready = true;
        }
    }

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
