/*
 * Click handler for a two-option sort toggle in a JournalSortBinding, where a caseIndex fixed at
 * construction picks the option. Case 0 sets the shared BooleanHolder to true and marks the first
 * option as chosen; any other value sets it to false and marks the second. Marking an option
 * disables its row and tints its icon and label with the theme accent, while the other row is
 * re-enabled and tinted with text2. After that, the outer layout is passed to trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class TabToggleClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final LinearLayout layout;
    public final BooleanHolder state;
    public final JournalSortBinding viewHolder;

    public TabToggleClickListener(LinearLayout linearLayout, BooleanHolder booleanHolder, JournalSortBinding journalSortBinding, int i) {
        this.caseIndex = i;
        this.layout = linearLayout;
        this.state = booleanHolder;
        this.viewHolder = journalSortBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                Intrinsics.checkNotNull(view);
                // The holder is updated before any restyling, so it reflects the choice even if a
                // later color lookup throws.
                this.state.value = true;
                JournalSortBinding binding = this.viewHolder;
                View root = (ConstraintLayout) binding.root;
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Both colors are resolved from the root view's context on every click instead of
                // being cached.
                int selectedColor = ThemeColors.accent(context);
                int idleColor = ColorResolver.resolve(root.getContext(), R.color.text2);
                // The chosen option is disabled and highlighted, the other one re-enabled
                ((LinearLayout) binding.firstOption).setEnabled(false);
                ((LinearLayout) binding.secondOption).setEnabled(true);
                ((ImageView) binding.firstIcon).setColorFilter(selectedColor);
                ((ImageView) binding.secondIcon).setColorFilter(idleColor);
                ((TextView) binding.firstLabel).setTextColor(selectedColor);
                ((TextView) binding.secondLabel).setTextColor(idleColor);
                // Runs after restyling in both branches and receives the outer layout, not the
                // binding root.
                UiUtils.trackRandomView(this.layout);
                return;
            }
            default: {
                Intrinsics.checkNotNull(view);
                // Mirror of case 0: false means the second option is the active one.
                this.state.value = false;
                JournalSortBinding binding = this.viewHolder;
                View root = (ConstraintLayout) binding.root;
                Context context = root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int selectedColor = ThemeColors.accent(context);
                int idleColor = ColorResolver.resolve(root.getContext(), R.color.text2);
                ((LinearLayout) binding.firstOption).setEnabled(true);
                ((LinearLayout) binding.secondOption).setEnabled(false);
                ((ImageView) binding.firstIcon).setColorFilter(idleColor);
                ((ImageView) binding.secondIcon).setColorFilter(selectedColor);
                ((TextView) binding.firstLabel).setTextColor(idleColor);
                ((TextView) binding.secondLabel).setTextColor(selectedColor);
                UiUtils.trackRandomView(this.layout);
                return;
            }
        }
    }
}
