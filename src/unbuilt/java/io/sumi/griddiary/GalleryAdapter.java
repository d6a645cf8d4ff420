/*
 * RecyclerView adapter that shows one gallery cell per row in the fragment's query result. Each
 * bind fills a Compose photo area, then follows the row's grid document to its entry document and
 * labels the cell from the entry's time slot. Both the item count and binding read fragment.rows,
 * so the fragment must set it before binding. Clicks go to a ClickHandler4 that receives the
 * cell's position.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary2.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public final GalleryFragment fragment;

    public GalleryAdapter(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // An unset result counts as empty, so the list shows nothing instead of failing.
        if (this.fragment.rows != null) {
            QueryEnumerator queryEnumerator = this.fragment.rows;
            return queryEnumerator.getCount();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RecyclerView.ViewHolder viewHolder = (ItemViewHolder4) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View itemView = viewHolder.itemView;
        // Tracks which view lookup failed, for the error message below
        int missingId = R.id.bottomArea;
        // Views are looked up in the order bottomArea, photo, topArea. The first missing view
        // stops the lookup, and its ID is reported in the exception at the end.
        TextView bottomArea = (TextView) ViewLookup.findChildViewById(itemView, R.id.bottomArea);
        if (bottomArea != null) {
            missingId = R.id.photo;
            ComposeView photo = (ComposeView) ViewLookup.findChildViewById(itemView, R.id.photo);
            if (photo != null) {
                missingId = R.id.topArea;
                TextView topArea = (TextView) ViewLookup.findChildViewById(itemView, R.id.topArea);
                if (topArea != null) {
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    GalleryFragment fragment = this.fragment;
                    // Photo content comes from GalleryPhotoLambda for this fragment and position.
                    photo.setContent(new ComposableBlock(-222037558, new GalleryPhotoLambda(fragment, i, 0), true));
                    Database appDatabase = GridDiaryApp.appDatabase;
                    Database database = DatabaseHolder.getDatabase();
                    QueryEnumerator queryEnumerator = fragment.rows;
                    // Unlike getItemCount, binding with no rows set throws an
                    // uninitialized-property error naming galleryRows.
                    if (queryEnumerator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryRows");
                        throw null;
                    }
                    // Position i selects the row's document ID. If the grid document, its entry
                    // document or the slot is absent, the labels are skipped but the click
                    // listener is still installed.
                    Document gridDocument = database.getExistingDocument(JournalLookup.documentIdAt(queryEnumerator, i));
                    if (gridDocument != null) {
                        Grid grid = GridDiary2.fromDocument(gridDocument, "getProperties(...)", Grid.Companion);
                        Document existingDocument = DatabaseHolder.getDatabase().getExistingDocument(grid.getEntry());
                        if (existingDocument != null) {
                            Entry.Companion companion = Entry.Companion;
                            Map<String, Object> properties = existingDocument.getProperties();
                            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                            Entry.Slot slot = companion.fromRow(properties).getSlot();
                            if (slot != null) {
                                // 0 is View.VISIBLE. This restores the bottom label, which the
                                // year-only branch below may have hidden on a reused holder.
                                bottomArea.setVisibility(0);
                                // Labels by slot kind. A day shows the day number over "MMM yyyy",
                                // a week shows the localized week string over the year, and a
                                // month shows "MMM" over the year.
                                if (slot instanceof Entry.DaySlot) {
                                    PagerDateTime pagerDateTime = slot.toPagerDateTime();
                                    topArea.setText(String.valueOf(((Entry.DaySlot) slot).getDay()));
                                    bottomArea.setText(pagerDateTime.format("MMM yyyy"));
                                }
                                else if (slot instanceof Entry.WeekSlot) {
                                    topArea.setText(fragment.getString(R.string.main_timeline_week, Integer.valueOf(((Entry.WeekSlot) slot).getWeek())));
                                    bottomArea.setText(String.valueOf(slot.getYear()));
                                }
                                else if (slot instanceof Entry.MonthSlot) {
                                    topArea.setText(slot.toPagerDateTime().format("MMM"));
                                    bottomArea.setText(String.valueOf(slot.getYear()));
                                }
                                else {
                                    // Any other slot shows only its year. 8 is View.GONE, so the
                                    // bottom label takes no space.
                                    topArea.setText(String.valueOf(slot.getYear()));
                                    bottomArea.setVisibility(8);
                                }
                            }
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The listener receives the root, this adapter, the fragment and position i.
                    root.setOnClickListener(new ClickHandler4(root, this, fragment, i));
                    return;
                }
            }
        }
        // Reaching here means one of the three views was missing, and missingId names it.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View inflate = this.fragment.getLayoutInflater().inflate(R.layout.item_gallery_grid, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder4(inflate);
    }
}
