/*
 * Passes picked URIs on to a GridEditActivity, with the index choosing whether the result is one
 * Uri or a list.
 */
package io.sumi.griddiary;

import android.net.Uri;

import io.sumi.griddiary.activity.GridEditActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UriResultConsumer implements ResultCallback2 {
    public final int index;
    public final GridEditActivity activity;

    public UriResultConsumer(GridEditActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // io.sumi.griddiary.ResultCallback2
    public final void onResult(Object obj) {
        GridEditActivity activity = this.activity;
        // Index 0 expects a single Uri or null: null is ignored, and a Uri is converted by
        // FileNames.fromUri before being shown. Any other index expects a list of URIs, which is
        // shown as it is; a null list fails the non-null parameter check and throws.
        switch (this.index) {
            case 0:
                Uri uri = (Uri) obj;
                Length meter = GridEditActivity.METER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (uri != null) {
                    activity.showUris(FileNames.fromUri(uri));
                    return;
                }
                return;
            default:
                List list = (List) obj;
                Length meter2 = GridEditActivity.METER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(list, "uris");
                activity.showUris(list);
                return;
        }
    }
}
