/*
 * Treats a list of drawing and path contents as one unit under an optional shared transform, and
 * draws, measures or merges them as one. The first constructor turns each model in the group data
 * into content, dropping models whose toContent returns null, and uses the first Configuration2
 * model as the transform. draw and computeBounds both put the parent matrix combined with that
 * transform into the matrix field and then visit the children from last to first. getPath uses the
 * transform alone. The matrix, path and bounds fields are reused, so each call overwrites what the
 * previous call left in them.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements DrawingContent, PathContent, AnimationListener, KeyPathElement {
    /**
     * Reused for offscreen drawing; its alpha is set on each draw that needs a layer.
     */
    public final ClampedPaint layerPaint = new ClampedPaint();
    public final RectF layerBounds = new RectF();
    /**
     * Scratch matrix overwritten by draw, computeBounds and getPath.
     */
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final RectF childBounds = new RectF();
    public final String name;
    public final LottieDrawable lottieDrawable;
    public final boolean hidden;
    /**
     * Children in model order; draw, computeBounds and getPath walk them from the end, so index 0
     * is handled last.
     */
    public final ArrayList contents;
    /**
     * Lazily built cache of the PathContent children; null until getPathContents first runs.
     */
    public ArrayList pathContents;
    public Transform transform;

    public ContentGroup(LottieDrawable lottieDrawable, Consumer2 layer, GroupData gi, BaseLayer baseLayer) {
        this(
                lottieDrawable,
                layer,
                gi.name,
                gi.hidden,
                contentModelsToContent(lottieDrawable, baseLayer, layer, gi.items),
                findTransform(gi.items));
    }

    public ContentGroup(LottieDrawable lottieDrawable, Consumer2 layer, String name, boolean hidden,
                 ArrayList contents, Configuration2 transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        // With no transform model, the group uses the parent matrix unchanged and full opacity.
        if (transform != null) {
            this.transform = new Transform(transform);
            this.transform.setParent(layer);
            this.transform.setOwner(this);
        }

        // Apply trim paths to previous items.
        ArrayList trimPaths = new ArrayList<>();
        // Collected from last to first, so trimPaths holds the trimmable children in reverse
        // order.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            if (content instanceof TrimmableContent) {
                trimPaths.add((TrimmableContent) content);
            }
        }
        // Walking trimPaths backwards restores model order: for contents [A, T1, B, T2], trimPaths
        // is [T2, T1], so T1 is applied first. Each call gets an iterator positioned after the
        // last child.
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            ((TrimmableContent) trimPaths.get(i)).applyTrim(contents.listIterator(contents.size()));
        }
    }

    /**
     * Returns the first Configuration2 model or null; any later ones are ignored.
     */
    private static Configuration2 findTransform(List contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = (ContentModel) contentModels.get(i);
            if (contentModel instanceof Configuration2) {
                return (Configuration2) contentModel;
            }
        }
        return null;
    }

    static ArrayList contentModelsToContent(
            LottieDrawable drawable, BaseLayer baseLayer, Consumer2 layer, List contentModels) {
        // The capacity matches the model count, but the list can be shorter because null contents
        // are skipped.
        ArrayList contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = (ContentModel) contentModels.get(i);
            Content content = contentModel.toContent(drawable, baseLayer, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Children are visited from last to first. Each child gets the outer contents plus the
        // children already visited as "before", and the lower-index children as "after". For [A,
        // B, C], C gets after=[A, B] and B gets after=[A]. The same growing list object is passed
        // to every child.
        ArrayList myContentsBefore =
                new ArrayList(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            content.setContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Scales alpha by the transform's opacity percentage. For example, opacity 50 and
            // parentAlpha 255 give 0.5 * 255 / 255 * 255 = 127.5, which truncates to 127. The
            // /255f * 255f pair cancels out.
            parentAlpha =
                    (int)
                            ((transform.opacity == null ? 100 : ((Integer) transform.opacity.getValue()).intValue())
                                    / 100f
                                    * parentAlpha
                                    / 255f
                                    * 255f);
        }

        // An offscreen layer is only considered when the drawable's mergePaths flag is set.
        boolean isRenderingWithKitKatOrGreater = lottieDrawable.mergePaths;
        boolean isRenderingIntoOffscreenBuffer = false;
        if (isRenderingWithKitKatOrGreater) {
            // Count the number of drawing contents inside of this group.
            int drawingContentCount = 0;
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i) instanceof DrawingContent) {
                    drawingContentCount++;
                    // Two drawing children are enough to decide, so counting stops there.
                    if (drawingContentCount >= 2) {
                        // With two or more drawing contents and a translucent alpha, render into an offscreen buffer.
                        isRenderingIntoOffscreenBuffer = parentAlpha != 255;
                        break;
                    }
                }
            }
        }

        if (isRenderingIntoOffscreenBuffer) {
            layerBounds.set(0, 0, 0, 0);
            // outBounds is unioned and never cleared, so it is zeroed first. computeBounds
            // rewrites matrix with the same parent-plus-transform value, which leaves the matrix
            // used below unchanged.
            computeBounds(layerBounds, parentMatrix, true);
            layerPaint.setAlpha(parentAlpha);
            // The canvas.restore at the end of draw is tied to this branch, so the two must stay
            // together.
            LayerUtils.drawLayer(canvas, layerBounds, layerPaint);
            // Reset the parent alpha since it has already been applied.
            parentAlpha = 255;
        }

        int childAlpha = isRenderingIntoOffscreenBuffer ? 255 : parentAlpha;
        // Later canvas draws cover earlier ones, so drawing from the end puts contents[0] on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, childAlpha);
            }
        }

        if (isRenderingIntoOffscreenBuffer) {
            canvas.restore();
        }
    }

    @Override
    public final void invalidate() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        // Callers must clear outBounds themselves; only childBounds is reset here.
        childBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content)
                        .computeBounds(childBounds, matrix, applyParents);
                outBounds.union(childBounds);
            }
        }
    }

    public final List getPathContents() {
        if (pathContents == null) {
            pathContents = new ArrayList();
            for (int i = 0; i < contents.size(); i++) {
                Content content = (Content) contents.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }

    @Override
    public final Path getPath() {
        // Unlike draw, no parent matrix is used here, only the group transform, or the identity
        // when there is none.
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();
        // A hidden group returns an empty path, but the path object is still the shared one.
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public final void resolveKeyPath(
            KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // A group named "__container" skips name matching and adds no key, so its children resolve
        // against the unchanged partial path.
        if (!keyPath.matches(depth, name) && !"__container".equals(name)) {
            return;
        }

        if (!"__container".equals(name)) {
            KeyPath extendedKeyPath = new KeyPath(currentPartialKeyPath);
            extendedKeyPath.keys.add(name);
            if (keyPath.fullyResolvesTo(depth, name)) {
                // A separate copy carries resolvedElement when the key path ends at this group.
                // extendedKeyPath continues down to the children.
                KeyPath resolvedKeyPath = new KeyPath(extendedKeyPath);
                resolvedKeyPath.resolvedElement = this;
                accumulator.add(resolvedKeyPath);
            }
            currentPartialKeyPath = extendedKeyPath;
        }

        if (keyPath.propagateToChildren(depth, name)) {
            int newDepth = depth + keyPath.incrementDepthBy(depth, name);
            for (int i = 0; i < contents.size(); i++) {
                Content content = (Content) contents.get(i);
                if (content instanceof KeyPathElement) {
                    ((KeyPathElement) content)
                            .resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }

    @Override
    public final void applyColorFilter(ColorFilter colorFilter, FeatureFlags callback) {
        // Only the transform takes the filter; a group without a transform ignores it.
        if (transform != null) {
            transform.applyColorFilter(colorFilter, callback);
        }
    }
}
