/*
 * Handles clicks in a built-in prompt section; the action code picks the behaviour. Action 1
 * reports the prompt text as a selection with no id, and action 0 appends the text to the stored
 * selected-prompts list. section and value are cast to PromptSection and String only at click
 * time, so other types fail with ClassCastException then.
 */
package io.sumi.griddiary.fragment.prompt;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.PreferenceEditor;
import io.sumi.griddiary.PreferenceViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PromptSectionClickListener implements View.OnClickListener {
    // 0: add the prompt to the preference list, 1: report the prompt as selected
    public final int action;
    public final Object section;
    public final Object value;

    @Override
    public final void onClick(View it) {
        int mode = this.action;
        if (mode != 0) {
            if (mode != 1) {
                // Any other action code ends in a NullPointerException from throw null.
                throw null;
            }
            PromptFragment.PromptSelectionListener listener = ((PromptFragment.PromptSection) this.section).owner.selectionListener;
            if (listener != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listener.onPromptSelected(it, (String) this.value, null, ((PromptFragment.PromptSection) this.section).owner.getSlotType());
            }
            return;
        }

        // Works on a new list, leaving the view model's current list object untouched.
        List prompts = new ArrayList<>();
        PreferenceViewModel preferences = ((PromptFragment.PromptSection) this.section).owner.preferenceViewModel;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
        }

        List<String> selected = (List) preferences.getSelectedPrompts().getValue();
        prompts.addAll(selected == null ? kotlin.collections.CollectionsKt.emptyList() : selected);
        // Keeps entries unique. For example, selected [A] with value B saves [A, B], while value A
        // saves [A] unchanged, though it is still written.
        if (!prompts.contains((String) this.value)) {
            prompts.add((String) this.value);
        }

        PreferenceEditor editor = new PreferenceEditor(null, 1);
        editor.begin();
        editor.setStringList(prompts);
        editor.commit().save(null);
    }

    public PromptSectionClickListener(int action, Object section, Object value) {
        this.action = action;
        this.section = section;
        this.value = value;
    }
}
