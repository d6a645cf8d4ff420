/*
 * Shows writing prompts in a list with sticky section headers. The first section holds custom
 * prompts from a Couchbase live query over the "custom-prompt" view; after it comes one section
 * per built-in prompt group returned by the subclass's loadPrompts. Built-in prompts whose text is
 * in the shared selected-prompts list are filtered out, and the whole list is rebuilt when that
 * list changes. An edit-mode flag decides whether delete buttons show. onViewCreated must set the
 * view models before the list is built, and onDestroyView undoes its observers and stops the live
 * query.
 */
package io.sumi.griddiary.fragment.prompt;

import android.R;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.PreferenceViewModel;
import io.sumi.griddiary.PromptEditModeViewModel;
import io.sumi.griddiary.PromptPostFilter;
import io.sumi.griddiary.PromptViewMapper;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary.types.json.Prompt;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as the live query's listener for custom-prompt results and as the Observer of the edit-mode
 * flag; subclasses supply the built-in prompt groups and the slot type sent with each selection.
 */
public abstract class PromptFragment extends Fragment implements LiveQuery.ChangeListener, Observer {
    /**
     * Memoizes views by id under getView(); emptied in onDestroyView so a recreated view is never
     * served views from the old one.
     */
    public HashMap viewCache56;
    public LiveQuery liveQuery;
    /**
     * Latest live-query result; null until the first change event, and both setupPromptList and
     * getItemCount treat null as zero custom prompts.
     */
    public QueryEnumerator customPromptRows;
    public PromptEditModeViewModel editModeViewModel;
    public PreferenceViewModel preferenceViewModel;
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays null
     * and prompt clicks report nothing.
     */
    public PromptFragment.PromptSelectionListener selectionListener;
    public CustomPromptSection customPromptSection;
    /**
     * Created once per fragment so the same instance passed to observeForever can later be passed
     * to removeObserver.
     */
    public final PromptFragment.ReloadListener reloadListener = new PromptFragment.ReloadListener();

    /**
     * Builds a new adapter and new sections on every call, so calling it again from ReloadListener
     * re-filters the built-in sections against the current selected-prompts list.
     */
    public final void setupPromptList() {
        EmptyRecyclerView promptList = (EmptyRecyclerView) this.findCachedView(io.sumi.griddiary2.R.id.promptList);
        View emptyView = this.findCachedView(R.id.empty);
        Intrinsics.checkNotNullExpressionValue(emptyView, "empty");
        promptList.setEmptyView(emptyView);
        PromptFragment.PromptSectionAdapter adapter = new PromptFragment.PromptSectionAdapter();
        this.customPromptSection = new CustomPromptSection();
        Section section = this.customPromptSection;
        if (section == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPromptSection");
        }
        // The custom header shows only when rows are known and non-empty: a null result or a count
        // of 0 hides it.
        QueryEnumerator rows = this.customPromptRows;
        boolean headerVisible;
        if (rows != null) {
            if (rows == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customPromptList");
            }
            headerVisible = rows.getCount() > 0;
        } else {
            headerVisible = false;
        }
        section.headerVisible = headerVisible;
        CustomPromptSection customSection = this.customPromptSection;
        if (customSection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customPromptSection");
        }
        // Added before the built-in sections, so custom prompts head the list.
        adapter.addSection(customSection);
        for (Prompt prompt : this.loadPrompts()) {
            // Each PromptSection drops the prompts already in the selected-prompts list while it
            // is being constructed.
            adapter.addSection(new PromptSection(prompt.getName(), prompt.getQuestions()));
        }
        RecyclerView list = (EmptyRecyclerView) this.findCachedView(io.sumi.griddiary2.R.id.promptList);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // The sticky layout manager takes the adapter as its StickyHeaderHandler and calls its
        // getItems to find out which positions are headers.
        list.setLayoutManager(new StickyLayoutManager(this.getContext(), adapter));
        EmptyRecyclerView listForAdapter = (EmptyRecyclerView) this.findCachedView(io.sumi.griddiary2.R.id.promptList);
        Intrinsics.checkNotNullExpressionValue(listForAdapter, "list");
        listForAdapter.setAdapter(adapter);
    }

    /**
     * Each returned group becomes one section, titled by its name and listing its questions.
     */
    public abstract List<Prompt> loadPrompts();

    /**
     * Passed to the selection listener with every prompt click, from custom and built-in sections
     * alike.
     */
    public abstract SlotType getSlotType();

    /**
     * The work is posted to the UI thread because it changes adapter state and calls
     * notifyDataSetChanged; if the fragment has no activity, the event is dropped.
     */
    @Override
    public void changed(final LiveQuery.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    PromptFragment fragment = PromptFragment.this;
                    QueryEnumerator rows = event.getRows();
                    Intrinsics.checkNotNullExpressionValue(rows, "event.rows");
                    // Stored before the rebind so that getItemCount and bindItem read the new
                    // rows.
                    fragment.customPromptRows = rows;
                    Section section = PromptFragment.this.customPromptSection;
                    if (section == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customPromptSection");
                    }
                    QueryEnumerator currentRows = event.getRows();
                    Intrinsics.checkNotNullExpressionValue(currentRows, "event.rows");
                    // For example, 3 rows show the custom header, while 0 rows hide it and leave
                    // only the built-in sections.
                    section.headerVisible = currentRows.getCount() > 0;
                    // Null once the fragment has no root view, because findCachedView returns null
                    // then, so no refresh is attempted.
                    RecyclerView list = (EmptyRecyclerView) PromptFragment.this.findCachedView(io.sumi.griddiary2.R.id.promptList);
                    if (list != null) {
                        RecyclerView.Adapter adapter = list.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * The new edit-mode value is not read here; a full rebind makes each bindItem read
     * getEditMode() again and show or hide its delete button.
     */
    @Override
    public void onChanged(Object value) {
        Boolean editMode = (Boolean) value;
        this.notifyListChanged();
    }

    public void notifyListChanged() {
        RecyclerView list = (EmptyRecyclerView) this.findCachedView(io.sumi.griddiary2.R.id.promptList);
        if (list != null) {
            RecyclerView.Adapter adapter = list.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns null without caching when there is no root view. A lookup that finds nothing is
     * stored as null, and since a null entry counts as a miss, it is searched again on the next
     * call.
     */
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

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof PromptFragment.PromptSelectionListener) {
            this.selectionListener = (PromptFragment.PromptSelectionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(io.sumi.griddiary2.R.layout.fragment_prompt, container, false);
    }

    /**
     * Needs onViewCreated to have set both view models first; otherwise the uninitialized-property
     * check throws here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LiveQuery query = this.liveQuery;
        if (query != null) {
            query.removeChangeListener(this);
            LiveQuery currentQuery = this.liveQuery;
            if (currentQuery != null) {
                currentQuery.stop();
            }

            // Reset to null so the next onViewCreated builds and starts a new live query instead
            // of skipping that step.
            this.liveQuery = null;
        }

        PromptEditModeViewModel editModel = this.editModeViewModel;
        if (editModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editModeViewModel");
        }

        // observeForever observers are not tied to a lifecycle, so without these removals the
        // activity-scoped view models would keep calling this fragment after its view is gone.
        editModel.getEditMode().removeObserver(this);
        PreferenceViewModel preferenceModel = this.preferenceViewModel;
        if (preferenceModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
        }

        preferenceModel.getSelectedPrompts().removeObserver(this.reloadListener);
        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache56;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Order matters: the view models are fetched and observed before setupPromptList, because
     * PromptSection's constructor and bindItem read them. The live query starts last, and its
     * first result fills the custom section through changed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        // Scoped to the activity, so the edit-mode flag and the selected-prompts list are shared
        // with anything else that uses that activity's view models.
        ViewModelProvider providers = new ViewModelProvider(activity);
        Intrinsics.checkNotNullExpressionValue(providers, "ViewModelProviders.of(activity!!)");
        ViewModel editModel = providers.get(PromptEditModeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(editModel, "providers.get(PromptEditModeViewModel::class.java)");
        this.editModeViewModel = (PromptEditModeViewModel) editModel;
        PromptEditModeViewModel editModeModel = this.editModeViewModel;
        if (editModeModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editModeViewModel");
        }

        // If the flag already holds a value, LiveData calls onChanged at once; the adapter is not
        // set yet, so notifyListChanged does nothing at that point.
        editModeModel.getEditMode().observeForever(this);
        ViewModel preferenceModel = providers.get(PreferenceViewModel.class);
        Intrinsics.checkNotNullExpressionValue(preferenceModel, "providers.get(PreferenceViewModel::class.java)");
        this.preferenceViewModel = (PreferenceViewModel) preferenceModel;
        PreferenceViewModel preferences = this.preferenceViewModel;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
        }

        // Any change to the selected-prompts list rebuilds the whole adapter through
        // ReloadListener.
        preferences.getSelectedPrompts().observeForever(this.reloadListener);
        this.setupPromptList();
        Database database = GridDiaryApp.instance.getDatabase();
        Intrinsics.checkNotNullParameter(database, "db");
        com.couchbase.lite.View promptView = database.getView("custom-prompt");
        Intrinsics.checkNotNullExpressionValue(promptView, "db.getView(name)");
        // The map function is registered only when the view has none, under version "1.1";
        // Couchbase Lite rebuilds a view's index when its map version string changes.
        if (promptView.getMap() == null) {
            promptView.setMap(PromptViewMapper.MAP, "1.1");
        }

        // Keeps one live query per view lifetime; onDestroyView resets the field to null.
        if (this.liveQuery == null) {
            Query query = promptView.createQuery();
            // Query rows pass through PromptPostFilter, which is given this fragment, before they
            // reach changed.
            query.setPostFilter(new PromptPostFilter<>(this));
            // The listener is added before start, so the first result set reaches changed.
            this.liveQuery = query.toLiveQuery();
            LiveQuery newQuery = this.liveQuery;
            if (newQuery != null) {
                newQuery.addChangeListener(this);
            }

            newQuery = this.liveQuery;
            if (newQuery != null) {
                newQuery.start();
            }
        }
    }

    // Checks the section arguments and builds its layout config before the Section constructor runs
    private static final SectionParameters buildPromptSectionParameters(String title, List<String> prompts) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(prompts, "prompts");
        Intrinsics.checkNotNullParameter(title, "titleRes");
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.setItemLayout(io.sumi.griddiary2.R.layout.item_prompt_list);
        builder.setHeaderLayout(io.sumi.griddiary2.R.layout.header_prompt_list);
        return builder.build();
    }

    /**
     * Uses the same item and header layouts as the built-in sections, but needs no arguments.
     */
    private static final SectionParameters buildCustomSectionParameters() {
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.setItemLayout(io.sumi.griddiary2.R.layout.item_prompt_list);
        builder.setHeaderLayout(io.sumi.griddiary2.R.layout.header_prompt_list);
        return builder.build();
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * One object serves as both the sectioned adapter and the StickyHeaderHandler for
     * StickyLayoutManager.
     */
    public final class PromptSectionAdapter extends SectionedRecyclerViewAdapter implements StickyHeaderHandler {
        /**
         * Returns one entry per adapter position, in section order: a header marker for each
         * section whose header exists and is visible, then one null for each of its items. For
         * example, a custom section with its header shown and 2 rows gives [header, null, null].
         * With 0 rows its header is hidden and it adds nothing.
         */
        @Override
        public List<?> getItems() {
            ArrayList items = new ArrayList<>();
            for (Section section : this.getSections().values()) {
                if (section.hasHeader) {
                    Intrinsics.checkNotNullExpressionValue(section, "section");
                    if (section.headerVisible) {
                        // Every visible header, custom or built-in, uses this same marker; its
                        // StickyHeader type is what the layout manager checks to pin that
                        // position.
                        items.add(new PromptFragment.CustomSectionHeader());
                    }
                }

                Intrinsics.checkNotNullExpressionValue(section, "section");
                int itemCount = section.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    items.add(null);
                }
            }

            return items;
        }
    }

    /**
     * Its item count comes from customPromptRows, and each item is loaded from its source document
     * when it is bound.
     */
    public final class CustomPromptSection extends Section {
        // Enclosing fragment, reached by the click listeners
        public final PromptFragment owner = PromptFragment.this;

        /**
         * Reads the row at the same position that getItemCount counted, then loads that row's
         * document to build the Prompt. If the document no longer exists, nothing is bound, and
         * the holder keeps whatever an earlier bind set on it.
         */
        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Database db = GridDiaryApp.instance.getDatabase();
            QueryEnumerator rows = PromptFragment.this.customPromptRows;
            if (rows == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customPromptList");
            }

            QueryRow row = rows.getRow(position);
            Intrinsics.checkNotNullExpressionValue(row, "customPromptList.getRow(position)");
            Document doc = db.getExistingDocument(row.getSourceDocumentId());
            if (doc != null) {
                io.sumi.griddiary.couchbase.models.Prompt.Companion companion = io.sumi.griddiary.couchbase.models.Prompt.Companion;
                Map<String, Object> properties = doc.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "doc.properties");
                io.sumi.griddiary.couchbase.models.Prompt prompt = companion.fromRow(properties);
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                TextView promptText = (TextView) itemView.findViewById(io.sumi.griddiary2.R.id.promptText);
                Intrinsics.checkNotNullExpressionValue(promptText, "holder.itemView.promptText");
                promptText.setText(prompt.getTitle());
                View buttonParent = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(buttonParent, "holder.itemView");
                ImageButton deleteButton = (ImageButton) buttonParent.findViewById(io.sumi.griddiary2.R.id.buttonDelete);
                if (deleteButton != null) {
                    PromptEditModeViewModel editModel = PromptFragment.this.editModeViewModel;
                    if (editModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editModeViewModel");
                    }

                    // Compared with true, so a null edit-mode value counts as off.
                    if (Intrinsics.areEqual(editModel.getEditMode().getValue(), true)) {
                        deleteButton.setVisibility(View.VISIBLE);
                        // In edit mode the button is shown and given a listener bound to this
                        // row's prompt.
                        deleteButton.setOnClickListener(new PromptDeleteClickListener(deleteButton, prompt, this, holder));
                    } else {
                        deleteButton.setVisibility(View.GONE);
                    }
                }

                View clickedView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(clickedView, "holder.itemView");
                // A row click passes the custom prompt's title and document id to the selection
                // listener.
                clickedView.setOnClickListener(new PromptItemClickListener(clickedView, prompt, this, holder));
            }
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return PromptFragment.this.new ItemViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createHeaderHolder(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return PromptFragment.this.new HeaderViewHolder(view);
        }

        @Override
        public void bindHeader(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            TextView promptTitle = (TextView) itemView.findViewById(io.sumi.griddiary2.R.id.promptTitle);
            Intrinsics.checkNotNullExpressionValue(promptTitle, "holder.itemView.promptTitle");
            promptTitle.setText(PromptFragment.this.getString(io.sumi.griddiary2.R.string.template_section_custom));
        }

        public CustomPromptSection() {
            super(PromptFragment.buildCustomSectionParameters());
        }

        /**
         * Zero before the first query result, so the section shows no items until then.
         */
        @Override
        public int getItemCount() {
            QueryEnumerator rows = PromptFragment.this.customPromptRows;
            int count;
            if (rows != null) {
                if (rows == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customPromptList");
                }

                count = rows.getCount();
            } else {
                count = 0;
            }

            return count;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Its prompt list is filtered once, at construction, so a change to the selected-prompts list
     * reaches it only when the whole adapter is rebuilt.
     */
    public final class PromptSection extends Section {
        // Enclosing fragment, reached by the click listeners
        public final PromptFragment owner = PromptFragment.this;
        /**
         * The prompts still shown after filtering; positions in bindItem index into this list.
         */
        public List<String> prompts;
        public final String title;

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            List<String> promptList = this.prompts;
            if (promptList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("promptList");
            }

            String prompt = promptList.get(position);
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            TextView promptText = (TextView) itemView.findViewById(io.sumi.griddiary2.R.id.promptText);
            if (promptText != null) {
                promptText.setText(prompt);
            }
            View buttonParent = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(buttonParent, "holder.itemView");
            ImageButton deleteButton = (ImageButton) buttonParent.findViewById(io.sumi.griddiary2.R.id.buttonDelete);
            if (deleteButton != null) {
                PromptEditModeViewModel editModel = PromptFragment.this.editModeViewModel;
                if (editModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editModeViewModel");
                }

                if (Intrinsics.areEqual(editModel.getEditMode().getValue(), true)) {
                    deleteButton.setVisibility(View.VISIBLE);
                    // Action 0 adds this prompt's text to the selected-prompts list, which is the
                    // very list this section filters out; a delete here therefore hides a built-in
                    // prompt rather than removing stored data.
                    deleteButton.setOnClickListener(new PromptSectionClickListener(0, this, prompt));
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
            }

            // Action 1 reports the prompt text with a null id, since built-in prompts have no
            // document.
            holder.itemView.setOnClickListener(new PromptSectionClickListener(1, this, prompt));
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return PromptFragment.this.new ItemViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createHeaderHolder(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return PromptFragment.this.new HeaderViewHolder(view);
        }

        @Override
        public void bindHeader(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            ((TextView) itemView.findViewById(io.sumi.griddiary2.R.id.promptTitle)).setText(this.title);
        }

        /**
         * Reads preferenceViewModel, so it can only be built after onViewCreated has set it;
         * setupPromptList is reached only from there or from ReloadListener.
         */
        public PromptSection(String title, List<String> prompts) {
            super(buildPromptSectionParameters(title, prompts));
            this.title = title;
            ArrayList visiblePrompts = new ArrayList<>();
            Iterator<String> iterator = prompts.iterator();

            // Keep only prompts that are not in the preference list
            while (iterator.hasNext()) {
                String prompt = iterator.next();
                PreferenceViewModel preferences = PromptFragment.this.preferenceViewModel;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                }

                List<String> selected = (List) preferences.getSelectedPrompts().getValue();
                // A null list keeps every prompt. For example, prompts [A, B, C] with selected [B]
                // leave [A, C].
                if (!(selected != null ? selected.contains(prompt) : false)) {
                    visiblePrompts.add(prompt);
                }
            }

            this.prompts = visiblePrompts;
        }

        @Override
        public int getItemCount() {
            List<String> promptList = this.prompts;
            if (promptList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("promptList");
            }

            return promptList.size();
        }
    }

    /**
     * Ignores the new value and rebuilds everything, which re-runs the PromptSection filtering.
     */
    public final class ReloadListener implements Observer {
        @Override
        public void onChanged(Object value) {
            List prompts = (List) value;
            PromptFragment.rebuildList(PromptFragment.this);
        }
    }

    /**
     * Static helper used by ReloadListener; has the same effect as calling setupPromptList.
     */
    public static final void rebuildList(PromptFragment fragment) {
        fragment.setupPromptList();
    }

    /**
     * id is the document id for custom prompts and null for built-in ones; slotType comes from
     * getSlotType of the fragment that owns the clicked section.
     */
    public interface PromptSelectionListener {
        void onPromptSelected(View view, String title, String id, SlotType slotType);
    }

    /**
     * Holds no state; its StickyHeader type alone marks a header entry in getItems.
     */
    public final class CustomSectionHeader implements StickyHeader {
    }
}
