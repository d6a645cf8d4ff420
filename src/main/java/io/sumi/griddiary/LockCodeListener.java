/*
 * Listens to the lock screen's code view and acts on the fragment's own fields: isCodeEmpty picks
 * create mode, encodedPinCode is compared through PinEncoder, and the optional listener hears the
 * outcome.
 */
package io.sumi.griddiary;

import android.view.View;

import com.beautycoder.pflockscreen.security.PinEncoder;
import com.beautycoder.pflockscreen.views.PFCodeView;

import io.sumi.griddiary2.R;

/**
 * Follows the code typed on a lock screen. Creating a code (mode 0), a full code shows the next
 * button. Asking for the stored code, a full code is checked against it: the right one is
 * reported as a successful unlock, a wrong one as a failed one and cleared for another try.
 */
public final class LockCodeListener implements PFCodeView.OnPFCodeListener {
    public final LockScreenFragment fragment;

    public LockCodeListener(LockScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeCompleted(String code) {
        // Create mode returns here without checking or reporting anything.
        if (fragment.isCodeEmpty) {
            fragment.nextButton.setVisibility(View.VISIBLE);
            return;
        }
        LockScreenListener listener = fragment.listener;
        if (PinEncoder.matches(code, fragment.encodedPinCode)) {
            // The listener may be null; the check still runs and only the report is skipped.
            if (listener != null) {
                listener.onCodeInputSuccessful();
            }
        } else {
            fragment.codeView.clear();
            LockScreenFragment.updateButtonVisibility(fragment, 0);
            fragment.titleView.setText(R.string.pref_passcode_wrong);
            if (listener != null) {
                listener.onPinLoginFailed();
            }
        }
    }

    @Override
    public void onCodeNotCompleted(String code) {
        // Deleting a digit in create mode hides the next button again, so only a full code can go
        // on.
        if (fragment.isCodeEmpty) {
            fragment.nextButton.setVisibility(View.INVISIBLE);
        }
    }
}
