/*
 * Static pass-through helpers over android.graphics.RenderNode, each forwarding one property
 * change to the node passed in, plus one factory for a video performance point. RenderNode and
 * PerformancePoint exist only from API 29, so every caller must check the SDK level before
 * reaching this class. The class holds no state of its own, so the caller owns each node and
 * decides the order in which properties are applied.
 */
package io.sumi.griddiary;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;

public abstract class RenderNodeCompat {

    public static RenderNode createRenderNode() {
        // The string is only a debug label for the node and does not affect drawing.
        return new RenderNode("graphicsLayer");
    }

    public static void setTranslationX(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }

    public static void setTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void setElevation(RenderNode renderNode, float value) {
        renderNode.setElevation(value);
    }

    public static void setRotationX(RenderNode renderNode, float value) {
        renderNode.setRotationX(value);
    }

    public static void setRotationY(RenderNode renderNode, float value) {
        renderNode.setRotationY(value);
    }

    public static void setRotationZ(RenderNode renderNode, float value) {
        renderNode.setRotationZ(value);
    }

    public static void setScaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static void setPivotX(RenderNode renderNode, float value) {
        renderNode.setPivotX(value);
    }

    public static void setPivotY(RenderNode renderNode, float value) {
        renderNode.setPivotY(value);
    }

    public static void setCameraDistance(RenderNode renderNode, float value) {
        renderNode.setCameraDistance(value);
    }

    /**
     * Bounds are in the parent's pixels and the size is derived from them, e.g. 10, 20, 110, 70
     * gives a node 100 wide and 50 high.
     */
    public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void clearClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clip) {
        renderNode.setClipToBounds(clip);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    /**
     * Marking the content as overlapping makes an alpha below 1 go through an offscreen buffer
     * instead of being applied to each draw.
     */
    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * With false the node is not forced into a layer, though other properties may still need one;
     * the null Paint means no extra paint when compositing.
     */
    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    /**
     * True forces an offscreen compositing layer for the node, again with no Paint.
     */
    public static void enableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // A 1280 by 720 frame size at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * Clears any explicit pivot, so rotation and scale go back to the node's center.
     */
    public static void resetPivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }
}
