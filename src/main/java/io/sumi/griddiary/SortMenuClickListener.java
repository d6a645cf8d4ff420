/*
 * Handles clicks for two buttons of a journal sort sheet, with mode choosing the action. Mode 0
 * switches the sheet into editing: it sets the editing flag, passes the done and add buttons to
 * Toasts.show and the edit and sort buttons to Toasts.hide, then refreshes the adapter so every
 * row rebinds. Any other mode builds a focusable popup that holds a list of sort options and shows
 * it anchored to the clicked view. Both paths end by passing the stored button to
 * UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageButton button;
    public final JournalSortSheet adapterHost;

    public SortMenuClickListener(ImageButton imageButton, JournalSortSheet journalSortSheet, int i) {
        this.mode = i;
        this.button = imageButton;
        this.adapterHost = journalSortSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageButton imageButton = this.button;
        JournalSortSheet journalSortSheet = this.adapterHost;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(view);
                // The flag is set before notifyDataSetChanged below, so any rebinding that the
                // refresh triggers happens after editing is already on.
                journalSortSheet.isEditing = true;
                Iterator<View> it = java.util.Arrays.asList(new View[]{journalSortSheet.getEditDoneButton(), journalSortSheet.getAddButton()}).iterator();
                while (it.hasNext()) {
                    Toasts.show(it.next());
                }
                Iterator<ImageButton> it2 = java.util.Arrays.asList(new ImageButton[]{journalSortSheet.getEditButton(), journalSortSheet.getSortButton()}).iterator();
                while (it2.hasNext()) {
                    Toasts.hide(it2.next());
                }
                RecyclerView.Adapter adapter = journalSortSheet.adapter;
                // adapter is a late-initialised property. If it was never assigned, the click
                // throws UninitializedPropertyAccessException, and trackRandomView is not reached.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    UiUtils.trackRandomView(imageButton);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    // Unreachable, because the call above always throws.
                    throw null;
                }
            default:
                Intrinsics.checkNotNull(view);
                journalSortSheet.getClass();
                // A new popup and a new option list are built on every click. Nothing here keeps
                // or reuses an earlier one.
                PopupWindow popupWindow = new PopupWindow(journalSortSheet.getContext());
                View viewInflate = LayoutInflater.from(journalSortSheet.getContext()).inflate(R.layout.popup_info_sort, null);
                RecyclerView sortList = (RecyclerView) viewInflate.findViewById(R.id.sortList);
                sortList.setLayoutManager(new LinearLayoutManager(journalSortSheet.getContext()));
                sortList.setAdapter(new SortOptionsAdapter(journalSortSheet));
                // Focusable, so the popup takes input focus while it is open.
                popupWindow.setFocusable(true);
                // The popup sizes itself to the list.
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(viewInflate);
                // A transparent drawable is set as the background, so only the inflated layout's
                // own background shows.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                NavigationKt.showPopupBelow(view, popupWindow);
                UiUtils.trackRandomView(imageButton);
                return;
        }
    }
}
