/*
 * Places a barrier in a dependency graph of layout nodes. buildDependencies makes the barrier's
 * start node depend on the start or end node of each member widget along its direction, and makes
 * the barrier widget's own start and end nodes depend on it. attach then sets that node to the
 * smallest or largest member position plus the margin, and apply copies the result into the
 * widget's horizontal or vertical position. attach reads the lists that buildDependencies fills,
 * so its result only reflects the members after that call.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class BarrierRun extends ConstraintWidgetBase {
    public BarrierRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void apply() {
        // Directions 0 and 1 are horizontal and 2 and 3 vertical, matching the node sets chosen in
        // buildDependencies; a widget that is not a Barrier is left unchanged.
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof Barrier) {
            Barrier barrier = (Barrier) constraintWidget;
            int i = barrier.direction;
            DependencyNode dependencyNode = this.start;
            if (i == 0 || i == 1) {
                this.widget.horizontalPosition = dependencyNode.position;
            } else {
                this.widget.verticalPosition = dependencyNode.position;
            }
        }
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final void reset() {
        this.pending = null;
        this.start.update();
    }

    /**
     * Links both ways: the given node becomes a dependent of start, and start is added to that
     * node's dependencies.
     */
    public final void addDependency(DependencyNode dependencyNode) {
        DependencyNode dependencyNode2 = this.start;
        dependencyNode2.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(dependencyNode2);
    }

    @Override
    public final void attach(Attachable attachable) {
        // Unlike apply, this cast is not guarded by an instanceof check, so the widget must be a
        // Barrier or a ClassCastException is thrown.
        Barrier barrier = (Barrier) this.widget;
        int i = barrier.direction;
        DependencyNode dependencyNode = this.start;
        // The minimum starts at -1, meaning unset, and the maximum at 0, so with no dependencies
        // directions 0 and 2 get margin - 1 while 1 and 3 get the margin alone.
        int i2 = -1;
        int i3 = 0;
        // Track the smallest and largest position among the nodes this barrier depends on.
        for (DependencyNode dependencyNode2 : (ArrayList<DependencyNode>) dependencyNode.dependencies) {
            int i5 = dependencyNode2.position;
            if (i2 == -1 || i5 < i2) {
                i2 = i5;
            }
            if (i3 < i5) {
                i3 = i5;
            }
        }
        // Start-side directions take the minimum and end-side ones the maximum: for positions 30,
        // 10 and 50 with margin 8, direction 0 gives 18 and direction 1 gives 58.
        if (i == 0 || i == 2) {
            dependencyNode.setPosition(barrier.margin + i2);
        } else {
            dependencyNode.setPosition(barrier.margin + i3);
        }
    }

    @Override
    public final void buildDependencies() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof Barrier) {
            DependencyNode dependencyNode = this.start;
            dependencyNode.started = true;
            Barrier barrier = (Barrier) constraintWidget;
            int i = barrier.direction;
            boolean z = barrier.allowsGone;
            // Directions 0 to 3 set stages 4 to 7 and collect the horizontal start, horizontal
            // end, vertical start or vertical end node of each member widget; any other direction
            // adds no links.
            if (i == 0) {
                dependencyNode.stage = 4;
                for (int i2 = 0; i2 < barrier.widgetCount; i2++) {
                    ConstraintWidget constraintWidget2 = barrier.widgets[i2];
                    // Members with visibility 8 are left out unless allowsGone is set.
                    if (z || constraintWidget2.visibility != 8) {
                        DependencyNode dependencyNode2 = constraintWidget2.horizontalNodes.start;
                        dependencyNode2.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(dependencyNode2);
                    }
                }
                // The barrier widget's own start and end nodes are registered as dependents of the
                // barrier's node, so they follow its position.
                addDependency(this.widget.horizontalNodes.start);
                addDependency(this.widget.horizontalNodes.end);
            } else if (i == 1) {
                dependencyNode.stage = 5;
                for (int i3 = 0; i3 < barrier.widgetCount; i3++) {
                    ConstraintWidget constraintWidget3 = barrier.widgets[i3];
                    if (z || constraintWidget3.visibility != 8) {
                        DependencyNode dependencyNode3 = constraintWidget3.horizontalNodes.end;
                        dependencyNode3.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(dependencyNode3);
                    }
                }
                addDependency(this.widget.horizontalNodes.start);
                addDependency(this.widget.horizontalNodes.end);
            } else if (i == 2) {
                dependencyNode.stage = 6;
                for (int i4 = 0; i4 < barrier.widgetCount; i4++) {
                    ConstraintWidget constraintWidget4 = barrier.widgets[i4];
                    if (z || constraintWidget4.visibility != 8) {
                        DependencyNode dependencyNode4 = constraintWidget4.verticalNodes.start;
                        dependencyNode4.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(dependencyNode4);
                    }
                }
                addDependency(this.widget.verticalNodes.start);
                addDependency(this.widget.verticalNodes.end);
            } else if (i == 3) {
                dependencyNode.stage = 7;
                for (int i5 = 0; i5 < barrier.widgetCount; i5++) {
                    ConstraintWidget constraintWidget5 = barrier.widgets[i5];
                    if (z || constraintWidget5.visibility != 8) {
                        DependencyNode dependencyNode5 = constraintWidget5.verticalNodes.end;
                        dependencyNode5.dependents.add(dependencyNode);
                        dependencyNode.dependencies.add(dependencyNode5);
                    }
                }
                addDependency(this.widget.verticalNodes.start);
                addDependency(this.widget.verticalNodes.end);
            }
        }
    }
}
