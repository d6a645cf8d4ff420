/*
 * Shows a full-screen dialog that holds the app behind a stored passcode, with an optional
 * fingerprint. When its view is created and a non-empty code is stored, it observes lock-state
 * LiveData. Each emission without an error builds a LockScreenFragment and swaps it into the
 * overlay container. A successful code or fingerprint sets the unlocked flag and dismisses the
 * dialog. On dismiss, the mode and that flag go to the host activity if it implements
 * OnLockResultListener, and the observer is removed. The mode is read lazily from the arguments
 * that Companion.newInstance writes.
 */
package io.sumi.gridkit.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.sumi.griddiary.LockScreenFragment;
import io.sumi.griddiary.LockScreenListener;

import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.BooleanPreference;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.LockScreenConfig;
import io.sumi.griddiary.Resource;
import io.sumi.griddiary.StringPreference;
import io.sumi.griddiary2.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AppLockFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the child created on the latest emission, so onDismiss can detach its listener.
     */
    public LockScreenFragment lockScreen;
    /**
     * Starts false and only the success callbacks set it, so any other dismissal reports false.
     */
    public boolean unlocked;
    public HashMap viewCache;

    // Marks the lock as passed and closes the dialog.
    public static final void unlockAndDismiss(AppLockFragment fragment) {
        // The flag is set before dismissing so that the report sent from onDismiss already sees
        // true.
        fragment.unlocked = true;
        fragment.dismiss();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a host activity that implements the interface gets a result; otherwise nothing is
        // reported.
        if (context instanceof OnLockResultListener) {
            this.listener = (OnLockResultListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // In AUTH mode back and outside taps cannot close the lock, while MODIFY and TURN_OFF can
        // be cancelled, which reports unlocked as false.
        setCancelable(getMode() != Mode.AUTH);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.grid_lock_overlay, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A null or empty stored code skips all setup below, leaving the overlay with no lock
        // screen in it.
        final String args = new StringPreference(getActivity(), "lock.code").get();
        if (args != null && args.length() > 0) {
            if (getActivity() instanceof BaseActivity) {
                Observer val = new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        Resource event = (Resource) o;
                        // Emissions carrying an error are ignored; each good one builds a new
                        // child fragment.
                        if (event != null && event.error == null) {
                            LockScreenFragment fragment = new LockScreenFragment();
                            AppLockFragment.this.lockScreen = fragment;
                            FragmentActivity activity = AppLockFragment.this.getActivity();
                            boolean fingerprintEnabled = new BooleanPreference(activity, "lock.finger").get(false);
                            Context context = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "view.context");
                            Context applicationContext = context.getApplicationContext();
                            LockScreenConfig.Builder builder = new LockScreenConfig.Builder(applicationContext);
                            builder.setMode(1);
                            builder.setCodeLength(4);
                            // MODIFY asks for the old passcode first, while AUTH and TURN_OFF use
                            // the plain input prompt.
                            builder.setTitle(AppLockFragment.this.getString(AppLockFragment.this.getMode() == Mode.MODIFY
                                    ? R.string.pref_passcode_old
                                    : R.string.pref_passcode_input));
                            builder.fingerprintEnabled = fingerprintEnabled;
                            // When fingerprint is enabled its prompt also opens by itself, without
                            // waiting for the user.
                            builder.fingerprintAutoShow = fingerprintEnabled;
                            fragment.config = builder.build();
                            // The stored string is handed over as is, as the encoded code that the
                            // entry is checked against.
                            fragment.encodedPinCode = args;
                            fragment.listener = AppLockFragment.this.callback;
                            FragmentTransaction transaction = AppLockFragment.this.getChildFragmentManager().beginTransaction();
                            // Using replace rather than add means a second emission swaps the
                            // child instead of stacking another lock screen.
                            transaction.replace(R.id.grid_lock_overlay, fragment, null);
                            transaction.commit();
                        }
                    }
                };
                ((LiveData) stateLiveData.getValue()).observe(this, val);
                // Kept so onDismiss can detach exactly this observer from the shared LiveData.
                this.resultObserver = val;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        LockScreenFragment pFLockScreenFragment = this.lockScreen;
        if (pFLockScreenFragment != null) {
            // Detaching the listener stops late callbacks from the child from trying to unlock a
            // dialog that is already gone.
            pFLockScreenFragment.listener = null;
        }
        OnLockResultListener onLockResultListener = this.listener;
        if (onLockResultListener != null) {
            onLockResultListener.onLockResult(getMode(), this.unlocked);
        }
        // Cleared after reporting, so a second dismiss call does not report again.
        this.listener = null;
        Observer<Resource<Boolean>> observer = this.resultObserver;
        if (observer != null) {
            ((LiveData) stateLiveData.getValue()).removeObserver(observer);
        }
    }

    /**
     * Modes travel as ordinals in the arguments, so the order of these constants is part of the
     * saved format.
     */
    public enum Mode {
        AUTH,
        MODIFY,
        TURN_OFF;

        Mode() {
        }
    }

    public interface OnLockResultListener {
        void onLockResult(Mode mode, boolean unlocked);
    }

    public AppLockFragment() {
        // Reads the mode from the fragment arguments, falling back to AUTH.
        final class ModeLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Mode[] modes = Mode.values();
                Bundle arguments = AppLockFragment.this.getArguments();
                int i;
                if (arguments != null) {
                    AppLockFragment.getModeKey();
                    // For example, newInstance(MODIFY) stores 1, and modes[1] gives back MODIFY; a
                    // missing key falls back to ordinal 0, which is AUTH.
                    i = arguments.getInt("mode", Mode.AUTH.ordinal());
                } else {
                    i = Mode.AUTH.ordinal();
                }
                return modes[i];
            }

            public ModeLoader() {
                super(0);
            }
        }
        this.modeLazy = LazyKt.lazy(new ModeLoader());
        // The repository is only created when the LiveData is first needed.
        this.stateLiveData = LazyKt.lazy(LockStateFactory.INSTANCE);
        // The right code (or fingerprint) lets the user in; a wrong one leaves the lock up.
        this.callback = new LockScreenListener() {
            @Override
            public void onCodeInputSuccessful() {
                unlockAndDismiss(AppLockFragment.this);
            }

            @Override
            public void onFingerprintSuccessful() {
                unlockAndDismiss(AppLockFragment.this);
            }

            @Override
            public void onPinLoginFailed() {
            }

            @Override
            public void onFingerprintLoginFailed() {
            }
        };
    }

    public static final String getModeKey() {
        return "mode";
    }

    public final Lazy modeLazy;
    public final Lazy stateLiveData;
    public final LockScreenListener callback;
    public OnLockResultListener listener;
    public Observer<Resource<Boolean>> resultObserver;

    /**
     * The first call reads and caches the mode, so the arguments must already be set by then;
     * otherwise AUTH stays cached.
     */
    public final Mode getMode() {
        return (Mode) this.modeLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The fragment framework re-creates fragments with the no-argument constructor, so the
         * mode has to travel in the arguments bundle.
         */
        public final AppLockFragment newInstance(Mode mode) {
            Intrinsics.checkNotNullParameter(mode, "mode");
            AppLockFragment appLockFragment = new AppLockFragment();
            Bundle bundle = new Bundle();
            AppLockFragment.getModeKey();
            bundle.putInt("mode", mode.ordinal());
            appLockFragment.setArguments(bundle);
            return appLockFragment;
        }
    }
}
