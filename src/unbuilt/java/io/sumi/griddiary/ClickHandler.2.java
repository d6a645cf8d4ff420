/*
 * Routes a click to one of several fragment actions, chosen by the code fixed at construction; the
 * fragment and the code never change afterwards. Codes 0 and 1 show the tag picker with false and
 * true. Codes 2 and 3 call onHidden and showTitleDialog, but only when the entry is editable.
 * Every other code calls onShown.
 */
package io.sumi.griddiary;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches a click to the fragment by action code. Any code above 5 falls to onShown.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final BaseEntryFragment target;

    /**
     * The code is not checked here, so a value outside 0 to 5 shows up only as the default branch
     * when the view is clicked.
     */
    public ClickHandler(BaseEntryFragment baseEntryFragment, int i) {
        this.action = i;
        this.target = baseEntryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BaseEntryFragment baseEntryFragment = this.target;
        switch (i) {
            case 0:
                // Throws if target is null, so a handler built with a null fragment fails on the
                // first click and not at construction.
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                baseEntryFragment.showTagPicker(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                baseEntryFragment.showTagPicker(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                // Codes 2 and 3 have no effect while the entry is read-only.
                if (!baseEntryFragment.isReadOnly) {
                    baseEntryFragment.onHidden();
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                if (!baseEntryFragment.isReadOnly) {
                    baseEntryFragment.showTitleDialog();
                    return;
                }
                return;
            // Codes 4 and 5 behave exactly like 0 and 1.
            case 4:
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                baseEntryFragment.showTagPicker(false);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                baseEntryFragment.showTagPicker(true);
                return;
            default:
                // Reached for any code outside 0 to 5, negative values included, and runs without
                // a read-only check.
                Intrinsics.checkNotNullParameter(baseEntryFragment, "this$0");
                baseEntryFragment.onShown();
                return;
        }
    }
}
