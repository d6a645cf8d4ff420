/*
 * Passcode lock screen fragment built on PFCodeView. onCreateView inflates the layout and attaches
 * listener objects, held in final fields, to the ten digit buttons and the delete, fingerprint and
 * next buttons. It then calls applyConfig, which sets text, visibility and code length from a
 * LockScreenConfig. The config survives recreation through the saved-state bundle under one shared
 * key. onStart may fire the fingerprint action at once, and updateButtonVisibility swaps the
 * fingerprint and delete buttons as input grows or empties. The isCodeEmpty flag, true when
 * config.mode is 0, selects between two button arrangements throughout.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import android.hardware.biometrics.BiometricManager;

import com.beautycoder.pflockscreen.views.PFCodeView;

import io.sumi.griddiary2.R;

public class LockScreenFragment extends Fragment {

    public static final int STATE_INITIAL = 0;

    /**
     * Overwritten from the config in applyConfig, but onCreateView already reads it before that
     * call to hide the fingerprint button.
     */
    public boolean showFingerprint = true;
    /**
     * Cached in onCreateView; updateButtonVisibility shows the fingerprint button only when both
     * this and showFingerprint are true.
     */
    public boolean fingerprintSupported = false;
    /**
     * True when config.mode is 0. In that mode the left and fingerprint buttons are hidden, the
     * next button gets its listener, and onStart skips the automatic fingerprint prompt.
     */
    public boolean isCodeEmpty = false;
    public String titleText = "";
    public String messageText = "";
    public String errorText = "";

    public Button nextButton;
    public TextView leftButton;
    public TextView titleView;
    public PFCodeView codeView;
    public Object viewBinding;
    public View rootView;
    public View fingerprintButton;
    public View deleteButton;

    public final CodeBuffer codeBuffer = new CodeBuffer();
    /**
     * These listeners are created once per fragment, so a recreated view has the same objects
     * reattached rather than new ones.
     */
    public final ButtonClickListener digitClickListener = new ButtonClickListener(this, 0);
    public final ButtonClickListener deleteClickListener = new ButtonClickListener(this, 1);
    public final LongClickHandler deleteLongClickListener = new LongClickHandler(this, 0);
    public final ButtonClickListener fingerprintClickListener = new ButtonClickListener(this, 2);
    public final LockCodeListener codeViewListener = new LockCodeListener(this);
    public final ButtonClickListener nextClickListener = new ButtonClickListener(this, 3);

    public LockScreenListener listener;
    public LockScreenConfig config;
    /** The stored passcode, encoded, that a code typed in login mode must match. */
    public String encodedPinCode;

    /**
     * Returns true only when a BiometricManager exists and canAuthenticate reports 0, which is
     * BIOMETRIC_SUCCESS.
     */
    public static boolean isFingerprintAvailable(Context context) {
        BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        // 33023: weak biometrics or device credential
        return biometricManager != null && biometricManager.canAuthenticate(33023) == 0;
    }

    /**
     * Does nothing until onCreateView has set rootView, or when config is null, so it has effect
     * only after the view is inflated.
     */
    public final void applyConfig(LockScreenConfig config) {
        if (rootView == null || config == null) {
            return;
        }
        titleView = rootView.findViewById(R.id.title_text_view);
        titleView.setText(config.title);
        if (TextUtils.isEmpty("")) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText("");
            leftButton.setOnClickListener(null);
        }
        // A null or empty message leaves the next button's layout text in place.
        String message = config.message;
        if (!TextUtils.isEmpty(message)) {
            nextButton.setText(message);
        }
        showFingerprint = config.fingerprintEnabled;
        if (!showFingerprint) {
            fingerprintButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
        }
        isCodeEmpty = config.mode == 0;
        if (isCodeEmpty) {
            leftButton.setVisibility(View.GONE);
            fingerprintButton.setVisibility(View.GONE);
        }
        // Outside mode 0 the listener is cleared, so a listener left from an earlier config cannot
        // fire.
        if (isCodeEmpty) {
            nextButton.setOnClickListener(nextClickListener);
        } else {
            nextButton.setOnClickListener(null);
        }
        nextButton.setVisibility(View.INVISIBLE);
        codeView.setCodeLength(config.codeLength);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_lock_screen_pf, viewGroup, false);
        // A fragment created without a config recovers the one that onSaveInstanceState stored
        // under the same key.
        if (config == null) {
            config = (LockScreenConfig) bundle.getSerializable("com.beautycoder.pflockscreen.instance_state_config");
        }
        fingerprintButton = inflate.findViewById(R.id.button_finger_print);
        deleteButton = inflate.findViewById(R.id.button_delete);
        leftButton = inflate.findViewById(R.id.button_left);
        nextButton = inflate.findViewById(R.id.button_next);
        deleteButton.setOnClickListener(deleteClickListener);
        deleteButton.setOnLongClickListener(deleteLongClickListener);
        fingerprintButton.setOnClickListener(fingerprintClickListener);
        codeView = inflate.findViewById(R.id.code_view);
        inflate.findViewById(R.id.button_0).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_1).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_2).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_3).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_4).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_5).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_6).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_7).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_8).setOnClickListener(digitClickListener);
        inflate.findViewById(R.id.button_9).setOnClickListener(digitClickListener);
        codeView.setListener(this.codeViewListener);
        if (!showFingerprint) {
            fingerprintButton.setVisibility(View.GONE);
        }
        // Queried once per view creation; later visibility updates rely on this cached value and
        // do not query again.
        fingerprintSupported = isFingerprintAvailable(getContext());
        // Must be assigned before applyConfig, which returns early while rootView is null.
        rootView = inflate;
        applyConfig(config);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewBinding = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("com.beautycoder.pflockscreen.instance_state_config", config);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Short-circuit order means config is read only when isCodeEmpty is false and
        // showFingerprint is true. The fingerprint action then runs by calling its listener
        // directly, as if the button were tapped.
        if (!isCodeEmpty && showFingerprint && config.autoShowFingerprint && isFingerprintAvailable(getActivity())) {
            getActivity();
            fingerprintClickListener.onClick(fingerprintButton);
        }
    }

    /**
     * Example outside mode 0: i = 0 with showFingerprint true and fingerprintSupported false hides
     * the fingerprint button and shows a disabled delete button. Any i above 0 hides fingerprint
     * and enables delete; a negative i is handled like 0.
     */
    public static void updateButtonVisibility(LockScreenFragment fragment, int i) {
        // In mode 0 only delete visibility changes; its enabled state and the fingerprint button
        // are left as they were.
        if (fragment.isCodeEmpty) {
            if (i > 0) {
                fragment.deleteButton.setVisibility(View.VISIBLE);
            } else {
                fragment.deleteButton.setVisibility(View.GONE);
            }
        } else if (i > 0) {
            fragment.fingerprintButton.setVisibility(View.GONE);
            fragment.deleteButton.setVisibility(View.VISIBLE);
            fragment.deleteButton.setEnabled(true);
        } else {
            if (fragment.showFingerprint && fragment.fingerprintSupported) {
                fragment.fingerprintButton.setVisibility(View.VISIBLE);
                fragment.deleteButton.setVisibility(View.GONE);
            } else {
                fragment.fingerprintButton.setVisibility(View.GONE);
                fragment.deleteButton.setVisibility(View.VISIBLE);
            }
            fragment.deleteButton.setEnabled(false);
        }
    }
}
