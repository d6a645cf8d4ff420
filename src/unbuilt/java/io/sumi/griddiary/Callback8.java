/*
 * Single adapter object that can stand in for several callback interfaces, with the integer kind
 * choosing what each entry point does with the stored target. accept and dispatch switch on kind
 * to cast the target to the matching callback type and forward the argument. execute runs one of
 * three close-or-error actions, run saves a Grid inside a database transaction, and onResult
 * forwards an activity result to an IntercomSheetActivity. onCommitContent turns content committed
 * by an input method into a receive-content call on an edit text. The kind and target must be
 * paired correctly at construction, because every path casts the target without checking its type.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.credentials.playservices.HiddenActivity;

import com.couchbase.lite.TransactionalTask;

import io.intercom.android.sdk.activities.IntercomSheetActivity;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.couchbase.models.Grid;
import kotlin.jvm.internal.Intrinsics;

public final class Callback8 implements Sink, Handler2, TransactionalTask, SuccessListener, ResultCallback2 {
    /**
     * Selects the branch in accept, dispatch and execute; the same kind value means different
     * things in each method.
     */
    public final int kind;
    /**
     * Cast to a different type depending on kind and entry point; a mismatch throws
     * ClassCastException when the call arrives.
     */
    public final Object target;

    public Callback8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // Kinds not listed here, for example 0, 6, 11 or 20, fall to the default branch and treat
        // the target as an ExecutorConfig.
        switch (i) {
            case 1:
                ((ValueCallback) target).invoke(obj);
                return;
            case 2:
                ((ActionLambda) target).invoke(obj);
                return;
            case 3:
                ((SelectCallback) target).invoke(obj);
                return;
            case 4:
                ((ChangeCallback) target).invoke(obj);
                return;
            case 5:
                ((SelectCallback) target).invoke(obj);
                return;
            case 7:
                ((EntryActionFunction) target).invoke(obj);
                return;
            case 8:
                ((UpdateCallback) target).invoke(obj);
                return;
            case 9:
                ((LazyListItemsBuilder) target).invoke(obj);
                return;
            case 10:
                ((UpdateCallback) target).invoke(obj);
                return;
            case 12:
                int i2 = GoPremiumImplActivity.stability;
                ((TaskCallback) target).invoke(obj);
                return;
            case 13:
                int i3 = GoPremiumImplActivity.stability;
                ((PremiumCallback) target).invoke(obj);
                return;
            case 14:
                int i4 = GoPremiumImplActivity.stability;
                ((ActionLambda) target).invoke(obj);
                return;
            case 15:
                int i5 = GoPremiumImplActivity.stability;
                ((PremiumCallback) target).invoke(obj);
                return;
            case 16:
                ((LoadCallback) target).invoke(obj);
                return;
            case 17:
                ((LoadCallback) target).invoke(obj);
                return;
            case 18:
                ((StateCallback) target).invoke(obj);
                return;
            case 19:
                ((StateCallback) target).invoke(obj);
                return;
            case 21:
                ((ExecutorConfig) target).invoke(obj);
                return;
            case 22:
                ((ExecutorConfig) target).invoke(obj);
                return;
            default:
                ((ExecutorConfig) target).invoke(obj);
                return;
        }
    }

    /**
     * Returns false only when the permission request fails; otherwise it returns whether the
     * receive call returned null, meaning nothing was handed back.
     */
    public boolean onCommitContent(ActionHandler actionHandler, int flags, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        // Grant read permission to the content URI before handing it on
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) actionHandler.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The input content info is stored in the extras under a fixed key so the receiver can
            // reach it.
            Parcelable parcelable = (Parcelable) ((ContentInfoImpl) actionHandler.target).getInputContentInfo();
            // A caller-supplied bundle is copied rather than modified, so the caller's extras stay
            // unchanged.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Without the permission flag, or below SDK 25, bundle may still be null when it is passed
        // to setExtras.
        ContentInfoImpl contentInfo = (ContentInfoImpl) actionHandler.target;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        InputContentInfoCompat inputContentInfoCompat;
        // Both branches build the payload from the same clip with source value 2; only the
        // implementation class depends on the SDK level.
        if (sdk >= 31) {
            inputContentInfoCompat = new InputContentInfoCompat$InputContentInfoCompatApi25Impl(clipData, 2);
        } else {
            ContentInfoBuilder builder = new ContentInfoBuilder();
            inputContentInfoCompat = builder;
            builder.clip = clipData;
            builder.source = 2;
        }
        inputContentInfoCompat.setLinkUri(contentInfo.getLinkUri());
        inputContentInfoCompat.setExtras(bundle);
        // The target must be an AppCompatEditText for this path.
        return ViewCompatHelper.performReceiveContent((AppCompatEditText) this.target, inputContentInfoCompat.build()) == null;
    }

    @Override
    public void dispatch(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // Every kind, including the default, forwards to a CredentialCallback in the same way, so
        // kind has no effect on the outcome here.
        switch (i) {
            case 24:
                int i2 = HiddenActivity.default__2;
                ((CredentialCallback) target).invoke(obj);
                return;
            case 25:
                int i3 = HiddenActivity.default__2;
                ((CredentialCallback) target).invoke(obj);
                return;
            case 26:
                int i4 = HiddenActivity.default__2;
                ((CredentialCallback) target).invoke(obj);
                return;
            default:
                int i5 = HiddenActivity.default__2;
                ((CredentialCallback) target).invoke(obj);
                return;
        }
    }

    @Override
    public void execute() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // The event is recorded before the null check, so tracking happens even when there is
            // no error callback.
            case 0:
                EventTracker.track(TrackedEvent.INSTANCE);
                ErrorCallback errorCallback = (ErrorCallback) obj;
                if (errorCallback != null) {
                    errorCallback.onError();
                    return;
                }
                return;
            // checkNotNull throws when the fragment is null; a fragment with no controller is
            // skipped without error.
            case 6:
                SheetFragment sheetFragment = (SheetFragment) obj;
                Intrinsics.checkNotNull(sheetFragment, "");
                Controller controller = sheetFragment.getController();
                if (controller != null) {
                    controller.close();
                    return;
                }
                return;
            // Any kind other than 0 and 6 treats the target as a PanelFragment.
            default:
                PanelFragment panelFragment = (PanelFragment) obj;
                Intrinsics.checkNotNull(panelFragment, "");
                Controller controller2 = panelFragment.getController();
                if (controller2 != null) {
                    controller2.close();
                    return;
                }
                return;
        }
    }

    @Override
    public boolean run() {
        // The boolean from saveInTransaction is returned unchanged to the transaction that runs
        // this task.
        return Grid.saveInTransaction((Grid) this.target);
    }

    @Override
    public void onResult(Object obj) {
        // The cast requires the result to be an ActivityResult and the target to be an
        // IntercomSheetActivity.
        IntercomSheetActivity.return__2((IntercomSheetActivity) this.target, (ActivityResult) obj);
    }
}
