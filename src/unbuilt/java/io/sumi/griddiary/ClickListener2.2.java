/*
 * Runs one dialog action on a stored object, chosen by the int n given at construction. onClick
 * switches on n, casts the stored object to the class that branch expects, does that branch's work
 * and then usually dismisses the dialog. The model constructor keeps the model itself. The
 * view-state constructor fixes n at 3 and keeps only a weak reference. Branches delete a Template
 * or a Tag, request camera permissions, open a title sheet, show progress, finish a login screen
 * at most once, store a generated password or open settings.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evernote.client.android.login.EvernoteLoginActivity;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.explore.GridWithTitleActivity;
import io.sumi.griddiary.couchbase.models.BaseModel;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.couchbase.models.Template;
import io.sumi.gridkit.activity.BaseEmailEditActivity;
import io.sumi.gridkit.activity.BaseResetPasswordActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * More of class ClickListener2, held: its cases whose classes or members are in no file or not in
 * the build yet (Template.destroy and Tag.destroy for the delete dialogs, the photo picker sheet,
 * the grid title dialog, fingerprint and login callbacks, Evernote's login, the journal edit
 * screen's password sheet listener, ViewState and Toasts.openSettings), with the constructors only
 * they use. Move them back into ClickListener2 when those classes come into the build.
 */
public final class ClickListener2 {
    /**
     * The context is not kept; only the model is stored.
     */
    public ClickListener2(Context context, BaseModel model, int n) {
        // n decides the branch in onClick. Any value with no case of its own reaches the default
        // branch, which casts the model to Template.
        this.n = n;
        // The model is kept as a plain Object and each case casts it, so the n passed in must
        // match the model's real class or onClick throws ClassCastException.
        this.obj = model;
    }

    /**
     * Held weakly so the dialog does not keep the view state alive; case 3 does nothing once it
     * has been collected.
     */
    public ClickListener2(ViewState viewState) {
        // Fixing n at 3 sends every click on this instance to the weak-reference branch.
        this.n = 3;
        this.obj = new WeakReference<>(viewState);
    }

    /**
     * The which argument (named n here) is never read; only this.n decides the branch, so every
     * button of the dialog runs the same action.
     */
    @Override
    public void onClick(DialogInterface object, int n) {
        try {
            switch (this.n) {
                // Any n without a case of its own deletes a Template.
                default: {
                    ((Template)this.obj).destroy();
                    // Dismissal comes after destroy returns, so if destroy throws, the dialog
                    // stays up.
                    object.dismiss();
                    return;
                }
                case 11: {
                    ((Tag)this.obj).destroy();
                    object.dismiss();
                    return;
                }
                case 9: {
                    Fragment fragment = (PickerSheetFragment)this.obj;
                    // Fails at once when the stored fragment is null, before any permission
                    // request is made.
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    // Request code 1000 is the code that comes back to the fragment's
                    // onRequestPermissionsResult for this request.
                    fragment.requestPermissions(Toasts.getCameraPermissions(false), 1000);
                    object.dismiss();
                    return;
                }
                case 8: {
                    GridWithTitleActivity activity = (GridWithTitleActivity)this.obj;
                    String gridTitle = activity.gridTitle;
                    // With no grid title set, the call below throws, and neither the sheet nor the
                    // dismissal happens.
                    if (gridTitle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridTitle");
                        // Not reached, because the call above throws; it only ends the branch.
                        throw null;
                    }
                    TitleDialogFragment fragment = new TitleDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("extras.title", gridTitle);
                    // The arguments are attached before showSheet, so the fragment already has the
                    // title when it is shown.
                    fragment.setArguments(bundle);
                    fragment.showSheet(activity.getSupportFragmentManager(), fragment.getTag());
                    object.dismiss();
                    return;
                }
                case 7: {
                    ((FingerprintPromptFragment)this.obj).viewState.setProgressVisible(true);
                    // This case leaves the dialog open.
                    return;
                }
                case 6: {
                    // A pending login callback is marked completed before the holder is finished.
                    CallbackHolder callback = (Callback15)LoginRegistry.getInstance().getCallback(((ActivityHolder2)this.obj).requestId);
                    // getCallback can yield null when nothing is registered for the id; then only
                    // the started flag guards the finish.
                    if (callback != null) {
                        callback.completed = true;
                    }
                    ActivityHolder2 holder = (ActivityHolder2)this.obj;
                    // Lock and started flag make sure the holder is finished only once; a callback
                    // for a different request blocks it.
                    synchronized (holder) {
                        // For example, with holder.requestId 5 and a callback whose requestId is
                        // 7, the callback is still marked completed, but the holder is not
                        // finished.
                        if (!holder.started && (callback == null || callback.requestId == holder.requestId)) {
                            holder.started = true;
                            holder.finishWithState(false, false);
                            FragmentActivity activity = holder.getActivity();
                            if (activity instanceof Marker35) {
                                ((DataExportActivity)(Marker35)activity).getClass();
                            }
                        }
                    }
                    return;
                }
                case 5: {
                    // The lookup key, switch__2, is the same value the guard below compares the
                    // callback's requestId against.
                    CallbackHolder callback = (Callback15)LoginRegistry.getInstance().getCallback(((EvernoteLoginActivity)this.obj).switch__2);
                    if (callback != null) {
                        callback.completed = true;
                    }
                    EvernoteLoginActivity activity = (EvernoteLoginActivity)this.obj;
                    // Same once-only guard as case 6 but without a lock; result 0 is
                    // Activity.RESULT_CANCELED.
                    if (!activity.throws__2 && (callback == null || callback.requestId == activity.switch__2)) {
                        activity.throws__2 = true;
                        // The result is set before finish so that it reaches the calling activity.
                        activity.setResult(0);
                        activity.finish();
                    }
                    return;
                }
                case 4: {
                    CryptoGenerationSheet sheet = (CryptoGenerationSheet)this.obj;
                    // Stores the generated password, clears the pending one, then re-enables
                    // saving if a listener is set.
                    Lazies.storePassword(sheet.generatedPassword);
                    Lazies.clearPassword();
                    SheetListener listener = sheet.listener;
                    if (listener != null) {
                        ((JournalEditActivity)listener).setSaveEnabled(true);
                    }
                    // Both the sheet and the dialog are closed, so the confirmation leaves nothing
                    // on screen.
                    sheet.dismissSheet();
                    object.dismiss();
                    return;
                }
                case 3: {
                    Reference reference = (WeakReference)this.obj;
                    if (reference.get() != null) {
                        ((ViewState)reference.get()).setProgressVisible(true);
                    }
                    // This case leaves the dialog open.
                    return;
                }
                case 0: {
                    // Only the model constructor with n 0 reaches this case, and its model must be
                    // an Activity.
                    Toasts.openSettings((Activity)this.obj);
                    object.dismiss();
                    return;
                }
            }
        }
    }
}
