/*
 * Shows a section of custom quotes inside a sectioned RecyclerView, with a fixed section title in
 * the header and one quote document from the app's Couchbase Lite database in each row. Both the
 * row count and the row lookup go through the activity's customQuoteList query result, so that
 * field must be set before rows are bound, and the section reports zero rows while it is null. The
 * activity's editMode flag decides at each bind whether a row shows its delete action or opens the
 * quote for editing when tapped.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.activity.QuoteListActivity;
import io.sumi.griddiary.couchbase.models.Quote;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.ItemQuoteListBinding;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteListAdapter extends Section {
    public final QuoteListActivity activity;

    /**
     * Pairs the quote row layout with the prompt-list header layout, and is static because super()
     * must receive the parameters before any field is set.
     */
    private static SectionParameters buildConfig() {
        SectionParameters.Builder config = SectionParameters.builder();
        config.setItemLayout(R.layout.item_quote_list);
        config.setHeaderLayout(R.layout.header_prompt_list);
        return config.build();
    }

    @Override
    public final RecyclerView.ViewHolder createItemHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A bare anonymous holder is enough because bindItem looks its views up from itemView on
        // every bind instead of caching them.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public final void bindHeader(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TextView) holder.itemView.findViewById(R.id.promptTitle)).setText(this.activity.getString(R.string.template_section_custom));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Database appDatabase = GridDiaryApp.getInstance().getDatabase();
        Database database = GridDiaryApp.getInstance().getDatabase();
        // The adapter position is used directly as an index into the query rows, so it must stay
        // below the count that getItemCount reports from the same result.
        QueryEnumerator queryEnumerator = this.activity.customQuoteList;
        if (queryEnumerator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customQuoteList");
            throw null;
        }
        String leader = queryEnumerator.getRow(position).getSourceDocumentId();
        // When getExistingDocument returns null, the holder is not touched at all.
        Document document = database.getExistingDocument(leader);
        if (document != null) {
            Quote.Companion companion = Quote.Companion;
            Map<String, Object> properties = document.getProperties();
            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
            Quote quote = companion.fromRow(properties);
            ItemQuoteListBinding billViewHolder = ItemQuoteListBinding.bind(holder.itemView);
            String description = quote.getContent();
            billViewHolder.contentText.setText(description);
            billViewHolder.authorText.setText(quote.getAuthor());
            // editMode is read only at bind time, so a change shows on rows once they are rebound;
            // in edit mode the delete button gets a ClickDispatcher2 built from the button, 25 and
            // the quote, and otherwise the action frame is hidden and a tap on the row calls
            // editQuote with the quote's id.
            if (this.activity.editMode) {
                billViewHolder.actionFrame.setVisibility(View.VISIBLE);
                View deleteButton = billViewHolder.deleteButton;
                deleteButton.setOnClickListener(new ClickDispatcher2(deleteButton, 25, quote));
            } else {
                billViewHolder.actionFrame.setVisibility(View.GONE);
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                itemView.setOnClickListener(v -> activity.editQuote(quote.getId()));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Checking for null first keeps a section built before the query has run from hitting the
        // uninitialized-property exception, and it reports zero rows instead.
        if (this.activity.customQuoteList != null)
        {
            QueryEnumerator customQuoteList = this.activity.customQuoteList;
            if (customQuoteList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customQuoteList");
                throw null;
            } else {
                return customQuoteList.getCount();
            }
        }
        else
        {
            return 0;
        }
    }

    /**
     * Keeps the activity for its query result, edit flag, strings and editQuote callback.
     */
    public QuoteListAdapter(QuoteListActivity activity) {
        super(buildConfig());
        this.activity = activity;
    }
}
