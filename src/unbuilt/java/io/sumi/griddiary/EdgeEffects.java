/*
 * Holds lazily created EdgeEffect instances for overscroll at the edges of a scrolling area. All
 * of them share one color and, when a size is known, one size packed into a long. From API 31 the
 * effects come from a helper that can report stretch distance; earlier versions use a legacy
 * effect class. Static helpers report whether an effect is still running or stretched, and a null
 * effect counts as neither.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public final Context context;
    public final int color;
    public long size;

    public EdgeEffect topEffect;
    public EdgeEffect topOverscroll;
    public EdgeEffect leftEffect;
    public EdgeEffect leftOverscroll;
    public EdgeEffect rightEdge;
    public EdgeEffect rightOverscroll;
    public EdgeEffect bottomEffect;
    public EdgeEffect bottomOverscroll;

    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        // Zero means no size is known, and createEdgeEffect then leaves each effect at its default
        // size.
        size = 0L;
    }

    public static boolean hasEdgeEffect(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // An effect counts as active until it reports finished.
        return !edgeEffect.isFinished();
    }

    public static boolean isStretched(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Stretch distance can only be read from API 31, so on older versions an effect is never
        // reported as stretched.
        return (Build.VERSION.SDK_INT >= 31
                ? EdgeEffectHelper.helper.getDistance(edgeEffect)
                : 0.0F) != 0.0F;
    }

    public final EdgeEffect createEdgeEffect() {
        EdgeEffect effect;
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectHelper.helper.create(context, null);
        } else {
            effect = new LegacyEdgeEffect(context);
        }
        effect.setColor(color);

        // Width sits in the upper 32 bits and height in the lower 32, so 0x0000043800000780 gives
        // 1080 by 1920.
        if (!LongValue.isEqual(size, 0L)) {
            long pair = size;
            effect.setSize((int) (pair >> 32), (int) (pair & 0xffffffff));
        }
        return effect;
    }

    /**
     * Each getter creates its effect on first call and caches it in one field, so later calls
     * return the same instance.
     */
    public final EdgeEffect getTopEffect() {
        EdgeEffect result = topOverscroll;
        if (result == null) {
            result = createEdgeEffect();
            topOverscroll = result;
        }
        return result;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect result = topEffect;
        if (result == null) {
            result = createEdgeEffect();
            topEffect = result;
        }
        return result;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect result = leftOverscroll;
        if (result == null) {
            result = createEdgeEffect();
            leftOverscroll = result;
        }
        return result;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect result = rightOverscroll;
        if (result == null) {
            result = createEdgeEffect();
            rightOverscroll = result;
        }
        return result;
    }
}
