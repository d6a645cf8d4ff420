/*
 * Base for the move-entry pager screens: it caches views by id, wires the next, previous and
 * current buttons to ButtonClickListener, and shows or hides them for the pager's page. In
 * onCreate it builds an EntryMoveReal over itself and the shared EntryMoveState, and nav title and
 * enabled calls are forwarded to that object. The cache is emptied in onDestroyView, so lookups
 * made after a new view is created search the new view tree.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.ActivityUtils;
import io.sumi.griddiary.EntryMoveView;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public abstract class EntryMoveBaseFragment extends Fragment implements EntryMoveView {

    /**
     * Maps view ids, boxed to Integer, to found views; created on first lookup and cleared when
     * the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Number of pager pages; the last index, 99, is where the current button jumps and where the
     * next and current buttons are hidden.
     */
    public final int slotCount = 100;

    /**
     * Null until onCreate; setNavEnabled and setNavTitle throw if they are called earlier.
     */
    public EntryMoveReal entryMove;

    public final EntryMoveState moveState = new EntryMoveState();

    /**
     * Returns null here, so this class has no slot source of its own; subclasses override it.
     */
    public SlotHolder getSlotProvider() {
        return null;
    }

    public final int getSlotCount() {
        return this.slotCount;
    }

    /**
     * Must run after the view exists, because the lookups return null before then and the null
     * checks throw.
     */
    public final void setupButtons() {
        View nextButton = (ImageButton) this.findViewCached(R.id.slotNext);
        Intrinsics.checkNotNullExpressionValue(nextButton, "slotNext");
        nextButton.setOnClickListener(new ButtonClickListener(0, nextButton, this));
        ImageButton prevButton = (ImageButton) this.findViewCached(R.id.slotPrev);
        Intrinsics.checkNotNullExpressionValue(prevButton, "slotPrev");
        prevButton.setOnClickListener(new ButtonClickListener(1, prevButton, this));
        ImageButton currentIcon = (ImageButton) this.findViewCached(R.id.buttonCurrent);
        Intrinsics.checkNotNullExpressionValue(currentIcon, "buttonCurrent");
        ActivityUtils.setIcon(currentIcon, R.drawable.ic_date_arrow_right);
        ImageButton currentButton = (ImageButton) this.findViewCached(R.id.buttonCurrent);
        Intrinsics.checkNotNullExpressionValue(currentButton, "buttonCurrent");
        currentButton.setOnClickListener(new ButtonClickListener(2, currentButton, this));
    }


    public void setNavEnabled(boolean enabled) {
        EntryMoveReal entryMove = this.entryMove;
        if(entryMove != null) {
            entryMove.setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("entryMoveReal");
            throw null;
        }
    }

    @Override  // io.sumi.griddiary.EntryMoveView
    public void setNavTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        String text = "Set nav: " + title;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter("LogWrapper", "tag");
        Intrinsics.checkNotNullParameter(text, "text");

        EntryMoveReal entryMove = this.entryMove;
        if(entryMove != null) {
            entryMove.setTitle(title);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("entryMoveReal");
        throw null;
    }

    @Override  // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than in the constructor; onCreate runs before any view callback, so it
        // is ready before setNavTitle or setNavEnabled can be called from the view.
        this.entryMove = new EntryMoveReal(this, this.moveState);
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViews();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    public void clearViews() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    /**
     * A hit returns the cached view. A miss searches the fragment's root and stores the result,
     * even a null one, which is then searched again on the next call. With no root view yet it
     * returns null and stores nothing.
     */
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Shows prev and next first. On the last page, 99, it hides current and next; otherwise it
     * shows current, and on page 0 it also hides prev. So page 99 leaves only prev, page 0 leaves
     * next and current, and any other page keeps all three.
     */
    public final void updateNavButtons(int page) {
        ImageButton button = (ImageButton)this.findViewCached(R.id.slotPrev);
        Intrinsics.checkNotNullExpressionValue(button, "slotPrev");
        Intrinsics.checkNotNullParameter(button, "$this$makeVisible");
        button.setVisibility(View.VISIBLE);
        ImageButton nextButton = (ImageButton)this.findViewCached(R.id.slotNext);
        Intrinsics.checkNotNullExpressionValue(nextButton, "slotNext");
        Intrinsics.checkNotNullParameter(nextButton, "$this$makeVisible");
        nextButton.setVisibility(View.VISIBLE);
        if(page == this.getSlotCount() - 1) {
            ImageButton currentButton = (ImageButton)this.findViewCached(R.id.buttonCurrent);
            Intrinsics.checkNotNullExpressionValue(currentButton, "buttonCurrent");
            Intrinsics.checkNotNullParameter(currentButton, "$this$makeGone");
            currentButton.setVisibility(View.GONE);
            button = (ImageButton)this.findViewCached(R.id.slotNext);
            Intrinsics.checkNotNullExpressionValue(button, "slotNext");
        }
        else {
            button = (ImageButton)this.findViewCached(R.id.buttonCurrent);
            Intrinsics.checkNotNullExpressionValue(button, "buttonCurrent");
            Intrinsics.checkNotNullParameter(button, "$this$makeVisible");
            button.setVisibility(View.VISIBLE);
            if(page != 0) {
                return;
            }

            button = (ImageButton)this.findViewCached(R.id.slotPrev);
            Intrinsics.checkNotNullExpressionValue(button, "slotPrev");
        }

        Intrinsics.checkNotNullParameter(button, "$this$makeGone");
        button.setVisibility(View.GONE);
    }
}
