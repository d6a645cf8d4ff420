/*
 * Dispatches an accepted value by the kind fixed at construction. Kind 0 ignores the argument and
 * refreshes the EntryMoveOverviewFragment held as target. Every other kind reads the argument as a
 * Result2 passcode check and reaches the PasscodeHost through the ActionHandler target. A true
 * result unlocks and dismisses the dialog and then posts an unlock event. A false result gives the
 * vibration and shake feedback that the host's payload enables.
 */
package io.sumi.griddiary;

import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveOverviewFragment;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFeedbackCallback implements FeedbackSink {
    /**
     * Only 0 selects the fragment refresh; any other value selects the passcode branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in accept throws ClassCastException.
     */
    public final Object target;

    public ErrorFeedbackCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                EntryMoveOverviewFragment entryMoveOverviewFragment = (EntryMoveOverviewFragment) this.target;
                Intrinsics.checkNotNullParameter(entryMoveOverviewFragment, "this$0");
                entryMoveOverviewFragment.refresh();
                return;
            default:
                // Passcode check result: dismiss the dialog on success, vibrate/shake on failure.
                Result2 result = (Result2) obj;
                ActionHandler actionHandler = (ActionHandler) this.target;
                // A null result, or one carrying an error, gives no unlock and no error feedback.
                if (result != null && result.error == null) {
                    boolean booleanValue = ((Boolean) result.value).booleanValue();
                    PasscodeHost passcodeHost = (PasscodeHost) actionHandler.target;
                    DialogHolder dialogHolder = passcodeHost.dialogHolder;
                    // Without a dialog holder, neither success nor failure has any effect.
                    if (dialogHolder != null) {
                        if (booleanValue) {
                            PasscodeDialog passcodeDialog = (PasscodeDialog) dialogHolder.dialog;
                            passcodeDialog.unlocked = true;
                            ActivityLifecycleTracker.pendingSync = false;
                            // Any Throwable from dismissal is swallowed, so the unlock event is
                            // still posted.
                            try {
                                passcodeDialog.dismissInternal(false, false);
                            } catch (Throwable e) {
                            }
                            AppEventBus.getDefault().post(new PasscodeUnlockedEvent());
                        } else {
                            if (passcodeHost.payload.vibrateOnError) {
                                Vibrator vibrator = (Vibrator) passcodeHost.getContext().getSystemService("vibrator");
                                if (vibrator != null) {
                                    // Vibrates for 400 milliseconds.
                                    vibrator.vibrate(400L);
                                }
                            }
                            if (passcodeHost.payload.shakeOnError) {
                                Animation loadAnimation = AnimationUtils.loadAnimation(passcodeHost.getContext(), R.anim.shake_pf);
                                passcodeHost.passcodeInput.startAnimation(loadAnimation);
                            }
                        }
                    }
                }
                return;
        }
    }
}
