/*
 * Listens for window insets on a view and, when insets change after layout, prepares an animation
 * between the old and new insets. lastInsets holds the insets seen last. The listener checks each
 * inset type bit to see whether it grew or shrank, picks an interpolator and a duration from that,
 * and builds a ValueAnimator with update and end listeners; a runnable carrying the animator is
 * then handed to the view. Every path returns through AnimatorHelper.returnInsets. Each path
 * except one sets lastInsets to the new insets; the exception is when the view's callback already
 * holds equal insets.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import j$.util.Objects;

public final class InsetsAnimationApplier implements View.OnApplyWindowInsetsListener {
    public final CallbackWrapper callback;
    /**
     * Insets from the previous dispatch; compared with each new dispatch and then replaced.
     */
    public WindowInsetsCompat2 lastInsets;

    public InsetsAnimationApplier(View view, CallbackWrapper callback) {
        this.callback = callback;
        // Seeds lastInsets from the view's current root insets, rebuilt through the implementation
        // class for the running API level (34, 30, 29 or older); lastInsets is null if the view
        // has no root insets.
        final WindowInsetsCompat2 rootWindowInsets = ViewCompatHelper.getRootWindowInsets(view);
        this.lastInsets = rootWindowInsets != null
                ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    ? new WindowInsetsImpl34(rootWindowInsets)
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new WindowInsetsImpl30(rootWindowInsets)
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? new WindowInsetsImpl29(rootWindowInsets)
                            : new WindowInsetsImpl20(rootWindowInsets)).build()
                : null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, WindowInsets insets) {
        // Before the first layout there is nothing to animate, so the insets are only recorded.
        if (!view.isLaidOut()) {
            lastInsets = WindowInsetsCompat2.toWindowInsetsCompat(view, insets);
            return AnimatorHelper.returnInsets(view, insets);
        }
        final WindowInsetsCompat2 newInsets = WindowInsetsCompat2.toWindowInsetsCompat(view, insets);
        // If no insets were recorded earlier, the view's root insets are used; if those are null
        // too, the new insets become the baseline and nothing animates.
        if (lastInsets == null) {
            lastInsets = ViewCompatHelper.getRootWindowInsets(view);
        }
        if (lastInsets == null) {
            lastInsets = newInsets;
            return AnimatorHelper.returnInsets(view, insets);
        }
        final CallbackWrapper callbackWrapper = AnimatorHelper.getCallback(view);
        // The view's callback already holds these exact insets, so no new animation is built and
        // lastInsets is left as it is.
        if (callbackWrapper != null && Objects.equals((WindowInsetsCompat2) callbackWrapper.insets, newInsets)) {
            return AnimatorHelper.returnInsets(view, insets);
        }
        // Iterate over all WindowInsets types. Types is always a power of 2, so it can be used as
        // a bitmask for supported types.
        int typesInc = 0;
        int typesDec = 0;
        final WindowInsetsCompat2 oldInsets = lastInsets;
        // Checks type bits 1, 2, 4 … 512 (ten types). A type counts as decreased if some edge
        // shrank and none grew, and as increased in the reverse case. E.g. old top 0 and new top
        // 80 with the other edges equal sets that bit in typesInc.
        for (int i = 1; i <= 512; i <<= 1) {
            final InsetBounds oldIns = oldInsets.impl.getInsets(i);
            final InsetBounds newIns = newInsets.impl.getInsets(i);
            final boolean oldLarger = oldIns.left > newIns.left || oldIns.top > newIns.top
                    || oldIns.right > newIns.right
                    || oldIns.bottom > newIns.bottom;

            final boolean newLarger = oldIns.left < newIns.left || oldIns.top < newIns.top
                            || oldIns.right < newIns.right
                            || oldIns.bottom < newIns.bottom;

            // If the types is both larger and smaller, we don't add it to any of typesInc or
            // typesDec
            if (oldLarger != newLarger) {
                if (oldLarger) {
                    typesDec |= i;
                } else {
                    typesInc |= i;
                }
            }
        }
        // If there is no type with an inset change, just set the insets to newInsets.
        if (typesInc == 0 && typesDec == 0) {
            lastInsets = newInsets;
            return AnimatorHelper.returnInsets(view, insets);
        }
        final int types = typesInc | typesDec;
        final WindowInsetsCompat2 oldInsetsFinal = lastInsets;
        // Choose an interpolator for this animation
        Interpolator interpolator = null;
        // Bit 8 is tested first, so its interpolators win even when bar bits changed too; 0x207
        // covers bits 1, 2, 4 and 512. If only other bits changed, interpolator stays null.
        if ((typesInc & 8) != 0) {
            interpolator = AnimatorHelper.showImeInterpolator;
        } else if ((typesDec & 8) != 0) {
            interpolator = AnimatorHelper.hideImeInterpolator;
        } else if ((typesInc & 0x207) != 0) {
            interpolator = AnimatorHelper.showBarsInterpolator;
        } else if ((typesDec & 0x207) != 0) {
            interpolator = AnimatorHelper.hideBarsInterpolator;
        }
        // Duration is 160 ms when bit 8 is among the changed types and 250 ms otherwise; the
        // ValueAnimator copies this duration from the transition, so the two always match.
        final TransitionItem ca = new TransitionItem(types, interpolator, (types & 8) != 0 ? 160L : 250L);
        ca.animation.setFraction(0f);
        final ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f).setDuration(ca.animation
                .getDuration());
        // Insets are read for the union of changed types. start takes the smaller value of each
        // edge and end the larger, so start is always the smaller bounds whichever way the change
        // went; e.g. old bottom 300 and new bottom 0 give start 0 and end 300.
        final InsetBounds newInsetsCompat = newInsets.impl.getInsets(types);
        final InsetBounds oldInsetsCompat = oldInsetsFinal.impl.getInsets(types);
        // Calculate the start and end insets.
        final InsetBounds startInsets = InsetBounds.of(Math.min(newInsetsCompat.left, oldInsetsCompat.left),
                Math.min(newInsetsCompat.top, oldInsetsCompat.top),
                Math.min(newInsetsCompat.right, oldInsetsCompat.right),
                Math.min(newInsetsCompat.bottom, oldInsetsCompat.bottom));
        final InsetBounds endInsets = InsetBounds.of(Math.max(newInsetsCompat.left, oldInsetsCompat.left),
                Math.max(newInsetsCompat.top, oldInsetsCompat.top),
                Math.max(newInsetsCompat.right, oldInsetsCompat.right),
                Math.max(newInsetsCompat.bottom, oldInsetsCompat.bottom));
        final ViewBinder bounds = new ViewBinder(startInsets, endInsets, false, 27);
        AnimatorHelper.applyAnimation(view, ca, newInsets, false);
        anim.addUpdateListener(new InsetsUpdateListener(ca, newInsets, oldInsetsFinal, types, view));
        anim.addListener(new AnimationListener(view, 2, ca));
        // The animator is not started here; it is handed, with the bounds and the transition, to a
        // runnable given to ViewHelper.postRunnable.
        ViewHelper.postRunnable(view, new DispatchRunnable7(view, ca, bounds, anim, 4));

        // Recorded before the animation runs, so the next dispatch is compared against these
        // target insets.
        lastInsets = newInsets;
        return AnimatorHelper.returnInsets(view, insets);
    }
}
