/*
 * Starts one of three list screens from the owning fragment when this no-argument action is
 * invoked, picking the screen by the index fixed at construction. The stored view supplies the
 * Context for the launch and the fragment starts it. Every branch returns Unit.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.sumi.griddiary.activity.PromptListActivity;
import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.activity.TemplateListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ListNavigationAction implements Action {
    /**
     * Has no range check; only 0 and 1 pick a specific screen.
     */
    public final int index;
    public final ContentListsFragment owner;
    public final View view;

    public ListNavigationAction(ContentListsFragment owner, View view, int index) {
        this.index = index;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        View view = this.view;
        androidx.fragment.app.Fragment fragment = this.owner;
        // Index 0 opens templates, 1 prompts, and any other value falls to quotes.
        switch (this.index) {
            case 0:
                // Each branch checks the fragment and view for null before use, so a null field
                // fails here rather than inside startActivity.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // These local reads only touch the activity classes; the values are not used.
                int templateListId = TemplateListActivity.TEMPLATE_LIST_ID;
                // The launch context comes from the view, not from the fragment.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Unlike the other branches, this builds its intent through IntentFactory rather
                // than a plain Intent.
                fragment.startActivity(IntentFactory.createIntent(context, null, null, true, 6));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                int promptListId = PromptListActivity.PROMPT_LIST_ID;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Fragment.startActivity throws IllegalStateException if the fragment is no longer
                // attached to a host, so this action must run while the owner is attached.
                fragment.startActivity(new Intent(context2, (Class<?>) PromptListActivity.class));
                return unit;
            // An index of 2 or -1, for example, lands here and opens quotes.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                int quoteListId = QuoteListActivity.QUOTE_LIST_ID;
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                fragment.startActivity(new Intent(context3, (Class<?>) QuoteListActivity.class));
                return unit;
        }
    }
}
