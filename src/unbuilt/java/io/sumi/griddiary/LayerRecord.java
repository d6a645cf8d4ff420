/*
 * Holds per-layer state around a LayerDrawableNode. The constructor fixes source, kind and isRoot.
 * The other fields start false, zero or null and are left for callers to set.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public final class LayerRecord {
    public final LayerDrawableNode source;
    public boolean visible = false;
    public boolean locked = false;
    public boolean selected = false;
    public final int kind;
    public LayerDrawableNode shadowPaint;
    public final boolean isRoot;
    public float opacity = 0.0f;
    public int mode = 0;
    public boolean enabled = false;
    public int count = 0;
    public LayerDrawableNode strokePaint;
    public LayerDrawableNode blendPaint;
    /**
     * Starts null, not as an empty list.
     */
    public ArrayList children;
    public LayerDrawableNode layerPaint;
    public LayerDrawableNode maskPaint;
    public LayerDrawableNode fillPaint;

    public LayerRecord(LayerDrawableNode layerDrawableNode, int i, boolean z) {
        this.source = layerDrawableNode;
        this.kind = i;
        this.isRoot = z;
    }
}
