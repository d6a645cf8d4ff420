/*
 * Handles a click on a custom prompt row. It reports the prompt's title, its document id and the
 * owning fragment's slot type to that fragment's selection listener, then passes the stored view
 * to ViewUtils.handleClick.
 */
package io.sumi.griddiary.fragment.prompt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.couchbase.models.Prompt;

public final class PromptItemClickListener implements View.OnClickListener {
    public final PromptFragment.CustomPromptSection section;
    public final Prompt prompt;
    public final View button;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // If the host activity does not implement the interface, the selection is dropped, but
        // handleClick still runs.
        PromptFragment.PromptSelectionListener listener = this.section.owner.selectionListener;
        if (listener != null) {
            listener.onPromptSelected(it, this.prompt.getTitle(), this.prompt.getId(), this.section.owner.getSlotType());
        }

        ViewUtils.handleClick(this.button);
    }

    public PromptItemClickListener(View button, Prompt prompt, PromptFragment.CustomPromptSection section, RecyclerView.ViewHolder holder) {
        this.button = button;
        this.prompt = prompt;
        this.section = section;
    }
}
