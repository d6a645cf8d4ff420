/*
 * Shows a details sheet for one grid item. onCreate reads the item ID from the arguments, and
 * onCreateView inflates and keeps the binding. onViewCreated then loads the grid document and its
 * linked entry document, and fills the text views with the slot title, grid title, content length,
 * attachment count, and update and creation times and devices. The binding must exist before
 * getSheetContainer or onViewCreated run, since both assert it is non-null.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySheetFragment extends BaseFragment2 {
    /**
     * Set in onCreateView and never cleared in this class.
     */
    public EntrySheetBinding binding;
    /**
     * Stays null when the arguments lack the "extras.item.id" key.
     */
    public String itemId;


    @Override
    public View getSheetContainer() {
        EntrySheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout sheetContainer = (LinearLayout) binding.sheetContainer;
        Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
        return sheetContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("extras.item.id")) {
            itemId = args.getString("extras.item.id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EntrySheetBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The close button gets its listener before any lookup, so it is wired even when the item
        // document is missing.
        ClickDispatcher6 clickListener = new ClickDispatcher6(this, 9);
        ((ImageButton) binding.closeButton).setOnClickListener(clickListener);
        Database db = GridDiaryApp.database;
        Document document = GridDiaryDatabase.getDatabase().getExistingDocument(itemId);
        // With no grid document, every text view keeps its layout default.
        if (document != null) {
            Grid grid = LocaleSets.gridFromDocument(document, "getProperties(...)", Grid.Companion);
            // The grid refers to its entry by ID; this second lookup reuses the document variable.
            document = GridDiaryDatabase.getDatabase().getExistingDocument(grid.getEntry());
            // If the entry is missing the slot title is left unchanged, but the grid fields below
            // are still filled.
            if (document != null) {
                Entry.Companion companion = Entry.Companion;
                Map<String, Object> properties = document.getProperties();
                Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                Entry entry = companion.fromRow(properties);
                Entry.Slot slot = entry.getSlot();
                String title = null;
                // An entry without a slot sets the slot title to null, which clears it.
                if (slot != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    title = QueryBuilder.slotTitle(context, slot);
                }
                ((TextView) binding.slotTitle).setText(title);
            }
            ((TextView) binding.title).setText(grid.getTitle());
            // Shows a character count: the length of the string FileNames.truncate returns for the
            // grid content.
            String contentSize = String.valueOf(FileNames.truncate(31, grid.getContent(), null).length());
            ((TextView) binding.contentSize).setText(contentSize);
            List<String> gridList = grid.getAttachments();
            // A grid with no attachment list counts as zero attachments.
            if (gridList == null) gridList = Collections.EMPTY_LIST;
            String attachmentCount = String.valueOf(gridList.size());
            binding.attachmentCount.setText(attachmentCount);
            String updatedAt = FileNames.formatDate(grid.getUpdatedAt());
            ((TextView) binding.updatedAt).setText(updatedAt);
            ((TextView) binding.updateDevice).setText(grid.getUpdateDevice());
            String createdAt = FileNames.formatDate(grid.getCreatedAt());
            ((TextView) binding.createdAt).setText(createdAt);
            ((TextView) binding.creationDevice).setText(grid.getCreationDevice());
        }
    }

    @Override
    public View onCreateView() {
        EntrySheetBinding binding = EntrySheetBinding.inflate(getLayoutInflater());
        this.binding = binding;
        FrameLayout rootView = (FrameLayout) binding.root;
        return rootView;
    }
}
