/*
 * Dispatches one accepted value to one of three behaviours, chosen by the case id given at
 * construction, and casts the payload to the type that case expects. Case 0 runs when a
 * LifecycleOwner arrives and sets the dialog fragment's view as the content view of its
 * interface__2. Case 1 handles a Result2 from pin encoding: on error it rechecks the encoder,
 * otherwise it saves the lock settings and finishes the activity. Any other id rebuilds a prompt
 * list.
 */
package io.sumi.griddiary;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import io.sumi.gridkit.activity.PasscodeCreateActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackTask implements FeedbackSink {
    /**
     * Picks the branch in accept; 0 and 1 have their own cases, and every other value falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * Untyped: each branch casts it, so a payload that does not match the id fails with a
     * ClassCastException inside accept.
     */
    public final Object payload;

    public CallbackTask(Object data, int id) {
        caseId = id;
        payload = data;
    }

    @Override
    public final void accept(Object t) {
        var task = payload;
        switch (caseId) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) t;
                // A null owner makes this case do nothing.
                if (lifecycleOwner != null) {
                    var fragment = (DialogFragment) task;
                    // The view is moved only when abstract__2 is set, and a view that already has
                    // a parent is rejected, since a view can have only one parent.
                    if (fragment.abstract__2) {
                        View view = fragment.requireView();
                        if (view.getParent() != null)
                            throw new IllegalStateException("DialogFragment can not be attached to a container view");

                        if (fragment.interface__2 != null) {
                            // Level 3 is Log.DEBUG, so the message is only built when debug
                            // logging is on for this tag.
                            if (Log.isLoggable("FragmentManager", 3)) {
                                Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.interface__2);
                            }
                            fragment.interface__2.setContentView(view);
                        }
                    }
                }
                return;
            case 1:
                Result2 result = (Result2) t;

                if (result != null) {
                    PinCodeRequest request = (PinCodeRequest) task;
                    final SharedHelper error = result.error;
                    if (error != null) {
                        // Encoding failed: check the encoder again and report the outcome to the host.
                        Log.d("io.sumi.griddiary.r61", "Can not encode pin code");
                        var host = request.host;
                        // getClass() throws a NullPointerException here if lock is null, before
                        // any encoder work starts.
                        host.lock.getClass();
                        final ResultFutureImpl resultFuture = new ResultFutureImpl();
                        var receiveContentStrategy = EncoderProvider.INSTANCE.receiveContentStrategy;
                        receiveContentStrategy.getClass();
                        // verify() either passes, which gives a TRUE result, or throws, which
                        // gives an error result with code 19; either result goes to resultFuture,
                        // which is observed with host.
                        try {
                            receiveContentStrategy.encoder.verify();
                            resultFuture.setResult(new Result2(Boolean.TRUE));
                        } catch (EncodingException exception) {
                            exception.getMessage();
                            resultFuture.setResult(new Result2(new SharedHelper(19)));
                        }
                        resultFuture.observe(host, new EncodeCallback());
                    } else {
                        String encodedCode = (String) result.value;
                        ActivityRef activityRef = request.host.activityRef;

                        // Without an activity reference, nothing is saved.
                        if (activityRef != null) {
                            Intrinsics.checkNotNull(encodedCode, "encodedCode");
                            // The lock flag and the encoded code are both stored before the
                            // activity closes.
                            new BooleanSetting("lock.enable", 0).set(Boolean.TRUE);
                            new PreferenceStore3("lock.code", 0).set(encodedCode);
                            var activity = (PasscodeCreateActivity) activityRef.activity;
                            activity.finish();
                        }
                    }
                }
                return;
            default:
                // The list itself is not used; only its non-null check runs before the prompt list
                // is rebuilt.
                Intrinsics.checkNotNull((List) t, "t");
                ((CustomPromptFragment) task).setupPromptList();
        }
    }
}
