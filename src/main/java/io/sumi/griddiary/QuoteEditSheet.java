/*
 * Bottom sheet for adding a new quote or editing an existing one. The fragment lifecycle drives it
 * in order: onCreate reads the quote id from the arguments, onCreateView inflates the layout and
 * builds the binding by hand, and onViewCreated sets the title, fills the fields from the stored
 * document and attaches the button listeners. quoteId and binding are the state shared between
 * these steps. getSheetContentView depends on binding, so it only works after onCreateView has
 * returned.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Quote;
import io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment;
import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.BottomSheetQuoteEditBinding;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteEditSheet extends BaseBottomSheetFragment {

    /**
     * Stays null unless the arguments contain "extras.item.id"; null selects add mode, and a key
     * present with a null value also leaves it null.
     */
    public String quoteId;

    /**
     * Null until onCreateView finds every required child view; later code checks it and throws
     * rather than continue without it.
     */
    public BottomSheetQuoteEditBinding binding;

    @Override
    public final View getSheetContentView() {
        // Throws if called before onCreateView has set the binding.
        BottomSheetQuoteEditBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout sheetContainer = binding.sheetContainer;
        Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
        return sheetContainer;
    }

    @Override public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Arguments may be absent when the fragment is created without a bundle; quoteId then
        // stays null and the sheet opens in add mode.
        BaseBundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("extras.item.id")) {
                this.quoteId = bundle.getString("extras.item.id");
            }
        }
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_quote_edit, parent, false);
        // Id of the view currently being looked up, reported if it is missing.
        int missingId = R.id.authorEdit;
        // Each successful lookup moves missingId on to the next view, so the thrown message names
        // the first absent view; for example, if buttonSave is not found, missingId still holds
        // R.id.buttonSave.
        AppCompatEditText authorEdit = (AppCompatEditText) ViewLookup.findChildViewById(view, R.id.authorEdit);
        if (authorEdit != null) {
            missingId = R.id.buttonClose;
            ImageButton buttonClose = (ImageButton) ViewLookup.findChildViewById(view, R.id.buttonClose);
            if (buttonClose != null) {
                missingId = R.id.buttonSave;
                ImageButton buttonSave = (ImageButton) ViewLookup.findChildViewById(view, R.id.buttonSave);
                if (buttonSave != null) {
                    missingId = R.id.contentEdit;
                    AppCompatEditText contentEdit = (AppCompatEditText) ViewLookup.findChildViewById(view, R.id.contentEdit);
                    if (contentEdit != null) {
                        missingId = R.id.sheetContainer;
                        LinearLayout sheetContainer = (LinearLayout) ViewLookup.findChildViewById(view, R.id.sheetContainer);
                        if (sheetContainer != null) {
                            missingId = R.id.topTitle;
                            TextView topTitle = (TextView) ViewLookup.findChildViewById(view, R.id.topTitle);
                            if (topTitle != null) {
                                // The layout's root must be a FrameLayout, otherwise this cast
                                // throws.
                                FrameLayout root = (FrameLayout) view;
                                this.binding = new BottomSheetQuoteEditBinding(root, authorEdit, buttonClose, buttonSave, contentEdit,
                                        sheetContainer, topTitle);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null, which leaves the binding
        // unset.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override public final void onViewCreated(View view, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        ViewSetup.prepare(view);

        Intrinsics.checkNotNull(this.binding);
        // The title follows the same test as the prefill below: a non-null id gives the edit title
        // even if the document later turns out to be missing.
        this.binding.topTitle.setText(getString(quoteId != null
            ? R.string.quote_title_edit
            : R.string.quote_title_add
        ));

        if (quoteId != null) {
            Database appDatabase = GridDiaryApp.getInstance().getDatabase();
            // Couchbase Lite returns null here when no document has this id, and the fields are
            // then left empty.
            Document doc = GridDiaryApp.getInstance().getDatabase().getExistingDocument(quoteId);
            if (doc != null) {
                Map<String, Object> properties = doc.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                // The stored property map is turned into a Quote, whose author and content fill
                // the two edit fields.
                Quote quote = Quote.Companion.fromRow(properties);
                Intrinsics.checkNotNull(this.binding);
                this.binding.authorEdit.setText(quote.getAuthor());
                Intrinsics.checkNotNull(this.binding);
                this.binding.contentEdit.setText(quote.getContent());
            }
        }

        var binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // UI: Close button.
        binding.buttonClose.setOnClickListener(new ClickDispatcher6(this, 23));

        // UI: Save button.
        binding.buttonSave.setOnClickListener(new ClickDispatcher(7, binding, this));
    }
}
