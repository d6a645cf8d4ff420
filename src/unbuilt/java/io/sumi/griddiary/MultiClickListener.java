/*
 * Dispatches a click to one of three actions chosen by kind, with target, payload and secondary
 * holding that action's arguments as untyped objects. Kind 0 forwards a date-picker answer click,
 * kind 1 shows a sync error dialog, and any other kind hands an image view, web view and string to
 * VideoFile. Each branch casts its fields to the types it needs, so the constructor arguments must
 * match the kind or the click throws ClassCastException.
 */
package io.sumi.griddiary;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import io.intercom.android.sdk.blocks.VideoFile;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.SyncInfoActivity;
import io.sumi.gridkit.auth.types.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object secondary;

    public MultiClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
        this.secondary = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DatePickerQuestionKt.for__2((com.google.android.material.timepicker.case_) this.target, (Answer) this.payload, (Element2) this.secondary, view);
                return;
            case 1:
                int i = SyncInfoActivity.stability;
                SyncInfoActivity syncInfoActivity = (SyncInfoActivity) this.target;
                // In kind 1, target and secondary are both SyncInfoActivity instances, and
                // checkNotNull stops the click if either is null.
                Intrinsics.checkNotNull(syncInfoActivity, "$context");
                SyncInfoActivity syncInfoActivity2 = (SyncInfoActivity) this.secondary;
                Intrinsics.checkNotNull(syncInfoActivity2, "this$0");
                int i2 = JsonFileWriter.stability;
                ErrorMessageFormatter formatter = ErrorMessageHolder.INSTANCE;
                ErrorResponse errorResponse = (ErrorResponse) this.payload;
                String message = ErrorMessages.messageOf(errorResponse);
                // When the error response yields no message, the dialog shows the text UNKNOWN
                // instead.
                if (message == null) {
                    message = "UNKNOWN";
                }
                // The positive button, labelled with the manage-devices string, is handled by a
                // kind-1 SyncInfoClickHandler given secondary then target; the negative button
                // uses DismissListener.BUTTON_18.
                new AlertDialogBuilder(syncInfoActivity).setTitle(R.string.title_error).setMessage(message).setPositiveButton(R.string.sync_manage_devices, new SyncInfoClickHandler(syncInfoActivity2, syncInfoActivity, 1)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_18).show();
                return;
            default:
                ImageView imageView = (ImageView) this.target;
                WebView webView = (WebView) this.payload;
                String str = (String) this.secondary;
                VideoFile.if__2(imageView, webView, str, view);
                return;
        }
    }
}
