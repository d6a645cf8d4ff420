/*
 * Base for view-bound motion that reads its easing and three durations from the view context's
 * theme once, at construction. The spec field is not set here and stays null until a subclass or
 * caller assigns it.
 */
package io.sumi.griddiary;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import io.sumi.griddiary2.R;

public abstract class MotionConfig {
    public MotionSpec spec;
    public final TimeInterpolator easing;
    public final int durationMedium2;
    public final int durationShort3;
    public final int durationShort2;
    public final View view;

    public MotionConfig(View view) {
        this.view = view;
        Context context = view.getContext();
        // Theme easing, passed a PathInterpolator with control points (0,0) and (0,1) as the
        // fallback.
        this.easing = SetUtils.getTimeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        // Passes 300, 150 and 100 as fallbacks alongside their theme duration attributes.
        this.durationMedium2 = SetUtils.getInt(context, R.attr.motionDurationMedium2, 300);
        this.durationShort3 = SetUtils.getInt(context, R.attr.motionDurationShort3, 150);
        this.durationShort2 = SetUtils.getInt(context, R.attr.motionDurationShort2, 100);
    }

}
