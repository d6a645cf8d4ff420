/*
 * Supplies month-slot prompts to the PromptFragment base: loadPrompts reads them from an asset
 * through JSONUtil, and getSlotType reports SlotType.MONTH. The class keeps its own view-id cache
 * in place of the base's, and onDestroyView empties that cache after the base teardown has run.
 */
package io.sumi.griddiary.fragment.prompt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.Prompt;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MonthPromptFragment extends PromptFragment {
    /**
     * This cache is separate from any cache in the base class; findCachedView and clearViewCache
     * here use only this map.
     */
    public HashMap monthViewCache;
    public static final Companion Companion = new Companion(null);

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public List<Prompt> loadPrompts() {
        Context context = getContext();
        // A fragment without a context, such as one not attached, cannot read the asset, so it
        // falls through to the empty list.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            List<Prompt> loadMonthPromptsFromAsset = new JSONUtil(context).loadMonthPromptsFromAsset();
            if (loadMonthPromptsFromAsset != null) {
                return loadMonthPromptsFromAsset;
            }
        }
        // This line is also reached when the loader returns null, so callers always get a non-null
        // list.
        return kotlin.collections.CollectionsKt.<Prompt>emptyList();
    }

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public SlotType getSlotType() {
        return SlotType.MONTH;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final MonthPromptFragment newInstance() {
            MonthPromptFragment monthPromptFragment = new MonthPromptFragment();
            monthPromptFragment.setArguments(new Bundle());
            return monthPromptFragment;
        }
    }

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public View findCachedView(int i) {
        if (this.monthViewCache == null) {
            this.monthViewCache = new HashMap();
        }
        View view = (View) this.monthViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no root view, null is returned and nothing is stored. A stored null from a
            // missing id is looked up again on the next call.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.monthViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public void clearViewCache() {
        HashMap hashMap = this.monthViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
