/*
 * Routes a tap on a data-repair row to its action, chosen by the index fixed at construction.
 * Index 0 opens a troubleshooting web page whose URL comes from the app config, 1 asks for
 * confirmation before running a delete-all action, 2 opens the dangling grid list with
 * "extras.template" true, 3 opens the dangling attachment list, and any other index opens the grid
 * list with that extra false. Every branch then passes the anchor view to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import io.sumi.griddiary.activity.WebActivity;
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary.api.types.RemoteDictionaryItem;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only its three final fields, so one instance per row serves every tap on it.
 */
public final class DataRepairClickListener2 implements View.OnClickListener {
    public final DataRepairActivity activity;
    public final int actionIndex;
    public final View anchorView;

    public DataRepairClickListener2(View anchorView, DataRepairActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.anchorView = anchorView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View anchorView = this.anchorView;
        DataRepairActivity activity = this.activity;
        // The default label sits between cases, but Java takes it only when no case matches, so
        // the label order does not change which branch runs.
        switch (actionIndex) {
            case 3:
                // The tapped view's context builds the intent, so a null view throws here before
                // any activity starts.
                Intrinsics.checkNotNull(view);
                Context context = view.getContext();
                activity.startActivity(new Intent(context, DanglingAttachmentListActivity.class));
                UiUtils.trackRandomView(anchorView);
                break;
            default:
                Intrinsics.checkNotNull(view);
                int flags1 = DanglingGridListActivity.launchFlags;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Intent intent1 = new Intent(context2, DanglingGridListActivity.class);
                // This boolean extra, false here and true in case 2, is the only difference
                // between the two grid-list branches.
                intent1.putExtra("extras.template", false);
                activity.startActivity(intent1);
                UiUtils.trackRandomView(anchorView);
                break;
            case 2:
                Intrinsics.checkNotNull(view);
                int flags2 = DanglingGridListActivity.launchFlags;
                Context context1 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                Intent intent2 = new Intent(context1, DanglingGridListActivity.class);
                intent2.putExtra("extras.template", true);
                activity.startActivity(intent2);
                UiUtils.trackRandomView(anchorView);
                break;
            case 0:
                Intrinsics.checkNotNull(view);
                int flags3 = WebActivity.launchFlags;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // The config may have no help item, or the item may have no text; either way the
                // URL falls back to an empty string, so WebIntents.create never receives null.
                RemoteDictionaryItem item = AppDatabaseHolder.config().getDataHelp();
                String url = item != null ? DictionaryItems.textOf(item) : null;
                if (url == null) {
                    url = "";
                }
                String string = activity.getString(R.string.data_repair_troubleshooting);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                activity.startActivity(WebIntents.create(context3, url, string));
                UiUtils.trackRandomView(anchorView);
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                // The two resource strings are joined with ":\n", so "A" and "B" become "A:\nB";
                // the limit of -1 means nothing is truncated and "..." never appears.
                Integer[] integers = {R.string.data_repair_delete_all, R.string.data_invalid_grids};
                ArrayList<String> list = new ArrayList<>(2);
                for (int i = 0; i < 2; i++) {
                    list.add(activity.getString(integers[i].intValue()));
                }
                String s = CollectionsKt.joinToString(list, ":\n", "", "", -1, "...", null);

                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                // Only the OK button runs DataRepairClickListener with index 1, and cancel only
                // dismisses. The view is tracked as soon as the dialog is shown, not after the
                // user chooses.
                new AlertDialog.Builder(context4).setTitle(R.string.title_alert_confirm).
                        setMessage(s).
                        setPositiveButton(
                                android.R.string.ok,
                                new DataRepairClickListener(activity, 1)
                        ).
                        setNegativeButton(
                                android.R.string.cancel,
                                DismissListener.BUTTON_1
                        ).
                        show();
                UiUtils.trackRandomView(anchorView);
                break;
        }
    }
}
