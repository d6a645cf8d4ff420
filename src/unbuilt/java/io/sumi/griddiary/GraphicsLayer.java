/*
 * Declares the properties and operations of a drawing layer: alpha, rotation on three axes, scale,
 * translation, pivot, elevation, camera distance, shadow colors, outline and clipping, blend mode,
 * render effect, transform matrix and position. Implementations also report their ids and
 * validity, can drop their display list, and draw themselves with the four objects passed to draw.
 * DEFAULT_SPEC is one shared constant that every implementation sees through the interface.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    public static final FlagOption DEFAULT_SPEC = FlagOption.OPTION_8;

    float getAlpha();

    long getAmbientShadowColor();

    int getLayerId();

    int getLayerType();

    Matrix getMatrix();

    CachedRenderEffect getRenderEffect();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    long getUniqueId();

    boolean isValid();

    void setAlpha(float f);

    void setBlendMode(DrawTransform drawTransform);

    void setCameraDistance(float f);

    void setClipToOutline(boolean z);

    void setLayerTypeId(int i);

    void setOutline(Outline outline, long j);

    void setPosition(long j, int i, int i2);

    void setRenderEffect(CachedRenderEffect cachedRenderEffect);

    void setRotationX(float f);

    void setRotationY(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setSpotShadowColor(long j);

    void setTransformOrigin(long j);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void discardDisplayList();

    void draw(SourceText sourceText, LayoutDirection layoutDirection, ProducerInput producerInput, StateMachineHandler provider);

    float getPivotX();

    float getTranslationY();

    float getTranslationX();

    float getElevation();

    void setPivotX(float f);

    void setPivotY(float f);

    void setAmbientShadowColor(long j);
}
