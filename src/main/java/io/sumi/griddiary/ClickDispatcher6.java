package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.SyncInfoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves many click sites. actionId picks the branch, and target must be the type
 * that branch casts to, or the click throws ClassCastException. The cases whose classes are not in
 * the build yet, the default branch among them, wait in the held ClickDispatcher6.2.java; an id
 * without a case here does nothing.
 */
public final class ClickDispatcher6 implements View.OnClickListener {
    public final Object target;
    public final int actionId;

    public ClickDispatcher6(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 3:
                BottomSheetCryptoRestoreFragment this$03 = (BottomSheetCryptoRestoreFragment) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.dismiss();
                return;
            case 23:
                QuoteEditSheet this$014 = (QuoteEditSheet) this.target;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                this$014.dismiss();
                return;
            case 26:
                int i5 = SyncInfoActivity.initMarker;
                DialogBinding this_run4 = (DialogBinding) this.target;
                Intrinsics.checkNotNullParameter(this_run4, "$this_run");
                // int i6 = PendingFlags.initMarker; (PendingFlags stays held; the line only loaded it)
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Nothing is deleted here. ClickListener2 with code 10 runs only if the positive
                // button is pressed.
                new AlertDialog.Builder(context).setTitle(R.string.title_alert_confirm).setMessage(R.string.e2e_password_delete_hint).setPositiveButton(R.string.e2e_password_delete, new ClickListener2(this_run4, 10)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_17).show();
                return;
        }
    }
}
