/*
 * Weekly prompt list: sends SlotType.WEEK with selections and loads its built-in prompt groups
 * from the week-prompt asset through JSONUtil. It keeps its own view cache: findCachedView and
 * clearViewCache here use this class's viewCache56, which hides the field of the same name in
 * PromptFragment. Instances come from factory.newInstance, which attaches an empty argument
 * bundle.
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

public final class WeekPromptFragment extends PromptFragment {
    /**
     * Hides PromptFragment.viewCache56; superclass code that calls findCachedView or
     * clearViewCache reaches this map through the overrides.
     */
    public HashMap viewCache56;
    public static final WeekPromptFactory factory = new WeekPromptFactory(null);

    @Override
    public SlotType getSlotType() {
        return SlotType.WEEK;
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache56 == null) {
            this.viewCache56 = new HashMap();
        }

        View view = (View) this.viewCache56.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache56.put(id, view);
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
        HashMap cache = this.viewCache56;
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
            prompts = new JSONUtil(context).loadWeekPromptsFromAsset();
            if (prompts != null) {
                return prompts;
            }
        }

        prompts = kotlin.collections.CollectionsKt.emptyList();
        return prompts;
    }

    public static final class WeekPromptFactory {
        public final WeekPromptFragment newInstance() {
            WeekPromptFragment fragment = new WeekPromptFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        public WeekPromptFactory(DefaultConstructorMarker marker) {
        }
    }
}
