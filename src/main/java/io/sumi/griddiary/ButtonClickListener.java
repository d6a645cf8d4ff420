/*
 * Routes every lock screen key tap through one listener class whose kind, fixed at construction,
 * picks the branch. Digit and delete taps feed the fragment's code view and pass its returned
 * value to updateButtonVisibility, while the other kinds report to the fragment's listener when
 * one is set.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import com.beautycoder.pflockscreen.security.PinEncoder;

/**
 * The taps on the lock screen's keys, picked by the kind: 0 a digit (its text), 1 delete,
 * 2 fingerprint, 3 next (create mode: the typed code becomes the new one).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final LockScreenFragment fragment;
    public final int kind;

    public ButtonClickListener(LockScreenFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // view must be a TextView, because its label text is the digit added; any other
                // view throws ClassCastException.
                LockScreenFragment.updateButtonVisibility(fragment, fragment.codeView.input(((TextView) view).getText().toString()));
                break;
            case 1:
                LockScreenFragment.updateButtonVisibility(fragment, fragment.codeView.delete());
                break;
            // When the reader is available, this branch does nothing.
            case 2:
                // No fingerprint reader is offered without one that the device reports usable.
                if (!LockScreenFragment.isFingerprintAvailable(view.getContext()) && fragment.listener != null) {
                    fragment.listener.onFingerprintLoginFailed();
                }
                break;
            // Any kind other than 0, 1 and 2 acts as next; a null listener makes the tap do
            // nothing.
            default:
                if (fragment.listener != null) {
                    fragment.listener.onCodeCreated(PinEncoder.encode(fragment.codeView.getCode()));
                }
        }
    }
}
