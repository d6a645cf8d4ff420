/*
 * Applies updates to a fingerprint dialog fragment's views, with kind choosing the behaviour. Kind
 * 0 takes an Integer state, picks an icon from the transition between the view model's
 * previousState and the new state, and colours the help text. Any other kind replaces the help
 * text. Both paths cancel the fragment's pending resetTask and post it again 2000 ms later, so the
 * task runs only after two seconds with no new update.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import io.sumi.griddiary2.R;

public final class FingerprintFeedbackUpdater implements FeedbackSink {
    /**
     * 0 selects state handling; any other value selects help-text handling.
     */
    public final int kind;
    public final FingerprintDialogFragment fragment;

    public FingerprintFeedbackUpdater(FingerprintDialogFragment fingerprintDialogFragment, int i) {
        this.kind = i;
        this.fragment = fingerprintDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                Integer state = (Integer) obj;
                this.fragment.handler.removeCallbacks(this.fragment.resetTask);
                int intValue = state;
                // The icon step needs API 23 for Context.getDrawable and is skipped when there is
                // no icon view; the text colour below is still updated.
                if (this.fragment.fingerprintIcon != null && Build.VERSION.SDK_INT >= 23) {
                    i = this.fragment.viewModel.previousState;
                    Context context = this.fragment.getContext();
                    Drawable drawable = null;
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                    } else if (i == 0 && intValue == 1) {
                        drawable = context.getDrawable(R.drawable.fingerprint_dialog_fp_icon);
                    } else if (i == 1 && intValue == 2) {
                        drawable = context.getDrawable(R.drawable.fingerprint_dialog_error);
                    } else if ((i == 2 && intValue == 1) || (i == 1 && intValue == 3)) {
                        drawable = context.getDrawable(R.drawable.fingerprint_dialog_fp_icon);
                    }
                    if (drawable != null) {
                        this.fragment.fingerprintIcon.setImageDrawable(drawable);
                        // Only the switches between the fingerprint and the error icon are animated
                        if ((i == 1 && intValue == 2) || (i == 2 && intValue == 1)) {
                            DrawableAnimator.start(drawable);
                        }
                        // previousState moves forward only when an icon was set, so an unmatched
                        // transition is judged again from the old state on the next update.
                        this.fragment.viewModel.previousState = intValue;
                    }
                }
                TextView textView = this.fragment.helpMessageView;
                if (textView != null) {
                    // State 2 uses the error colour; every other state uses the normal colour.
                    textView.setTextColor(intValue == 2 ? this.fragment.errorTextColor : this.fragment.normalTextColor);
                }
                this.fragment.handler.postDelayed(this.fragment.resetTask, 2000L);
                return;
            default:
                // Kinds other than 0 expect a CharSequence; when the view is null the text is
                // skipped, but the timer is still restarted.
                CharSequence charSequence = (CharSequence) obj;
                this.fragment.handler.removeCallbacks(this.fragment.resetTask);
                TextView textView2 = this.fragment.helpMessageView;
                if (textView2 != null) {
                    textView2.setText(charSequence);
                }
                this.fragment.handler.postDelayed(this.fragment.resetTask, 2000L);
                return;
        }
    }
}
