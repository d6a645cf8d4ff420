/*
 * Grid-editing operations for an entry fragment: adding a cell with an automatically chosen prompt
 * title, removing a cell, and showing or hiding the grid controls. addGrid and removeGrid keep the
 * fragment's parallel gridEntries and gridItems lists in step. They recompute the span count, send
 * the RecyclerView adapter change notifications covering every affected cell, then refresh the
 * header and save. pickPromptTitle gathers candidate titles from bundled prompt assets and from
 * custom prompts in a Couchbase Lite view, dropping hidden ones and ones already in the grid.
 */
package io.sumi.griddiary;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.Prompt;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class GridOperationsKt {
    /**
     * Removes cell i; i must be a valid index or ArrayList.remove throws before any adapter call.
     * Analytics failures are swallowed, so logging cannot stop the removal.
     */
    public static final void removeGrid(BaseEntryFragment baseEntryFragment, int i) {
        Intrinsics.checkNotNullParameter(baseEntryFragment, "<this>");
        AppGlobals.getContext();
        try {
            Intercom.Companion.client().logEvent("removeGrid");
            FirebaseAnalytics.getInstance(AppGlobals.getContext()).if__2(null, "removeGrid");
            InstanceCache.getInstance().logEvent("removeGrid", null);
        } catch (Throwable unused) {
        }
        // Layout mode and row count are read before the removal so the later checks compare the
        // old state with the new one.
        boolean ez = baseEntryFragment.isEightSpanLayout();
        int i2 = baseEntryFragment.getRowCount();
        ArrayList arrayList = baseEntryFragment.gridEntries;
        // Both lists lose the same index so they stay parallel.
        arrayList.remove(i);
        baseEntryFragment.gridItems.remove(i);
        RecyclerView.Adapter<?> adapter = baseEntryFragment.getGridItemList().getAdapter();
        if (adapter != null) {
            adapter.notifyItemRemoved(i);
        }

        RecyclerView.Adapter<?> adapter2 = baseEntryFragment.getGridItemList().getAdapter();
        if (adapter2 != null) {
            // Cells after i moved down one position; e.g. with 5 cells and i = 1, 4 remain, so
            // positions 1 to 3 (count 3) are rebound.
            adapter2.notifyItemRangeChanged(i, arrayList.size() - i);
        }
        baseEntryFragment.updateSpanCount();
        // In the eight-span layout, as it was before removal, the whole list is rebound.
        if (ez) {
            RecyclerView.Adapter<?> adapter3 = baseEntryFragment.getGridItemList().getAdapter();
            if (adapter3 != null) {
                adapter3.notifyDataSetChanged();
            }
        } else {
            boolean b;
            // True whenever at most 9 cells remain.
            if (arrayList.size() == 2 || arrayList.size() <= 9) {
                b = true;
            } else {
                b = false;
            }

            // Cells before i are rebound too when few cells remain or the row count changed, since
            // the recomputed span count can change their layout.
            if (b || baseEntryFragment.getRowCount() != i2) {
                RecyclerView.Adapter<?> adapter3 = baseEntryFragment.getGridItemList().getAdapter();
                if (adapter3 != null) {
                    adapter3.notifyItemRangeChanged(0, i);
                }
            }
        }
        // Header refresh and save run last, after the lists and adapter reflect the removal.
        baseEntryFragment.refreshHeader();
        baseEntryFragment.onSaveEntry();
    }

    /**
     * Appends one cell with a title chosen by pickPromptTitle. While any cell is empty it shows
     * the invalid-data dialog and returns without logging, adding, refreshing or saving.
     */
    public static final void addGrid(BaseEntryFragment baseEntryFragment) {
        Intrinsics.checkNotNullParameter(baseEntryFragment, "<this>");
        if (baseEntryFragment.hasEmptyEntries()) {
            int pendingIntentFlags = JsonFileWriter.PENDING_INTENT_FLAGS;
            Context requireContext = baseEntryFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            JsonFileWriter.showInvalidDataDialog(requireContext);
            return;
        }
        AppGlobals.getContext();
        try {
            Intercom.Companion.client().logEvent("addGrid");
            FirebaseAnalytics.getInstance(AppGlobals.getContext()).if__2(null, "addGrid");
            InstanceCache.getInstance().logEvent("addGrid", null);
        } catch (Throwable unused) {
        }
        ArrayList gridEntries = baseEntryFragment.gridEntries;
        // A copy of the titles is passed, so the add below does not change what pickPromptTitle
        // sees.
        String promptTitle = pickPromptTitle(baseEntryFragment, CollectionExtensions.copyOf(gridEntries));
        // With no title returned nothing is added or saved, but the header is still refreshed.
        if (promptTitle != null) {
            int rowCount = baseEntryFragment.getRowCount();
            boolean ez = baseEntryFragment.isEightSpanLayout();
            // With an odd count the current last cell gets setSpan before the add; e.g. 3 cells
            // calls setSpan(2), and after the add the count is even.
            if (gridEntries.size() % 2 == 1) {
                baseEntryFragment.getGridItemList().setSpan(gridEntries.size() - 1);
            }
            // i is the new cell's position, equal to the old size.
            int i = gridEntries.size();
            gridEntries.add(promptTitle);
            // An empty string keeps gridItems the same length as gridEntries.
            baseEntryFragment.gridItems.add("");
            baseEntryFragment.updateSpanCount();
            // Going from one cell to two changes cell 0, so it is rebound.
            if (i == 1) {
                RecyclerView.Adapter<?> adapter = baseEntryFragment.getGridItemList().getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
            }
            if (!ez) {
                RecyclerView.Adapter<?> adapter2 = baseEntryFragment.getGridItemList().getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemInserted(gridEntries.size() - 1);
                }
                // For old sizes 2 to 7 every cell before the new one is rebound; e.g. old size 4
                // rebinds positions 0 to 3. Otherwise a full refresh happens only if the row count
                // changed.
                if (2 <= i && i < 8) {
                    RecyclerView.Adapter<?> adapter4 = baseEntryFragment.getGridItemList().getAdapter();
                    if (adapter4 != null) {
                        adapter4.notifyItemRangeChanged(0, gridEntries.size() - 1);
                    }
                } else if (rowCount != baseEntryFragment.getRowCount()) {
                    RecyclerView.Adapter<?> adapter3 = baseEntryFragment.getGridItemList().getAdapter();
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    }
                }
            } else {
                // In the eight-span layout, read before the add, every cell including the new one
                // is rebound.
                RecyclerView.Adapter<?> adapter5 = baseEntryFragment.getGridItemList().getAdapter();
                if (adapter5 != null) {
                    adapter5.notifyItemRangeChanged(0, gridEntries.size());
                }
            }
            // If the count is now odd the new last cell gets setSpan; e.g. 2 cells become 3 and
            // setSpan(2) is called.
            if (gridEntries.size() % 2 == 1) {
                baseEntryFragment.getGridItemList().setSpan(gridEntries.size() - 1);
            }
            baseEntryFragment.onSaveEntry();
        }
        baseEntryFragment.refreshHeader();
    }

    /**
     * Shows or hides grid controls by read-only state and layout; 0 and 8 are Android's
     * View.VISIBLE and View.GONE. With z true the adapter is fully refreshed first. binding must
     * be non-null or checkNotNull throws.
     */
    public static final void updateGridVisibility(BaseEntryFragment baseEntryFragment, boolean z) {
        Intrinsics.checkNotNullParameter(baseEntryFragment, "<this>");
        int i = 0;
        if (z) {
            RecyclerView.Adapter<?> adapter = baseEntryFragment.getGridItemList().getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        EntryBinding entryBinding = baseEntryFragment.binding;
        Intrinsics.checkNotNull(entryBinding);
        // spanLayout is hidden in the eight-span layout and visible otherwise.
        if (baseEntryFragment.isEightSpanLayout()) {
            i = 8;
        }
        entryBinding.spanLayout.setVisibility(i);
        EntryBinding entryBinding2 = baseEntryFragment.binding;
        Intrinsics.checkNotNull(entryBinding2);
        int eight;
        // When editable, exactly one add button shows: addButton outside the eight-span layout,
        // addButtonEight inside it; both are hidden when read-only.
        if (baseEntryFragment.isReadOnly || baseEntryFragment.isEightSpanLayout()) {
            eight = 8;
        } else {
            eight = 0;
        }
        entryBinding2.addButton.setVisibility(eight);
        EntryBinding entryBinding3 = baseEntryFragment.binding;
        Intrinsics.checkNotNull(entryBinding3);
        if (baseEntryFragment.isReadOnly || !baseEntryFragment.isEightSpanLayout()) {
            eight = 8;
        } else {
            eight = 0;
        }
        entryBinding3.addButtonEight.setVisibility(eight);
        EntryBinding entryBinding4 = baseEntryFragment.binding;
        Intrinsics.checkNotNull(entryBinding4);
        // The read-only label shows only in read-only mode.
        if (baseEntryFragment.isReadOnly) {
            eight = 0;
        } else {
            eight = 8;
        }
        entryBinding4.readOnlyLabel.setVisibility(eight);
    }

    /**
     * Returns a title for a new cell, chosen from bundled prompt questions and stored custom
     * prompts after removing the titles in arrayList. The LinkedHashSet drops questions repeated
     * across prompt lists.
     */
    public static final String pickPromptTitle(BaseEntryFragment baseEntryFragment, ArrayList arrayList) {
        List<Prompt> list;
        Intrinsics.checkNotNullParameter(baseEntryFragment, "<this>");
        Set<String> availablePrompts = new LinkedHashSet<>();
        View view = AppGlobals.getDatabase().getView("custom-prompt");
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
        // A map function, with version string 1.1, is installed only when the view has none.
        if (view.getMap() == null) {
            view.setMap(new EntryMapFunction(0), "1.1");
        }
        Query createQuery = view.createQuery();
        Entry.Slot slot = baseEntryFragment.slot;
        // With no slot, questions from all four bundled lists are offered and the query gets no
        // post-filter.
        if (slot == null) {
            // Without an attached context no bundled questions are loaded; platformLogic must be
            // initialized or an UninitializedPropertyAccessException is thrown before loading.
            if (baseEntryFragment.getContext() != null) {
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                List dayPrompts = JSONUtil.INSTANCE.loadDayPromptsFromAsset();
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                List weekPrompts = JSONUtil.INSTANCE.loadWeekPromptsFromAsset();
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                List monthPrompts = JSONUtil.INSTANCE.loadMonthPromptsFromAsset();
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                List[] listArr = {dayPrompts, weekPrompts, monthPrompts, JSONUtil.INSTANCE.loadYearPromptsFromAsset()};
                for (int i = 0; i < 4; i++) {
                    for (Object element : listArr[i]) {
                        Prompt prompt = (Prompt) element;
                        availablePrompts.addAll(prompt.getQuestions());
                    }
                }
            }
        } else {
            SlotType slotType;
            if (slot instanceof Entry.DaySlot) {
                slotType = SlotType.DAY;
                if (baseEntryFragment.getContext() != null) {
                    if (AppDatabaseHolder.platformLogic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                        throw null;
                    }
                    list = JSONUtil.INSTANCE.loadDayPromptsFromAsset();
                } else {
                    list = null;
                }
            } else if (slot instanceof Entry.WeekSlot) {
                slotType = SlotType.WEEK;
                if (baseEntryFragment.getContext() != null) {
                    if (AppDatabaseHolder.platformLogic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                        throw null;
                    }
                    list = JSONUtil.INSTANCE.loadWeekPromptsFromAsset();
                } else {
                    list = null;
                }
            } else if (slot instanceof Entry.MonthSlot) {
                slotType = SlotType.MONTH;
                if (baseEntryFragment.getContext() != null) {
                    if (AppDatabaseHolder.platformLogic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                        throw null;
                    }
                    list = JSONUtil.INSTANCE.loadMonthPromptsFromAsset();
                } else {
                    list = null;
                }
            } else {
                slotType = SlotType.YEAR;
                if (baseEntryFragment.getContext() != null) {
                    if (AppDatabaseHolder.platformLogic == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                        throw null;
                    }
                    list = JSONUtil.INSTANCE.loadYearPromptsFromAsset();
                } else {
                    list = null;
                }
            }
            if (list != null) {
                for (Prompt prompt2 : list) {
                    availablePrompts.addAll(prompt2.getQuestions());
                }
            }
            // The query is narrowed by a post-filter built from this slot type's ordinal.
            createQuery.setPostFilter(new SlotPostFilter(slotType.ordinal(), 0));
        }
        Preference pref = PreferenceStore.getPreference();
        if (pref != null) {
            // Hidden prompts are removed before custom prompt titles are added below, so this
            // removal covers only bundled questions.
            availablePrompts.removeAll(pref.getObscuredPrompts());
        }
        // Query or document failures are swallowed and titles gathered so far are still used; rows
        // whose source document no longer exists are skipped.
        try {
            Iterable<QueryRow> iterable = createQuery.run();
            Intrinsics.checkNotNullExpressionValue(iterable, "run(...)");
            for (QueryRow queryRow : iterable) {
                Document existingDocument = AppGlobals.getDatabase().getExistingDocument(queryRow.getSourceDocumentId());
                if (existingDocument != null) {
                    io.sumi.griddiary.couchbase.models.Prompt.Companion companion = io.sumi.griddiary.couchbase.models.Prompt.Companion;
                    Map<String, Object> properties = existingDocument.getProperties();
                    Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                    availablePrompts.add(companion.fromRow(properties).getTitle());
                }
            }
        } catch (Throwable ignored) {
        }
        // Titles already in the grid are excluded; if nothing is left, the localized untitled
        // string is returned.
        availablePrompts.removeAll(arrayList);
        if (availablePrompts.isEmpty()) {
            return baseEntryFragment.getString(R.string.prompt_untitled);
        }
        // Candidates are sorted with the ThemeIndex.kind comparator and passed with the existing
        // titles to firstMissing, whose result is cast to String and returned.
        return (String) CollectionExtensions.firstMissing(SortHelpers.sortedWith(CollectionsUtil.toList(availablePrompts), ThemeIndex.kind), arrayList);
    }
}
