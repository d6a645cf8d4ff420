/*
 * Handles the save click on the quote edit sheet: it checks that the content field is not blank,
 * then writes the author and content text to the Couchbase Lite database and closes the sheet.
 * Validation reads the target binding, while the saved text is read from the sheet's own binding.
 * With a quoteId on the sheet, a revision of that existing document gets the two fields; without
 * one, a new document is created and its revision also gets owner and type. Each branch builds the
 * revision through Analytics.createRevision, fills its property map and hands both to
 * RevisionSaver.save before the dismiss.
 */
package io.sumi.griddiary;

import android.text.Editable;
import android.view.View;


import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;
import com.irozon.sneaker.Sneaker;

import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.BottomSheetQuoteEditBinding;
import io.sumi.gridkit.auth.types.Login;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

/**
 * One shared click listener for many screens. The selector chooses the handler, and target and
 * payload are cast to the types that branch expects. A wrong pairing fails with a
 * ClassCastException on the first click, not when the listener is built. Built: case 7 (the quote
 * sheet's save); the other cases, the default among them, wait in the held ClickDispatcher.2.java
 * until their classes come into the build, and a selector without a case here does nothing.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int selector;
    /**
     * For selector 7 this must be the sheet's BottomSheetQuoteEditBinding and payload must be its
     * QuoteEditSheet; a null for either fails at the parameter check before any field is read.
     */
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int selector, Object target, Object payload) {
        this.selector = selector;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Owner stored on a new quote when SessionHolder2.currentUser is null.
        String demoOwner = "demo.owner";
        // The selector picks which click handler this listener runs.
        switch (this.selector) {
            case 7:
                BottomSheetQuoteEditBinding inputFields = (BottomSheetQuoteEditBinding) this.target;
                Intrinsics.checkNotNullParameter(inputFields, "$this_run");
                QuoteEditSheet quoteSheet = (QuoteEditSheet) this.payload;
                Intrinsics.checkNotNullParameter(quoteSheet, "this$0");
                Editable text = inputFields.contentEdit.getText();
                // Null or whitespace-only content such as "  " counts as blank: an error message
                // is shown on the sheet, nothing is written, and the sheet stays open.
                if (text == null || StringsKt.isBlank(text)) {
                    String string = quoteSheet.getString(R.string.error_field_required);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Sneaker.with(quoteSheet).setMessage(string).sneakError();
                } else {
                    String quoteId = quoteSheet.quoteId;
                    if (quoteId != null) {
                        Database database3 = GridDiaryApp.getInstance().getDatabase();
                        // A null database ends the click with Kotlin's uninitialized-property
                        // exception for database; the throw after it is never reached.
                        if (database3 != null) {
                            UnsavedRevision createRevision = Analytics.createRevision(GridDiaryApp.getInstance(), quoteId, "createRevision(...)");
                            Map<String, Object> p = createRevision.getProperties();
                            BottomSheetQuoteEditBinding quoteFields = quoteSheet.binding;
                            Intrinsics.checkNotNull(quoteFields);
                            p.put("author", String.valueOf(quoteFields.authorEdit.getText()));
                            BottomSheetQuoteEditBinding quoteFields2 = quoteSheet.binding;
                            Intrinsics.checkNotNull(quoteFields2);
                            p.put("content", String.valueOf(quoteFields2.contentEdit.getText()));
                            // The revision and the map filled above go to RevisionSaver together;
                            // save is called with null.
                            new RevisionSaver(createRevision, p).save(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                    } else {
                        Database appDatabase2 = GridDiaryApp.getInstance().getDatabase();
                        // The new document is created here only to get a fresh id, for which the
                        // revision below is then built.
                        String id = GridDiaryApp.getInstance().getDatabase().createDocument().getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        Database database4 = GridDiaryApp.getInstance().getDatabase();
                        if (database4 != null) {
                            UnsavedRevision createRevision2 = Analytics.createRevision(GridDiaryApp.getInstance(), id, "createRevision(...)");
                            Map<String, Object> fields = createRevision2.getProperties();
                            Login.DataBasic user = SessionHolder2.currentUser;
                            // The owner is the current user's id, or demoOwner when there is no
                            // current user.
                            fields.put("owner", user != null ? user.getId() : demoOwner);
                            fields.put("type", "CustomQuote");
                            BottomSheetQuoteEditBinding quoteFields3 = quoteSheet.binding;
                            Intrinsics.checkNotNull(quoteFields3);
                            fields.put("author", String.valueOf(quoteFields3.authorEdit.getText()));
                            BottomSheetQuoteEditBinding quoteFields4 = quoteSheet.binding;
                            Intrinsics.checkNotNull(quoteFields4);
                            fields.put("content", String.valueOf(quoteFields4.contentEdit.getText()));
                            new RevisionSaver(createRevision2, fields).save(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                    }
                    // Reached after either save branch, but never after a blank-content error.
                    quoteSheet.dismiss();
                }
                return;
        }
    }
}
