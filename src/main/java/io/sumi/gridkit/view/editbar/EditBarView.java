/*
 * A bottom editing toolbar that inflates its own layout, gathers its buttons into one
 * EditBarButtons holder and hands clicks to separate listener objects. The constructor wires click
 * behaviour once, while onAttachedToWindow sets the background and icons and disables undo and
 * redo on every attach. Every listener gets the shared buttons holder, and the more and edit
 * listeners also get this view, so they can reach it and its editEventListener. Concrete
 * subclasses supply the controller through getController(). editEventListener is cleared on detach
 * and has to be set again after the view is reattached.
 */
package io.sumi.gridkit.view.editbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.EditBarButtons;
import io.sumi.griddiary.EditBarClickListener;
import io.sumi.griddiary.EditBarController;
import io.sumi.griddiary.FormatType;
import io.sumi.griddiary.EditEventListener;
import io.sumi.griddiary.MoreButtonClickListener;
import io.sumi.griddiary.StyleAreaClickListener;
import io.sumi.griddiary.ThemeUtils;
import io.sumi.griddiary.ViewFinder;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so a concrete subclass has to implement getController() before it can be created.
 */
public abstract class EditBarView extends ConstraintLayout {

    public static final int MODE_DEFAULT = 0;

    /**
     * Filled once in the constructor. The listeners and onAttachedToWindow read the buttons
     * through it, so it holds the same view instances the listeners were attached to.
     */
    @NonNull
    public final EditBarButtons buttons;

    /**
     * Public and nullable: null until set, and reset to null whenever the view leaves the window.
     */
    public EditEventListener editEventListener;

    public EditBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNull(context, "context");

        FormatType defaults = FormatType.H1;

        // Inflated with attachToRoot false so the inflated root is returned, then attached
        // explicitly with addView; the bars therefore sit one level below this layout.
        final View view = LayoutInflater.from(context).inflate(R.layout.edit_bar, this, false);
        addView(view);

        // The result is not kept; the call only checks that the layout contains bottomBar and
        // throws otherwise.
        requireView(view, R.id.bottomBar);
        Button buttonDone = requireView(view, R.id.buttonDone);
        ImageButton buttonMore = requireView(view, R.id.buttonMore);
        ImageButton buttonNext = requireView(view, R.id.buttonNext);
        ImageButton buttonPrev = requireView(view, R.id.buttonPrev);
        ImageButton buttonRedo = requireView(view, R.id.buttonRedo);
        ImageButton buttonUndo = requireView(view, R.id.buttonUndo);
        ImageButton mdAdd = requireView(view, R.id.mdAdd);
        ImageButton mdBold = requireView(view, R.id.mdBold);
        ImageButton mdCode = requireView(view, R.id.mdCode);
        ImageButton mdImage = requireView(view, R.id.mdImage);
        ImageButton mdItalic = requireView(view, R.id.mdItalic);
        ImageButton mdLine = requireView(view, R.id.mdLine);
        ImageButton mdList = requireView(view, R.id.mdList);
        ImageButton mdOList = requireView(view, R.id.mdOList);
        ImageButton mdQuote = requireView(view, R.id.mdQuote);
        ImageButton mdStrike = requireView(view, R.id.mdStrike);
        ImageButton mdStyle = requireView(view, R.id.mdStyle);
        ImageButton mdStyleClose = requireView(view, R.id.mdStyleClose);
        ImageButton mdTitle = requireView(view, R.id.mdTitle);
        ImageButton mdTitle2 = requireView(view, R.id.mdTitle2);
        ImageButton mdTitle3 = requireView(view, R.id.mdTitle3);
        ImageButton mdTodo = requireView(view, R.id.mdTodo);
        ImageButton mdUnderline = requireView(view, R.id.mdUnderline);
        ConstraintLayout normalArea = requireView(view, R.id.normalArea);
        ConstraintLayout styleArea = requireView(view, R.id.styleArea);

        // Argument order has to match the EditBarButtons constructor. Every argument is non-null
        // here, because requireView would have thrown otherwise.
        buttons = new EditBarButtons(buttonDone, buttonMore, buttonNext, buttonPrev, buttonRedo, buttonUndo, mdAdd, mdBold, mdCode, mdImage, mdItalic, mdLine, mdList, mdOList, mdQuote, mdStrike, mdStyle, mdStyleClose, mdTitle, mdTitle2, mdTitle3, mdTodo, mdUnderline, normalArea, styleArea);

        // One listener class handles both directions, told apart by the second argument: 0 for the
        // open button and 1 for the close button.
        mdStyle.setOnClickListener(new StyleAreaClickListener(buttons, 0));
        mdStyleClose.setOnClickListener(new StyleAreaClickListener(buttons, 1));

        // The return value is discarded here.
        getController();

        // Visible at start; setMoreStatus can hide or show it later.
        buttonMore.setVisibility(View.VISIBLE);
        // mdAdd and buttonMore share a listener class that is given this view, told apart by 0 and
        // 1.
        mdAdd.setOnClickListener(new MoreButtonClickListener(this, 0));
        buttonMore.setOnClickListener(new MoreButtonClickListener(this, 1));

        // Each of these 19 buttons gets its own EditBarClickListener built with the same
        // arguments: 5, the buttons holder and this view. The style toggles, mdAdd and buttonMore
        // are left out because they were wired above.
        for (View v : new View[]{mdBold, mdCode, mdImage, mdItalic, mdQuote, mdStrike, mdTodo, mdUnderline, mdList, mdOList, mdTitle, mdTitle2, mdTitle3, mdLine, buttonUndo, buttonRedo, buttonPrev, buttonNext, buttonDone}) {
            v.setOnClickListener(new EditBarClickListener(5, buttons, this));
        }
    }

    // Looks up a child of the inflated layout and fails when it is missing.
    private static <T extends View> T requireView(View root, int id) {
        T found = ViewFinder.findView(root, id);
        if (found == null) {
            // The message carries the full resource name of the missing id in package:type/entry
            // form, so a layout without mdTodo fails during construction with mdTodo named in the
            // text.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Implemented by subclasses. It is called from the constructor and on every attach, and its
     * result is unused in both places.
     */
    public abstract EditBarController getController();

    @Nullable
    public final EditEventListener getEditEventListener() {
        return editEventListener;
    }

    @Override
    public final void onAttachedToWindow() {
        // The base attach runs first and the styling is applied after it, so these icons and
        // states are reset on every attach.
        super.onAttachedToWindow();
        getController();
        setBackgroundResource(R.color.main_background_dark);

        ((ImageButton) buttons.buttonStyle).setImageResource(R.drawable.ic_gd_md_style_menu);

        ((ImageButton) buttons.buttonStyleClose).setImageResource(R.drawable.ic_gd_md_cross);

        ((ImageButton) buttons.mdImage).setImageResource(R.drawable.ic_md_image);

        // Themed icons go through ThemeUtils.setThemedImage, while the rest use setImageResource
        // directly. The null check throws before the call if the holder's field is null.
        ImageButton imageButton = (ImageButton) buttons.mdList;
        Intrinsics.checkNotNullExpressionValue(imageButton, "mdList");
        ThemeUtils.setThemedImage(imageButton, R.drawable.ic_gd_md_unordered_list_color);

        ImageButton imageButton2 = (ImageButton) buttons.mdOList;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "mdOList");
        ThemeUtils.setThemedImage(imageButton2, R.drawable.ic_gd_md_ordered_list);

        ((ImageButton) buttons.mdTodo).setImageResource(R.drawable.ic_md_checkbox);

        ImageButton imageButton3 = (ImageButton) buttons.mdQuote;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "mdQuote");
        ThemeUtils.setThemedImage(imageButton3, R.drawable.ic_md_text_quote);

        ImageButton imageButton4 = (ImageButton) buttons.mdTitle;
        Intrinsics.checkNotNullExpressionValue(imageButton4, "mdTitle");
        ThemeUtils.setThemedImage(imageButton4, R.drawable.ic_gd_md_text_h1);

        ImageButton imageButton5 = (ImageButton) buttons.mdTitle2;
        Intrinsics.checkNotNullExpressionValue(imageButton5, "mdTitle2");
        ThemeUtils.setThemedImage(imageButton5, R.drawable.ic_gd_md_text_h2);

        ImageButton imageButton6 = (ImageButton) buttons.mdTitle3;
        Intrinsics.checkNotNullExpressionValue(imageButton6, "mdTitle3");
        ThemeUtils.setThemedImage(imageButton6, R.drawable.ic_gd_md_text_h3);

        ImageButton imageButton7 = (ImageButton) buttons.mdUnderline;
        Intrinsics.checkNotNullExpressionValue(imageButton7, "mdUnderline");
        ThemeUtils.setThemedImage(imageButton7, R.drawable.ic_gd_md_underline);

        ((ImageButton) buttons.mdItalic).setImageResource(R.drawable.ic_gd_md_italic);

        ((ImageButton) buttons.mdBold).setImageResource(R.drawable.ic_gd_md_bold);

        ImageButton imageButton8 = (ImageButton) buttons.mdStrike;
        Intrinsics.checkNotNullExpressionValue(imageButton8, "mdStrike");
        ThemeUtils.setThemedImage(imageButton8, R.drawable.ic_gd_md_strike);

        ImageButton imageButton9 = (ImageButton) buttons.mdCode;
        Intrinsics.checkNotNullExpressionValue(imageButton9, "mdCode");
        ThemeUtils.setThemedImage(imageButton9, R.drawable.ic_gd_md_code);

        ((ImageButton) buttons.mdAdd).setImageResource(R.drawable.ic_gd_md_add);

        ((ImageButton) buttons.buttonPrev).setImageResource(R.drawable.ic_md_back);

        ((ImageButton) buttons.buttonNext).setImageResource(R.drawable.ic_md_forward);

        ImageButton imageButton10 = (ImageButton) buttons.mdLine;
        Intrinsics.checkNotNullExpressionValue(imageButton10, "mdLine");
        ThemeUtils.setThemedImage(imageButton10, R.drawable.ic_gd_md_horizontal_line);

        ImageButton imageButton11 = (ImageButton) buttons.buttonUndo;
        imageButton11.setImageResource(R.drawable.ic_md_undo);
        ImageButton imageButton12 = (ImageButton) buttons.buttonRedo;
        imageButton12.setImageResource(R.drawable.ic_md_redo);
        // Undo and redo start disabled on every attach, even if they were enabled before a detach;
        // nothing in this view enables them again.
        imageButton11.setEnabled(false);
        imageButton12.setEnabled(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the view is detached, events no longer reach the old listener; a host that
        // reattaches the view has to call setEditEventListener again.
        editEventListener = null;
    }

    public final void setEditEventListener(@Nullable EditEventListener editEventListener) {
        this.editEventListener = editEventListener;
    }

    /**
     * true shows buttonMore and false hides it, both through ThemeUtils. The cast relies on the
     * holder storing an ImageButton there, which the constructor does.
     */
    public final void setMoreStatus(boolean b) {
        ImageButton buttonMore = (ImageButton) buttons.buttonMore;
        Intrinsics.checkNotNullExpressionValue(buttonMore, "buttonMore");
        if (b) {
            ThemeUtils.show(buttonMore);
        } else {
            ThemeUtils.hide(buttonMore);
        }
    }
}
