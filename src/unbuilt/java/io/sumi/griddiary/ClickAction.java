/*
 * Handles a click according to kind. Kinds 0 and 1 post an Event with the inverse of owner.enabled
 * and with owner.uid, and differ only in the last flag. Every kind then dismisses the owner and
 * passes anchorView to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction implements View.OnClickListener {

    public final View anchorView;
    public final ItemOwner owner;
    public final int kind;

    public ClickAction(View anchorView, ItemOwner owner,int kind) {
        this.kind = kind;
        this.anchorView = anchorView;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:
                // checkNotNull throws if the view is null, before any event is posted or the owner
                // is dismissed.
                Intrinsics.checkNotNull(view);
                EventBus.getDefault().post(new Event(!owner.enabled, owner.uid, false));
                owner.dismiss();
                UiUtils.trackRandomView(anchorView);
                break;
            case 1:
                Intrinsics.checkNotNull(view);
                EventBus.getDefault().post(new Event(!owner.enabled, owner.uid, true));
                owner.dismiss();
                UiUtils.trackRandomView(anchorView);
                break;
            default:
                Intrinsics.checkNotNull(view);
                owner.dismiss();
                UiUtils.trackRandomView(anchorView);
        }
    }
}
