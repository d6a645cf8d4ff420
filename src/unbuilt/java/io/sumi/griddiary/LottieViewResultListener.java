/*
 * Delivers an asynchronous result to a LottieAnimationView held only through a WeakReference, so
 * the listener alone does not keep the view alive. Type 0 treats the result as a failure: it shows
 * the view's fallback image if one is set, then passes the Throwable to the view's own failure
 * listener or to a static default. Any other type treats the result as a composition and installs
 * it on the view.
 */
package io.sumi.griddiary;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieViewResultListener implements ResultListener {
    public final int type;
    public final WeakReference viewRef;

    public LottieViewResultListener(LottieAnimationView view, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.viewRef = new WeakReference(view);
                break;
            default:
                this.viewRef = new WeakReference(view);
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (this.type) {
            case 0:
                {
                    Throwable res = (Throwable) result;
                    // Null once the view has been collected; the result is then dropped.
                    LottieAnimationView view = (LottieAnimationView) this.viewRef.get();
                    if (view != null) {
                        int fallbackResId = view.extends__2;
                        // Zero means no fallback resource, so the current image stays.
                        if (fallbackResId != 0) {
                            view.setImageResource(fallbackResId);
                        }
                        ResultListener failureListener = view.default__2;
                        failureListener = failureListener == null ? LottieAnimationView.implements__2 : failureListener;
                        failureListener.onResult(res);
                    }
                    break;
                }

            default:
                {
                    AnimationComposition res = (AnimationComposition) result;
                    LottieAnimationView view = (LottieAnimationView) this.viewRef.get();
                    if (view != null) {
                        view.setComposition(res);
                    }
                    break;
                }
        }
    }
}
