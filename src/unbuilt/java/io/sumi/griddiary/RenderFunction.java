/*
 * One-argument function object over a stored long, with variant choosing what invoke does with its
 * argument. It can draw on a render target using a Shadow built from the long, or store a cursor
 * HandleInfo under a preference key. It can also return the long itself, or add the long as a
 * duration to a start time.
 */
package io.sumi.griddiary;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class RenderFunction extends AbstractLambda implements Element2 {
    public final int variant;
    public final long value;

    public RenderFunction(long j, int i) {
        super(1);
        this.variant = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.value;
        switch (this.variant) {
            case 0:
                RenderTarget renderTarget = (RenderTarget) obj;
                // The size passed on is half the shorter side: bounds of 200 by 120 give 60.
                float minDimension = SizeMath.minSide(renderTarget.bounds.getSize()) / 2.0f;
                // On API 29 and later the shadow's color filter comes from the API 29 factory;
                // earlier versions build a PorterDuffColorFilter from the same color and mode code
                // 5.
                return renderTarget.draw(new DrawOp(minDimension, CoroutineSupport.createPainter(renderTarget, minDimension), new Shadow(j, 5, Build.VERSION.SDK_INT >= 29 ? ShadowFactory.api29.createColorFilter(j, 5) : new PorterDuffColorFilter(ColorFactory.unpackHigh(j), ColorFactory.toPorterDuffMode(5))), 0));
            case 1:
                PreferenceEditor editor = (PreferenceEditor) obj;
                PreferenceKey key = PreferenceKeys.HANDLE_INFO;
                HandleInfo info = new HandleInfo(HandleKind.Cursor, j, 2, true);
                ((PreferenceMap) editor).set(key, info);
                return UnitValue.INSTANCE;
            case 2:
                return Long.valueOf(j);
            default:
                Long start = (Long) obj;
                // A null start time is rejected first, before the duration is looked at.
                if (start == null) {
                    throw new IllegalStateException("Start the timer with startTimer before calling addTime");
                }
                int precision = Timers.precision;
                // Only strictly positive durations pass; a duration of 0 throws as well.
                if (j <= 0L) {
                    throw new IllegalArgumentException("Cannot call addTime with a negative duration");
                }
                long longValue = start;
                // The duration is converted by Timers.toMillis and added to the start: if toMillis
                // gives 250 and start is 1000, the result is 1250.
                return Timers.toMillis(j) + longValue;
        }
    }
}
