package io.sumi.griddiary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beautycoder.pflockscreen.security.PinEncoder;

import io.sumi.griddiary2.R;

/**
 * The taps on the app's buttons, picked by the constructor and kind.
 * <p>
 * The lock screen's keys (made with the fragment alone): kind 0 a digit (its text), 1 delete,
 * 2 fingerprint, 3 next (create mode: the typed code becomes the new one).
 * <p>
 * Buttons of other screens (made with the button and its screen): kind 3, the password sheet's QR
 * code, copies the password.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /** The button, or null for the lock screen's keys. */
    public final View view;
    public final int kind;
    public final Object target;

    public ButtonClickListener(LockScreenFragment fragment, int kind) {
        this(null, kind, fragment);
    }

    public ButtonClickListener(View view, int kind, Object target) {
        this.view = view;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (view == null) {
            onLockKey((LockScreenFragment) target, v);
            return;
        }
        switch (kind) {
            case 3: {
                CryptoGenerationSheet sheet = (CryptoGenerationSheet) target;
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("password", sheet.generatedPassword));
                Toast.makeText(v.getContext(), R.string.e2e_password_copied, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    private void onLockKey(LockScreenFragment fragment, View view) {
        switch (kind) {
            case 0:
                LockScreenFragment.updateButtonVisibility(fragment, fragment.codeView.input(((TextView) view).getText().toString()));
                break;
            case 1:
                LockScreenFragment.updateButtonVisibility(fragment, fragment.codeView.delete());
                break;
            case 2:
                // No fingerprint reader is offered without one that the device reports usable.
                if (!LockScreenFragment.isFingerprintAvailable(view.getContext()) && fragment.listener != null) {
                    fragment.listener.onFingerprintLoginFailed();
                }
                break;
            default:
                if (fragment.listener != null) {
                    fragment.listener.onCodeCreated(PinEncoder.encode(fragment.codeView.getCode()));
                }
        }
    }
}
