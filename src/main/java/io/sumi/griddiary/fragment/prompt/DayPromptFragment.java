/*
 * Supplies day-slot prompts to the PromptFragment base: loadPrompts reads them from an asset
 * through JSONUtil, and getSlotType reports SlotType.DAY. The class keeps its own view-id cache in
 * place of the base's, and onDestroyView empties it after the base teardown has run.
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

public final class DayPromptFragment extends PromptFragment {
    /**
     * This cache is separate from any cache in the base class; findCachedView and clearViewCache
     * here use only this map.
     */
    public HashMap dayViewCache;
    public static final Companion Companion = new Companion(null);

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public List<Prompt> loadPrompts() {
        Context context = getContext();
        // Without a context, as when the fragment is not attached, no asset can be read, so the
        // empty list below is returned.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            List<Prompt> loadDayPromptsFromAsset = new JSONUtil(context).loadDayPromptsFromAsset();
            if (loadDayPromptsFromAsset != null) {
                return loadDayPromptsFromAsset;
            }
        }
        // This line is also reached when the loader returns null, so callers always get a non-null
        // list.
        return kotlin.collections.CollectionsKt.<Prompt>emptyList();
    }

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public SlotType getSlotType() {
        return SlotType.DAY;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final DayPromptFragment newInstance() {
            DayPromptFragment dayPromptFragment = new DayPromptFragment();
            dayPromptFragment.setArguments(new Bundle());
            return dayPromptFragment;
        }
    }

    @Override // io.sumi.griddiary.fragment.prompt.PromptFragment
    public View findCachedView(int i) {
        if (this.dayViewCache == null) {
            this.dayViewCache = new HashMap();
        }
        View view = (View) this.dayViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no root view, null is returned and nothing is stored. A stored null from a
            // missing id is looked up again on the next call.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.dayViewCache.put(Integer.valueOf(i), view);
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
        HashMap hashMap = this.dayViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
