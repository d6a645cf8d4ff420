/*
 * One click listener class serves two buttons, chosen by mode. Mode 0 switches the panel into sort
 * mode: it sets sortMode, shows the sort views, hides the ascending and descending buttons and
 * refreshes the panel's adapter. Any other mode builds a focusable, wrap-content popup around a
 * sortList RecyclerView backed by a SortOptionAdapter for the panel. Both paths end by passing the
 * listener's own button to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.content.Context;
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

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the sort-mode branch; every other value selects the popup branch.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ ImageButton toggleButton;
    public final /* synthetic */ SortPanel host;

    public /* synthetic */ SortButtonClickListener(ImageButton imageButton, SortPanel panel, int mode) {
        this.mode = mode;
        this.toggleButton = imageButton;
        this.host = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:

                ImageButton toggleButton = this.toggleButton;
                SortPanel panel = this.host;
                
                // The clicked view must be non-null; the check throws otherwise.
                Intrinsics.checkNotNull(view);

                // Set before the adapter refresh below, so any rebind it triggers already runs in
                // sort mode.
                panel.sortMode = true;

                for (View sortView : (List<View>) CollectionUtils2.asList(new View[]{panel.getSortView(), panel.getSortListView()})) {
                    // 0 is View.VISIBLE.
                    sortView.setVisibility(0);
                }
                for (ImageButton imageButton : (List<ImageButton>) CollectionUtils2.asList(new ImageButton[]{panel.getAscButton(), panel.getDescButton()})) {
                    // 8 is View.GONE, so the hidden buttons also give up their layout space.
                    imageButton.setVisibility(8);
                }
                RecyclerView.Adapter adapter = panel.adapter;
                // adapter is a late-initialized property; reading it before it is assigned throws
                // an exception that names it.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Rebinds every row so the list reflects the switch into sort mode.
                adapter.notifyDataSetChanged();

                UiUtils.trackRandomView(toggleButton);
                break;

            default:

                ImageButton toggleButton2 = this.toggleButton;
                SortPanel panel2 = this.host;

                Intrinsics.checkNotNull(view);
            
                // 创建弹出窗口
                panel2.getClass();
                Context context = panel2.getContext();
                PopupWindow popupWindow = new PopupWindow(context);

                // Inflated with a null parent because the popup, not a view group, will hold it.
                View popupView = LayoutInflater.from(panel2.getContext()).inflate(R.layout.popup_info_sort, null);

                RecyclerView recyclerView = popupView.findViewById(R.id.sortList);
                panel2.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(1));

                SortOptionAdapter sortOptionAdapter = new SortOptionAdapter(panel2);

                recyclerView.setAdapter(sortOptionAdapter);

                // Focusable lets the popup take input focus, including key events such as back.
                popupWindow.setFocusable(true);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(popupView);
                // A transparent background leaves the inflated layout's own appearance visible.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // 设置弹出窗口显示位置
                PopupUtils.showPopup(view, popupWindow);

                // Like the sort-mode branch, this ends by tracking the listener's own button.
                UiUtils.trackRandomView(toggleButton2);
                break;
        }
    }
}
