/*
 * Interface for a drawing layer's render state: callers draw content through it or into a Canvas,
 * and read or change its appearance (opacity, shadows, blending, clipping, outline, render effect)
 * and geometry (size, position, pivot, rotation, scale, translation, matrix transform).
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface ShapeDelegate {

    void draw(CanvasHost canvasHost, DrawContext drawContext, DrawBlock drawBlock);

    void drawInto(Canvas canvas);

    float getAlpha();

    int getAmbientColor();

    int getBlendMode();

    boolean getClip();

    float getElevation();

    int getHeight();

    int getLayerType();

    int getSpotShadowColor();

    int getWidth();

    boolean hasOverlappingRendering();

    boolean isClipToOutline();

    boolean isValid();

    void reset();

    void setAlpha(float f);

    void setAmbientShadowColor(int i);

    void setBlendMode(int i);

    void setCameraDistance(float f);

    void setClip(boolean z);

    void setElevation(float f);

    void setLayerType(int i);

    void setOutline(Outline outline);

    /**
     * Takes the four position coordinates and returns a boolean outcome to the caller.
     */
    boolean setPosition(int i, int i2, int i3, int i4);

    void setPivotX(float f);

    void setPivotY(float f);

    void setRenderEffect(CachedRenderEffect cachedRenderEffect);

    void setRotationX(float f);

    void setRotationY(float f);

    void setRotationZ(int i);

    void setScaleX(float f);

    void setScaleY(float f);

    void setSpotShadowColor(int i);

    /**
     * Sets a whole Matrix, alongside the per-axis rotation, scale and translation setters.
     */
    void setTransform(Matrix matrix);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void setTranslationZ(float f);

    void setUseCompositingLayer(boolean z);
}
