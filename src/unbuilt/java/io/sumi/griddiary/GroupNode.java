/*
 * Holds an ordered list of child nodes that it draws as a unit, tracks whether every child shares
 * one value, and caches a transform and a path between draws. addChild and removeChildren maintain
 * the list, give each child this group's callbackHandler or clear it, and fold new children into
 * the shared value through accumulateTimes and updateRange. draw rebuilds the points transform and
 * the path only while their dirty flags are set, then draws the group's path and each child
 * between reading saveCount and handing it back to FilePathUtils.resetAndSet.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GroupNode extends Node2 {

    /**
     * Order here is both draw order and toString order.
     */
    public final ArrayList<Node2> children = new ArrayList<>();
    /**
     * Stays true only while every folded-in child agrees; within this class only the constructor
     * sets it true.
     */
    public boolean uniform;

    /**
     * The value shared by the children while uniform is true; LongValue.Unspecified once they
     * differ.
     */
    public long duration;

    /**
     * Starts as the immutable empty list; draw fills the path only when this is non-empty.
     */
    public List commands;
    /**
     * Android path object used for rendering. This is constructed by the `commands` list
     */
    public AndroidPath buffer;

    /**
     * Flag tracking whether the internal Android path needs to be updated
     */
    public boolean pathDirty;

    /**
     * Handed to every added child through setCallback and taken back with null on removal.
     */
    public final StateMachineHandler callbackHandler;

    /**
     * Set by setCallback; read back by getProgram.
     */
    public AbstractLambda callback;

    public String label;

    /**
     * Both dirty flags start true so the first draw builds the transform and the path; scales of 1
     * leave sizes unchanged.
     */
    public GroupNode() {
        uniform = true;
        duration = LongValue.Unspecified;

        commands = Collections.EMPTY_LIST;
        pathDirty = true;

        this.callbackHandler = new StateMachineHandler(this, 24);
        label = "";
        scaleX = 1.0f;
        scaleY = 1.0f;
        pointsDirty = true;
    }

    /*
      * Merges a child's value into the one shared by the group; once two values
      * differ, the group is no longer uniform.
      */
    public final void updateRange(long childDuration) {
        // Once non-uniform the group stays that way, and later children are not examined.
        if (!uniform) {
            return;
        }
        // 16L acts as an unset marker on both sides: a child holding it changes nothing, and a
        // group holding it adopts the child's value.
        if (childDuration == 16L) {
            // ignore, has no impact
        } else if (duration == 16L) {
            // take over child's value
            duration = childDuration;
        } else if (LongValue.red(duration) != LongValue.red(childDuration) || LongValue.green(duration) != LongValue.green(childDuration) || LongValue.blue(duration) != LongValue.blue(childDuration)) {
            // Only the red, green and blue channels are compared, so two values that differ in
            // other bits still count as equal and the group keeps its first value.
            uniform = false;
            duration = LongValue.Unspecified;
        }
    }

    /**
     * Casts the stored callback, so a handler that is not an Element2 makes this throw
     * ClassCastException.
     */
    @java.lang.Override
    public final Element2 getProgram() {
        return (Element2) callback;
    }

    /**
     * An index below size replaces that slot; any other index appends, so index 5 on a two-child
     * group lands at index 2. A negative index reaches children.set and throws
     * IndexOutOfBoundsException.
     */
    public final void addChild(int index, Node2 node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        accumulateTimes(node);
        // removeChildren undoes this by passing null.
        node.setCallback(callbackHandler);
        refreshBounds();
    }

    /**
     * Folds the fill and stroke of a shape, or the shared value of a nested group,
     * into this group's shared value.
     */
    public final void accumulateTimes(Node2 node) {
        // Only ShapeNode and GroupNode children affect the shared value; any other node type
        // leaves it unchanged.
        if (node instanceof ShapeNode) {
            ShapeNode shape = (ShapeNode) node;
            Animator2 fillPainter = shape.fill;
            if (uniform && fillPainter != null) {
                // A fill that is not a SolidColorBrush has no single value, so it ends uniformity
                // at once; a null fill is skipped.
                if (fillPainter instanceof SolidColorBrush) {
                    updateRange(((SolidColorBrush) fillPainter).value);
                } else {
                    uniform = false;
                    duration = LongValue.Unspecified;
                }
            }
            Animator2 strokePainter = shape.stroke;
            // Checked after the fill, and skipped when the fill has already ended uniformity.
            if (uniform && strokePainter != null) {
                if (strokePainter instanceof SolidColorBrush) {
                    updateRange(((SolidColorBrush) strokePainter).value);
                } else {
                    uniform = false;
                    duration = LongValue.Unspecified;
                }
            }
        } else if (node instanceof GroupNode) {
            GroupNode group = (GroupNode) node;
            // A nested group contributes its own shared value only if it is uniform too; otherwise
            // this group stops being uniform.
            if (group.uniform && uniform) {
                updateRange(group.duration);
            } else {
                uniform = false;
                duration = LongValue.Unspecified;
            }
        }
    }

    /**
     * Removes at the same position count times, since each removal shifts the next child into
     * start: for [a, b, c, d] with start 1 and count 2 it removes b then c. Iterations past the
     * end of the list do nothing.
     */
    public final void removeChildren(int start, int count) {
        for (int i = 0; i < count; i++) {
            if (start < children.size()) {
                Node2 child = children.get(start);
                child.setCallback(null);
                children.remove(start);
            }
        }
        refreshBounds();
    }

    public float scaleY;
    public float scaleX;
    public float dropoff;
    public float x;
    public float height;
    public float width;
    public float y;

    public boolean pointsDirty;
    public float[] points;

    /**
     * Stores the handler assigned by a parent group; removeChildren passes null to detach.
     */
    @java.lang.Override
    public final void setCallback(StateMachineHandler updateListener) {
        callback = updateListener;
    }
    @java.lang.Override
    public final void draw(DrawScope h) {
        // The array is created once and reset on later rebuilds; the translate, rotate by dropoff,
        // scale and translate-back steps run in that order, and reordering them changes the
        // resulting transform.
        if (pointsDirty) {
            float[] p = points;
            if (p == null) {
                p = PathUtils.create();
                points = p;
            } else {
                PathUtils.reset(p);
            }
            PathUtils.translate(p, x + width, y+ height, 0);
            PathUtils.rotate(dropoff, p);
            PathUtils.scale(p, scaleX, scaleY, 1);
            PathUtils.translate(p, (- width), (- height), 0);
            pointsDirty = false;
        }
        // The buffer is created lazily and refilled from commands; pathDirty is cleared even when
        // commands is empty, leaving buffer untouched.
        if (pathDirty) {
            if (!((Collection) commands).isEmpty()) {
                AndroidPath path = buffer;
                if (path == null) {
                    path = PathBuilder.createPath();
                    buffer = path;
                }
                PackedOffsetUtils.applyToPath(this.commands, path);
            }
            pathDirty = false;
        }
        ZipArchiver h2 = h.getDrawContext();
        // saveCount is captured before anything is drawn and handed back in the finally block, so
        // the context is reset even if a child's draw throws.
        long saveCount = h2.getStartTime();
        h2.getRenderHelper().flush();
        try {
            DrawTarget drawTarget = (DrawTarget) h2.target;
            float[] p = points;
            ZipArchiver inner = (ZipArchiver) drawTarget.archiver;
            if (p != null) {
                inner.getRenderHelper().setPoints(p);
            }
            AndroidPath path2 = buffer;
            // The group's own path is drawn before its children, and only when commands is
            // non-empty and a buffer exists.
            if (!((Collection) commands).isEmpty() && path2 != null) {
                inner.getRenderHelper().drawPath(path2, 1);
            }
            // Children draw in list order with the same scope h; the size is read once, so the
            // loop assumes the list does not change while drawing.
            for (int i = 0, size = children.size(); i < size; i++) {
                Node2 node = (children.get(i));
                node.draw(h);
            }
        } finally {
            FilePathUtils.resetAndSet(h2, saveCount);
        }
    }

    @java.lang.Override
    public final String toString() {
        // Label and children are joined with no separator: label "g" with one child printing "c"
        // gives "VGroup: g\tc\n".
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(label);
        for (int i = 0, size = children.size(); i < size; i++) {
                Node2 node = (children.get(i));
                sb.append("\t");
                 sb.append(node.toString());
                 sb.append("\n");
        }
        return sb.toString();
    }
}
