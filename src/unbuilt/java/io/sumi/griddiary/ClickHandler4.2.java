/*
 * Handles list-item clicks for several pickers by switching on a variant fixed at construction,
 * and casts the two untyped references to the classes that variant needs. Variants 1 and 2 turn
 * value into a month or week slot for the year held by secondary and pass it to the SlotStore in
 * primary. Variant 3 builds parallel image and id lists from the gallery fragment's rows and opens
 * the gallery at index value. Any other variant moves the wizard selection to value and redraws
 * the old row. Every branch ends by passing targetView to UiUtils.onViewClicked, and a wrong
 * pairing of types fails only when the click arrives.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.activity.DiaryGalleryActivity;
import io.sumi.griddiary.activity.data.DanglingGridListActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several click kinds, chosen by variant. How primary and secondary are cast, and
 * what value means, depends on the variant.
 */
public final class ClickHandler4 implements View.OnClickListener {

    public final Object primary;

    /**
     * Holds the month, the week, the gallery index or the wizard position, depending on variant;
     * nothing here checks its range.
     */
    public final int value;

    public final Object secondary;

    /**
     * Variants 1 and 2 cast this to ConstraintLayout only after the slot has been selected, so
     * another view type throws after the selection has already happened.
     */
    public final View targetView;

    public final int variant;

    /**
     * General constructor. The variant comes last, and it must match the types passed as primary
     * and secondary.
     */
    public ClickHandler4(View view, Object obj, int i, Object obj2, int i2) {
        this.variant = i2;
        this.targetView = view;
        this.primary = obj;
        this.value = i;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.value;
        View view2 = this.targetView;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (this.variant) {
            case 1:
                // Throws if the click delivers a null view; the clicked view itself is used only
                // for its context in variant 3 and to mark it selected in the default branch.
                Intrinsics.checkNotNull(view);
                // The month slot is built from value and the year held by secondary.
                Entry.MonthSlot monthSlot = new Entry.MonthSlot(i, ((SessionBase2) obj).year, null, 4, null);
                ((SlotStore) obj2).select(monthSlot);
                UiUtils.onViewClicked((ConstraintLayout) view2);
                return;
            case 2:
                Intrinsics.checkNotNull(view);
                // The week slot is built the same way, with value as the week.
                Entry.WeekSlot weekSlot = new Entry.WeekSlot(i, ((WeekPickerAdapter) obj).year);
                ((SlotStore) obj2).select(weekSlot);
                UiUtils.onViewClicked((ConstraintLayout) view2);
                return;
            case 3:
                Intrinsics.checkNotNull(view);
                GalleryAdapter galleryAdapter = (GalleryAdapter) obj2;
                GalleryFragment galleryFragment = (GalleryFragment) obj;
                // Image and id lists are filled in parallel, one entry per adapter item. If rows
                // is still unset, the first pass throws.
                ArrayList<String> arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList();
                int itemCount = galleryAdapter.getItemCount();
                // rows is read again before each of the two lookups in a pass; with itemCount 3,
                // both lists receive indices 0, 1 and 2 in the same order, so position i in one
                // list matches position i in the other.
                for (int i3 = 0; i3 < itemCount; i3++) {
                    QueryEnumerator queryEnumerator = galleryFragment.rows;
                    if (queryEnumerator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryRows");
                        throw null;
                    }
                    arrayList.add(RowDocumentIds.imageAt(queryEnumerator, i3));
                    QueryEnumerator queryEnumerator2 = galleryFragment.rows;
                    if (queryEnumerator2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryRows");
                        throw null;
                    }
                    arrayList2.add(RowDocumentIds.idAt(queryEnumerator2, i3));
                }
                int i4 = DiaryGalleryActivity.stability;
                // The intent's context comes from the clicked view, not from targetView.
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Opens the gallery at index value. value must be below itemCount, or get throws,
                // and that always happens when the adapter is empty.
                galleryFragment.startActivity(CoroutineSupport.createGalleryIntent(context2, arrayList, arrayList.get(i), arrayList2, Integer.valueOf(R.menu.gallery_image)));
                UiUtils.onViewClicked(view2);
                return;
            default:
                Intrinsics.checkNotNull(view);
                WizardChoiceFragment wizardChoiceFragment = (WizardChoiceFragment) obj2;
                // The old position is read before it is overwritten so that its row can be
                // redrawn. null means nothing was selected before.
                wizardChoiceFragment.prepareSelection();
                Number number = wizardChoiceFragment.selectedPosition;
                wizardChoiceFragment.selectedPosition = Integer.valueOf(i);
                // Marks the clicked view as selected, which need not be targetView.
                view.setSelected(true);
                // For example, moving from position 2 to position 5 redraws row 2 here, while row
                // 5 is marked only through setSelected on the clicked view.
                if (number != null) {
                    ((MultiListAdapter) obj).notifyItemChanged(number.intValue());
                }
                // The fragment is told the new position after selectedPosition already holds it.
                wizardChoiceFragment.onChoiceSelected(i);
                UiUtils.onViewClicked(view2);
                return;
        }
    }

    /**
     * Gallery constructor, fixed to variant 3. Note that primary is the adapter and secondary is
     * the fragment.
     */
    public ClickHandler4(View view, GalleryAdapter galleryAdapter, GalleryFragment galleryFragment, int i) {
        // Leaves the same state as the general constructor called with variant 3 and the adapter
        // and fragment in that order.
        this.variant = 3;
        this.targetView = view;
        this.primary = galleryAdapter;
        this.secondary = galleryFragment;
        this.value = i;
    }

}
