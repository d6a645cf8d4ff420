/*
 * Click handler shared by three buttons of the tag sort sheet, with mode choosing the action: 0
 * enters editing, 1 leaves it, and 2 opens the sort popup below the clicked view. Modes 0 and 1
 * set the sheet's isEditing flag and swap which header buttons are visible. They then call
 * notifyDataSetChanged so every row rebinds and shows or hides its remove and next icons. Each
 * mode ends by passing the anchor view to ViewUtils.handleClick.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;

import java.util.Arrays;
import java.util.Iterator;

public final class TagSortButtonListener implements View.OnClickListener {
    /**
     * 0, 1 or 2 as passed by TagSortFragment; any other value reaches the default branch and
     * throws.
     */
    public final int mode;
    /**
     * Held as Object and cast where used: $anchor as a View, $sheet as a TagSortFragment.
     */
    public final Object $anchor;
    public final Object $sheet;

    @Override
    public void onClick(View it) {
        switch(this.mode) {
            case 0:
                TagSortFragment fragment = (TagSortFragment)this.$sheet;
                // The flag is set before the rebind below because TagAdapter reads isEditing while
                // binding each row.
                fragment.isEditing = true;
                Iterator editControlsToShow = Arrays.asList(new View[]{(View)((Button)((TagSortFragment)this.$sheet).getViewById(R.id.buttonEditDone)), (View)((ImageButton)((TagSortFragment)this.$sheet).getViewById(R.id.buttonAdd))}).iterator();

                while(editControlsToShow.hasNext()) {
                    View v = (View)editControlsToShow.next();
                    v.setVisibility(View.VISIBLE);
                }

                Iterator browseControlsToHide = Arrays.asList(new ImageButton[]{(ImageButton)((TagSortFragment)this.$sheet).getViewById(R.id.buttonEdit), (ImageButton)((TagSortFragment)this.$sheet).getViewById(R.id.buttonSort)}).iterator();

                while(browseControlsToHide.hasNext()) {
                    ImageButton v = (ImageButton)browseControlsToHide.next();
                    v.setVisibility(View.GONE);
                }

                // Rebinds every row so each reads the new isEditing value.
                TagSortFragment.access$getAdapter((TagSortFragment)this.$sheet).notifyDataSetChanged();
                ViewUtils.handleClick((View)this.$anchor);
                break;
            case 1:
                ((TagSortFragment)this.$sheet).isEditing = false;
                Iterator editControlsToHide = Arrays.asList(new View[]{(View)((Button)((TagSortFragment)this.$sheet).getViewById(R.id.buttonEditDone)), (View)((ImageButton)((TagSortFragment)this.$sheet).getViewById(R.id.buttonAdd))}).iterator();

                while(editControlsToHide.hasNext()) {
                    View v = (View)editControlsToHide.next();
                    v.setVisibility(View.GONE);
                }

                Iterator browseControlsToShow = Arrays.asList(new ImageButton[]{(ImageButton)((TagSortFragment)this.$sheet).getViewById(R.id.buttonEdit), (ImageButton)((TagSortFragment)this.$sheet).getViewById(R.id.buttonSort)}).iterator();

                while(browseControlsToShow.hasNext()) {
                    ImageButton v = (ImageButton)browseControlsToShow.next();
                    v.setVisibility(View.VISIBLE);
                }

                TagSortFragment.access$getAdapter((TagSortFragment)this.$sheet).notifyDataSetChanged();
                ViewUtils.handleClick((View)this.$anchor);
                break;
            case 2:
                // access$getSortPopup builds a new PopupWindow on each call, so every click shows
                // a freshly created popup anchored below the clicked button.
                TagSortFragment.access$getSortPopup((TagSortFragment)this.$sheet).showAsDropDown(it);
                ViewUtils.handleClick((View)this.$anchor);
                break;
            default:
                throw null;
        }

    }

    public TagSortButtonListener(int mode, Object anchor, Object sheet) {
        this.mode = mode;
        this.$anchor = anchor;
        this.$sheet = sheet;
    }
}
