/*
 * Shows two sections in one SectionedRecyclerViewAdapter. The first holds the member's own quotes
 * in QuoteListAdapter, fed by a live query on the "custom-quote" view. The second holds the
 * bundled quotes from the asset file, less those hidden in the preference document. loadPreference
 * recomputes quotes from allQuotes on create and after every database change, and hiding a bundled
 * quote saves the preference, which triggers that reload. The live query and the database listener
 * run from onCreate to onDestroy.
 */
package io.sumi.griddiary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.CurrentUser;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.PreferenceEditor;
import io.sumi.griddiary.PreferenceViewModel;
import io.sumi.griddiary.QuoteEditSheet;
import io.sumi.griddiary.QuoteListAdapter;
import io.sumi.griddiary.ViewMapper;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.Quote;
import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.ItemQuoteListBinding;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The quotes: the member's own (QuoteListAdapter, from the live "custom-quote" view) and the
 * bundled ones less those hidden in the preference document. Add opens the quote sheet; in edit
 * mode an own quote can be deleted and a bundled one hidden.
 */
public final class QuoteListActivity extends BaseActivity {
    /**
     * Rows of the latest live-query result; null until the first change event arrives.
     */
    public QueryEnumerator customQuoteList;
    /**
     * Flipped by the edit button; when true, bundled rows show their action frame with the hide
     * button.
     */
    public boolean editMode;
    public PreferenceViewModel preferenceViewModel;
    public QuoteListAdapter customSection;
    /**
     * Every bundled quote, loaded once; quotes below is the shown subset, rebuilt by
     * loadPreference.
     */
    public final ArrayList<Quote> allQuotes = new ArrayList<>();
    public final ArrayList<Quote> quotes = new ArrayList<>();
    private LiveQuery liveQuery;
    private final Database.ChangeListener preferenceListener = event -> runOnUiThread(this::loadPreference);

    public RecyclerView getRecyclerView() {
        return findViewById(R.id.recyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_list);
        preferenceViewModel = new ViewModelProvider(this).get(PreferenceViewModel.class);
        List<Quote> bundled = new JSONUtil(this).loadQuotesFromAsset();
        // A null from the loader leaves the bundled list empty.
        if (bundled != null) {
            allQuotes.addAll(bundled);
        }

        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        customSection = new QuoteListAdapter(this);
        // The custom section's header stays hidden until the live query reports at least one row.
        customSection.headerVisible = false;
        adapter.addSection(customSection);
        adapter.addSection(new BundledQuoteSection());
        EmptyRecyclerView list = findViewById(R.id.recyclerView);
        list.setEmptyView(findViewById(android.R.id.empty));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Runs after the adapter is set, so its notifyDataSetChanged reaches the list. It also
        // runs before the listener is added, so quotes is filled before any change arrives.
        loadPreference();
        Database database = GridDiaryApp.getInstance().getDatabase();
        database.addChangeListener(preferenceListener);
        com.couchbase.lite.View view = database.getView("custom-quote");
        // The map is set only when the view has none yet, with version "1.0".
        if (view.getMap() == null) {
            view.setMap(new ViewMapper(1), "1.0");
        }
        liveQuery = view.createQuery().toLiveQuery();
        // Live-query events are posted to the main thread, where the rows are kept, the header
        // shows if the count is above zero and the whole adapter redraws; e.g. a first result of 0
        // rows keeps the header hidden.
        liveQuery.addChangeListener(event -> runOnUiThread(() -> {
            customQuoteList = event.getRows();
            customSection.headerVisible = event.getRows().getCount() > 0;
            adapter.notifyDataSetChanged();
        }));
        liveQuery.start();

        findViewById(R.id.buttonAdd).setOnClickListener(v -> editQuote(null));
        findViewById(R.id.buttonEdit).setOnClickListener(v -> {
            editMode = !editMode;
            v.setActivated(editMode);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroy() {
        // Stops the live query and drops the listener so neither calls into the destroyed screen.
        liveQuery.stop();
        GridDiaryApp.getInstance().getDatabase().removeChangeListener(preferenceListener);
        super.onDestroy();
    }

    /** Opens the quote sheet: for the quote with this id, or for a new one. */
    public void editQuote(String id) {
        QuoteEditSheet sheet = new QuoteEditSheet();
        Bundle bundle = new Bundle();
        // With a null id the bundle stays empty and the sheet opens for a new quote.
        if (id != null) {
            bundle.putString("extras.item.id", id);
        }
        sheet.setArguments(bundle);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    /** The hidden bundled quotes of the member's preference document, and the quotes left to show. */
    private void loadPreference() {
        Document document = GridDiaryApp.getInstance().getDatabase().getExistingDocument("preference-" + CurrentUser.Instance.getId());
        List<String> hidden = document == null ? Collections.emptyList()
                : Preference.fromRow(document.getProperties()).getObscuredQuotes();
        // The ViewModel keeps the full hidden list, which the hide button copies and extends.
        preferenceViewModel.getQuotes().setValue(hidden);
        quotes.clear();
        for (Quote quote : allQuotes) {
            // Quotes are matched by their text, so all bundled quotes with the same content are
            // hidden together.
            if (!hidden.contains(quote.getContent())) {
                quotes.add(quote);
            }
        }
        RecyclerView.Adapter adapter = getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The bundled quotes still shown; in edit mode each can be hidden. */
    private final class BundledQuoteSection extends Section {
        BundledQuoteSection() {
            super(SectionParameters.builder().setItemLayout(R.layout.item_quote_list).setHeaderLayout(R.layout.header_prompt_list).build());
        }

        @Override
        public int getItemCount() {
            return quotes.size();
        }

        @Override
        public RecyclerView.ViewHolder createItemHolder(View view) {
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position) {
            Quote quote = quotes.get(position);
            ItemQuoteListBinding binding = ItemQuoteListBinding.bind(holder.itemView);
            binding.contentText.setText(quote.getContent());
            binding.authorText.setText(quote.getAuthor());
            binding.actionFrame.setVisibility(editMode ? View.VISIBLE : View.GONE);
            binding.deleteButton.setOnClickListener(v -> {
                // Copies the hidden list, which loadPreference has set before any row binds, and
                // adds this quote's text only if it is not already there.
                List<String> hidden = new ArrayList<>(preferenceViewModel.getQuotes().getValue());
                if (!hidden.contains(quote.getContent())) {
                    hidden.add(quote.getContent());
                }
                PreferenceEditor editor = new PreferenceEditor(null, 2);
                editor.begin();
                editor.setStringList(hidden);
                // Once the save changes the database, preferenceListener reruns loadPreference,
                // which removes this quote from the shown list.
                editor.commit().save(null);
            });
        }

        @Override
        public RecyclerView.ViewHolder createHeaderHolder(View view) {
            return new RecyclerView.ViewHolder(view) {};
        }

        /**
         * The header layout is the prompt list's, titled here with the bundled-quotes string.
         */
        @Override
        public void bindHeader(RecyclerView.ViewHolder holder) {
            ((TextView) holder.itemView.findViewById(R.id.promptTitle)).setText(R.string.quote_section_bundled);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The intent that opens the quote list. */
        public final Intent newIntent(Context context) {
            return new Intent(context, QuoteListActivity.class);
        }
    }
}
