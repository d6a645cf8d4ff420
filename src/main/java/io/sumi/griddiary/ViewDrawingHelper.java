/*
 * Static one-line helpers that forward to Android platform calls. They set the size, scale, alpha
 * and outline of a RenderNode, create a named node for an overscroll edge effect, find text cursor
 * positions with Paint, open an image asset through a ContentResolver and record styleable
 * attribute data for a CoordinatorLayout. No helper keeps state, so they can be called in any
 * order.
 */
package io.sumi.griddiary;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.sumi.griddiary2.R;

import java.io.FileNotFoundException;

public abstract class ViewDrawingHelper {

    public static AssetFileDescriptor openImageAssetFile(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void applyScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static RenderNode createEdgeEffectNode() {
        // The string is only the node's debug name; a new node is returned on each call.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setNodeSize(RenderNode renderNode, int width, int height) {
        // Puts the node at the origin, so its bounds are exactly width by height, for example 0,0
        // to 300,40.
        renderNode.setPosition(0, 0, width, height);
    }

    /**
     * The Paint.CURSOR_AFTER mode: the next valid cursor position after offset
     * within text[0, contextEnd), run direction left to right.
     */
    public static int measureTextRunForward(int contextEnd, int offset, TextPaint paint, CharSequence text) {
        // The context always starts at index 0, and false is the isRtl flag.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    /**
     * Paint.CURSOR_BEFORE gives the previous valid cursor position instead.
     */
    public static int measureTextRunBackward(int contextEnd, int offset, TextPaint paint, CharSequence text) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    public static void applyAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void saveCoordinatorLayoutStyleable(CoordinatorLayout layout, Context context, int[] set, AttributeSet attributeSet, TypedArray typedArray) {
        // Uses coordinatorLayoutStyle as the default style attribute and 0 for no default style
        // resource, matching how the layout resolves its attributes.
        layout.saveAttributeDataForStyleable(context, set, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void applyOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void applyClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }
}
