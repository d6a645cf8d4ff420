/*
 * Declares two operations, one applying a color filter with feature flags and one applying layer
 * nodes.
 */
package io.sumi.griddiary;

import android.graphics.ColorFilter;

import java.util.ArrayList;

public interface LayerRenderer {
    void applyColorFilter(ColorFilter colorFilter, FeatureFlags featureFlags);

    void applyLayer(LayerNode layerNode, int i, ArrayList arrayList, LayerNode layerNode2);
}
