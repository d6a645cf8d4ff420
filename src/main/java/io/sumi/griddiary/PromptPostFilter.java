/*
 * A query row filter: each value must be a QueryRow, and it passes only when its document still
 * exists and its category string equals the slot type's ordinal written out.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Document;
import com.couchbase.lite.Predicate;
import com.couchbase.lite.QueryRow;

import io.sumi.griddiary.fragment.prompt.PromptFragment;

/** Keeps the custom prompts of the list's slot type (the prompt's category, its ordinal in text). */
public final class PromptPostFilter<T> implements Predicate<T> {
    public final PromptFragment fragment;

    public PromptPostFilter(PromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean apply(T value) {
        Document document = ((QueryRow) value).getDocument();
        // Compared as text: ordinal 2 matches "2" but not a stored number 2.
        return document != null && String.valueOf(fragment.getSlotType().ordinal())
                .equals(document.getProperties().get("categoryStringValue"));
    }
}
