/*
 * Flattens a path-rotation state into one path state by copying fields into two preallocated
 * objects. Angles and coordinates go into the held input builder, and the remaining fields come
 * from whichever nested state the current angle selects. Both objects are reused, so each call
 * overwrites what the previous call returned.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

public final class StateCopier extends FeatureFlags {
    public final PathRotationBuilder inputValue;
    public final FeatureFlags converter;
    public final PathState outputValue;

    public StateCopier(PathRotationBuilder input, FeatureFlags converter, PathState output) {
        super(18);
        this.inputValue = input;
        this.converter = converter;
        this.outputValue = output;
    }

    @Override
    public final Object convert(PathRotationBuilder input) {
        PathRotationBuilder self = this.inputValue;
        self.startAngle = input.startAngle;
        self.lastX = input.lastX;
        // In the held builder, commands and animations keep only the label of each nested state.
        self.commands = ((PathState) input.commands).label;
        self.animations = ((PathState) input.animations).label;
        self.lastY = input.lastY;
        self.currentAngle = input.currentAngle;
        self.endAngle = input.endAngle;

        String converted = (String) (Object) (TintColorFilter) this.converter.defaultValue;

        // Only an angle of exactly 1.0F selects the animations state; any other value, 0.99F
        // included, selects commands.
        PathState pathStateSelf = (PathState) (input.currentAngle == 1.0F ? input.animations : input.commands);
        String tag = pathStateSelf.tag;
        float width = pathStateSelf.width;
        int count = pathStateSelf.count;
        int index = pathStateSelf.index;
        float angle = pathStateSelf.angle;
        float scale = pathStateSelf.scale;
        int flags = pathStateSelf.flags;
        int mode = pathStateSelf.mode;
        float alpha = pathStateSelf.alpha;
        boolean visible = pathStateSelf.visible;
        // The PointF references are copied, not the points, so the result shares them with the
        // source state.
        PointF origin = pathStateSelf.origin;
        PointF target = pathStateSelf.target;

        PathState results = this.outputValue;
        results.label = converted;
        results.tag = tag;
        results.width = width;
        results.count = count;
        results.index = index;
        results.angle = angle;
        results.scale = scale;
        results.flags = flags;
        results.mode = mode;
        results.alpha = alpha;
        results.visible = visible;
        results.origin = origin;
        results.target = target;

        return results;
    }
}
