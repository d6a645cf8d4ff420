/*
 * Records path segments and rotation steps as points are added. The commands list holds PathPoint
 * entries that applyTo replays onto a Path. The animations list collects AnimationCommand and
 * ArcCommand entries. lastX and lastY track the pen position and currentAngle the heading; lineTo
 * and rotateTo update these together. reset clears both lists and restarts the pen at (0, start).
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathRotationBuilder {
    public float currentAngle;
    public float endAngle;
    public Object animations;
    public Object commands;
    public float lastX;
    public float lastY;
    public float startAngle;

    public PathRotationBuilder() {
        this.commands = new ArrayList();
        this.animations = new ArrayList();
        // Starts with heading 270 and zero sweep, so endAngle is also 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void applyTo(Matrix matrix, Path path) {
        ArrayList arrayList = (ArrayList) this.commands;
        int size = arrayList.size();
        // Commands are applied in insertion order, each with the same matrix and path.
        for (int i = 0; i < size; i++) {
            ((PathCommand) arrayList.get(i)).apply(matrix, path);
        }
    }

    public final void rotateTo(float angle) {
        float previous = this.currentAngle;
        if (previous == angle) {
            return;
        }
        // Positive turn size wrapped to under 360; from 270 to 0 gives 90 and is queued, while
        // from 0 to 270 gives 270 and is dropped.
        float delta = ((angle - previous) + 360) % 360;
        if (delta > 180.0f) {
            // A dropped turn leaves currentAngle unchanged and adds nothing to animations.
            return;
        }
        float x = this.lastX;
        float y = this.lastY;
        RotateAnimation rotateAnimation = new RotateAnimation(x, y, x, y);
        rotateAnimation.from = this.currentAngle;
        rotateAnimation.delta = delta;
        ((ArrayList) this.animations).add(new AnimationCommand(rotateAnimation));
        this.currentAngle = angle;
    }

    public final void lineTo(float x, float y) {
        PathPoint pathPoint = new PathPoint();
        pathPoint.x = x;
        pathPoint.y = y;
        ((ArrayList) this.commands).add(pathPoint);
        // Built from the new point and the previous pen position, so lastX and lastY must change
        // only after this.
        ArcCommand arcCommand = new ArcCommand(pathPoint, this.lastX, this.lastY);
        rotateTo(arcCommand.angle() + 270.0f);
        // Set again after rotateTo, so the heading follows the segment even when rotateTo dropped
        // the turn.
        this.currentAngle = arcCommand.angle() + 270.0f;
        this.lastX = x;
        this.lastY = y;
        ((ArrayList) this.animations).add(arcCommand);
    }

    public final void reset(float start, float angle, float sweep) {
        this.startAngle = start;
        this.lastX = 0.0f;
        this.lastY = start;
        this.currentAngle = angle;
        // Wrapped by %, so angle 270 with sweep 180 gives 90.
        this.endAngle = (angle + sweep) % 360.0f;
        ((ArrayList) this.commands).clear();
        ((ArrayList) this.animations).clear();
    }

    // Leaves both lists unset.
    public PathRotationBuilder(int ignored) {}
}
