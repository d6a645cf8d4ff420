/*
 * Yearly prompt list: sends SlotType.YEAR with selections and loads its built-in prompt groups
 * from the year-prompt asset through JSONUtil. findCachedView and clearViewCache are overridden to
 * use this class's viewCache57 in place of the superclass map. Instances come from
 * factory.newInstance, which attaches an empty argument bundle.
 */
package io.sumi.griddiary.fragment.prompt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.Prompt;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class YearPromptFragment extends PromptFragment {
    public static final YearPromptFactory factory = new YearPromptFactory(null);
    /**
     * Holds the views found by the overridden findCachedView; superclass code that calls
     * findCachedView or clearViewCache reaches this map.
     */
    public HashMap viewCache57;

    @Override
    public SlotType getSlotType() {
        return SlotType.YEAR;
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache57 == null) {
            this.viewCache57 = new HashMap();
        }

        View view = (View) this.viewCache57.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache57.put(id, view);
        }

        return view;
    }

    /**
     * super.onDestroyView already calls the overridden clearViewCache, so this map is cleared
     * there and then cleared again here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache57;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns an empty list when the fragment has no context or the asset loader returns null;
     * setupPromptList then builds only the custom section.
     */
    @Override
    public List<Prompt> loadPrompts() {
        Context context = this.getContext();
        List prompts;
        if (context != null) {
            prompts = new JSONUtil(context).loadYearPromptsFromAsset();
            if (prompts != null) {
                return prompts;
            }
        }

        prompts = kotlin.collections.CollectionsKt.emptyList();
        return prompts;
    }

    public static final class YearPromptFactory {
        public final YearPromptFragment newInstance() {
            YearPromptFragment fragment = new YearPromptFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        public YearPromptFactory(DefaultConstructorMarker marker) {
        }
    }
}
