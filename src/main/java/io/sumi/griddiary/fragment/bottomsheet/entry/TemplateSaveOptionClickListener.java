/*
 * Handles clicks for the template save sheet: one class serves four views, and the id given at
 * construction picks the action. The two option rows switch which check icon is visible, set the
 * hint text and set the fragment's includeAll flag. The two save buttons post a SaveOptionEvent
 * built from the fragment's selectedUid and includeAll, then dismiss the sheet. Each of the four
 * actions ends by passing the clicked view to ViewUtils.resetFocus.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.sumi.griddiary.SaveOptionEvent;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

// Shared click handler for the option rows (0, 1) and the save buttons (2, 3).
public final class TemplateSaveOptionClickListener implements View.OnClickListener {
    /**
     * Action selector from 0 to 3; TemplateSaveOptionFragment.onViewCreated gives these to
     * buttonAll, buttonOnly, buttonSave and buttonSaveApply in that order.
     */
    public final int $id;
    /**
     * The view this listener was attached to, handed to ViewUtils.resetFocus after each action.
     */
    public final Object $this_apply$inlined;
    /**
     * Held as Object and cast to TemplateSaveOptionFragment on each use, so any other type fails
     * with a ClassCastException at the first click.
     */
    public final Object this$0;

    public TemplateSaveOptionClickListener(int i, Object obj, Object fragment) {
        this.$id = i;
        this.$this_apply$inlined = obj;
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only case 3 reads this; it becomes false when includeAll is set.
        boolean option = true;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Goes through the fragment's view cache; if the icon is missing, the check below
                // throws.
                ImageView imageView = (ImageView) ((TemplateSaveOptionFragment) this.this$0).findCachedView(R.id.icAll);
                Intrinsics.checkNotNullExpressionValue(imageView, "icAll");
                Intrinsics.checkNotNullParameter(imageView, "$this$makeVisible");
                // Exactly one check icon is shown at a time.
                imageView.setVisibility(View.VISIBLE);
                ImageView imageView2 = (ImageView) ((TemplateSaveOptionFragment) this.this$0).findCachedView(R.id.icOnly);
                Intrinsics.checkNotNullExpressionValue(imageView2, "icOnly");
                Intrinsics.checkNotNullParameter(imageView2, "$this$makeGone");
                imageView2.setVisibility(View.GONE);
                ((TextView) ((TemplateSaveOptionFragment) this.this$0).findCachedView(R.id.hintOption)).setText(R.string.entry_template_save_hint_all);
                ((TemplateSaveOptionFragment) this.this$0).includeAll = true;
                ViewUtils.resetFocus((View) this.$this_apply$inlined);
                return;
            // Mirror of case 0: icOnly shown, icAll hidden, the other hint text, includeAll
            // cleared.
            case 1:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ImageView imageView3 = (ImageView) ((TemplateSaveOptionFragment) this.this$0).findCachedView(R.id.icAll);
                Intrinsics.checkNotNullExpressionValue(imageView3, "icAll");
                Intrinsics.checkNotNullParameter(imageView3, "$this$makeGone");
                imageView3.setVisibility(View.GONE);
                ImageView imageView4 = (ImageView) ((TemplateSaveOptionFragment) this.this$0).findCachedView(R.id.icOnly);
                Intrinsics.checkNotNullExpressionValue(imageView4, "icOnly");
                Intrinsics.checkNotNullParameter(imageView4, "$this$makeVisible");
                imageView4.setVisibility(View.VISIBLE);
                ((TextView) ((TemplateSaveOptionFragment) this.this$0).findCachedView(R.id.hintOption)).setText(R.string.entry_template_save_hint_only);
                ((TemplateSaveOptionFragment) this.this$0).includeAll = false;
                ViewUtils.resetFocus((View) this.$this_apply$inlined);
                return;
            case 2:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The second argument is !includeAll, so the default includeAll of true gives
                // false; the third argument, false, is what sets this button apart from case 3.
                EventBus.getDefault().post(new SaveOptionEvent(((TemplateSaveOptionFragment) this.this$0).selectedUid, !((TemplateSaveOptionFragment) this.this$0).includeAll, false));
                ((TemplateSaveOptionFragment) this.this$0).dismiss();
                ViewUtils.resetFocus((View) this.$this_apply$inlined);
                return;
            case 3:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                EventBus eventBus = EventBus.getDefault();
                String selectedUid = ((TemplateSaveOptionFragment) this.this$0).selectedUid;
                // Gives the same value as case 2's !includeAll: includeAll true gives false,
                // includeAll false gives true.
                if (((TemplateSaveOptionFragment) this.this$0).includeAll) {
                    option = false;
                }
                // Differs from case 2 only in the third argument, true here.
                eventBus.post(new SaveOptionEvent(selectedUid, option, true));
                ((TemplateSaveOptionFragment) this.this$0).dismiss();
                ViewUtils.resetFocus((View) this.$this_apply$inlined);
                return;
            default:
                // Any id outside 0 to 3 throws a NullPointerException here.
                throw null;
        }
    }
}
