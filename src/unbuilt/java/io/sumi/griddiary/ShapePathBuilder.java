/*
 * Builds a shape layer's Path from a keyframe animation and caches it until the animation notifies
 * invalidate. setContents records the preceding ListenerGroup entries with repeatCount 1 in
 * pathRecorder and listens to them, and gives every preceding ShapeMath to the animation. getPath
 * rebuilds only when the cache is stale: it resets the path, copies the animated path, sets
 * even-odd fill and lets pathRecorder combine the recorded groups into it.
 */
package io.sumi.griddiary;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathBuilder implements PathContent, AnimationListener {
    public final ShapeKeyframeAnimation pathBuilder;
    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final PathCombiner pathRecorder = new PathCombiner(1);
    /**
     * True means path already holds the current result; invalidate clears it and getPath sets it
     * after a rebuild.
     */
    public boolean pathDirty = false;
    public final boolean skipClip;

    public ShapePathBuilder(LottieDrawable lottieDrawable, Consumer2 baseLayer, ShapeData shapePath) {
        this.skipClip = shapePath.skipClip;
        this.drawable = lottieDrawable;
        this.pathBuilder = new ShapeKeyframeAnimation((List) shapePath.shape.keyframes);
        // The layer receives the animation, and this object is registered so animation updates
        // reach invalidate.
        baseLayer.addContent(this.pathBuilder);
        this.pathBuilder.addUpdateListener(this);
    }

    @Override // io.sumi.griddiary.AnimationListener
    public final void invalidate() {
        // Clearing the flag forces the next getPath to rebuild; invalidateSelf asks the drawable
        // to redraw.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override // io.sumi.griddiary.Content
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList arrayList = null;
        int i;
        for (int i2 = 0; i2 < contentsBefore.size(); i2 = i + 1) {
            Content content = (Content) contentsBefore.get(i2);
            // Other ListenerGroup entries are ignored; only repeatCount 1 is recorded and listened
            // to.
            if ((content instanceof ListenerGroup) && ((ListenerGroup) content).repeatCount == 1) {
                ListenerGroup trimPath = (ListenerGroup) content;
                i = i2;
                this.pathRecorder.groups.add(trimPath);
                trimPath.addListener(this);
            } else {
                i = i2;
                if (content instanceof ShapeMath) {
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add((ShapeMath) content);
                }
            }
        }
        // Replaced on every call, and null when no ShapeMath precedes this content.
        this.pathBuilder.shapeKeyframes = arrayList;
    }

    @Override // io.sumi.griddiary.PathContent
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        // With skipClip the empty path is cached and returned without reading the animation.
        if (this.skipClip) {
            this.pathDirty = true;
            return this.path;
        }
        Path value = (Path) this.pathBuilder.getValue();
        // A null animated value returns the empty path without caching, so the next call tries
        // again.
        if (value == null) {
            return this.path;
        }
        this.path.set(value);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.pathRecorder.combine(this.path);
        this.pathDirty = true;
        return this.path;
    }
}
