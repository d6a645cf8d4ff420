/*
 * Serves as the base for a formatting toolbar, a ConstraintLayout whose buttons come from a
 * FormatBarBinding held in a field. On each attach it calls the subclass's getPresenter, sets the
 * root background and every button image, and disables undo and redo. Some images go straight to
 * setImageResource, and the rest go through Toasts.setThemedImage. The edit listener lives only
 * from a setEditEventListener call until the next detach. setMoreStatus toggles buttonMore through
 * Toasts.show and Toasts.hide.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses supply the presenter. binding must be assigned before the view is attached, because
 * onAttachedToWindow reads it without a null check.
 */
public abstract class FormatBarView extends ConstraintLayout {
    /**
     * Public and not set by any constructor here, so a subclass or caller must fill it.
     * onAttachedToWindow and setMoreStatus both dereference it.
     */
    public FormatBarBinding binding;
    /**
     * Null until setEditEventListener is called, and null again after every detach.
     */
    public EditEventListener editEventListener;

    public FormatBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract FormatBarPresenter getPresenter();

    /**
     * May return null, either before a listener is set or after a detach, so callers must check
     * the result.
     */
    public final EditEventListener getEditEventListener() {
        return this.editEventListener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Called on every attach, before any binding field is touched, and its result is not kept.
        getPresenter();

        // Copied to a local once. A null field fails here with a NullPointerException before any
        // image is set.
        FormatBarBinding binding = this.binding;
        // Backgrounds and icons are applied on every attach, so a detach and re-attach resets them
        // to these resources.
        binding.root.setBackgroundResource(R.color.main_background_dark);

        binding.mdStyle.setImageResource(R.drawable.ic_gd_md_style_menu);

        binding.mdClose.setImageResource(R.drawable.ic_gd_md_cross);

        binding.mdImage.setImageResource(R.drawable.ic_md_image);

        ImageButton imageButton0 = binding.mdList;
        // checkNotNullExpressionValue throws if the binding holds no mdList button. Each of the
        // checks below guards only a button that is passed to Toasts.setThemedImage.
        Intrinsics.checkNotNullExpressionValue(imageButton0, "mdList");
        Toasts.setThemedImage(imageButton0, R.drawable.ic_gd_md_unordered_list_color);

        ImageButton imageButton1 = binding.mdOList;
        Intrinsics.checkNotNullExpressionValue(imageButton1, "mdOList");
        Toasts.setThemedImage(imageButton1, R.drawable.ic_gd_md_ordered_list);

        binding.mdCheckbox.setImageResource(R.drawable.ic_md_checkbox);

        ImageButton imageButton2 = binding.mdQuote;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "mdQuote");
        Toasts.setThemedImage(imageButton2, R.drawable.ic_md_text_quote);

        ImageButton imageButton3 = binding.mdTitle;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "mdTitle");
        Toasts.setThemedImage(imageButton3, R.drawable.ic_gd_md_text_h1);

        ImageButton imageButton4 = binding.mdTitle2;
        Intrinsics.checkNotNullExpressionValue(imageButton4, "mdTitle2");
        Toasts.setThemedImage(imageButton4, R.drawable.ic_gd_md_text_h2);

        ImageButton imageButton5 = binding.mdTitle3;
        Intrinsics.checkNotNullExpressionValue(imageButton5, "mdTitle3");
        Toasts.setThemedImage(imageButton5, R.drawable.ic_gd_md_text_h3);

        ImageButton imageButton6 = binding.mdUnderline;
        Intrinsics.checkNotNullExpressionValue(imageButton6, "mdUnderline");
        Toasts.setThemedImage(imageButton6, R.drawable.ic_gd_md_underline);

        binding.mdItalic.setImageResource(R.drawable.ic_gd_md_italic);

        binding.mdBold.setImageResource(R.drawable.ic_gd_md_bold);

        ImageButton imageButton7 = binding.mdStrike;
        Intrinsics.checkNotNullExpressionValue(imageButton7, "mdStrike");
        Toasts.setThemedImage(imageButton7, R.drawable.ic_gd_md_strike);

        ImageButton imageButton8 = binding.mdCode;
        Intrinsics.checkNotNullExpressionValue(imageButton8, "mdCode");
        Toasts.setThemedImage(imageButton8, R.drawable.ic_gd_md_code);

        binding.mdAdd.setImageResource(R.drawable.ic_gd_md_add);

        binding.mdBack.setImageResource(R.drawable.ic_md_back);

        binding.mdForward.setImageResource(R.drawable.ic_md_forward);

        ImageButton imageButton9 = binding.mdLine;
        Intrinsics.checkNotNullExpressionValue(imageButton9, "mdLine");
        Toasts.setThemedImage(imageButton9, R.drawable.ic_gd_md_horizontal_line);

        // Reads the field again. This is the same object as above, because nothing in this method
        // reassigns binding.
        FormatBarBinding binding2 = this.binding;
        binding2.mdUndo.setImageResource(R.drawable.ic_md_undo);

        binding2.mdRedo.setImageResource(R.drawable.ic_md_redo);
        // Undo and redo start disabled on every attach, including a re-attach. Something else must
        // enable them once there is history.
        binding2.mdUndo.setEnabled(false);
        binding2.mdRedo.setEnabled(false);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is cleared on detach so the view holds no reference to it while detached.
        // After a re-attach it must be set again.
        this.editEventListener = null;
    }

    /**
     * Accepts null. Because onDetachedFromWindow clears the field, this must be called again after
     * each re-attach.
     */
    public final void setEditEventListener(EditEventListener value) {
        this.editEventListener = value;
    }

    public final void setMoreStatus(boolean visible) {
        // Reads binding with no attach check, so this works while detached as long as binding is
        // set.
        FormatBarBinding binding = this.binding;
        // true sends buttonMore to Toasts.show, and false sends it to Toasts.hide.
        if (visible) {
            ImageButton imageButton = binding.buttonMore;
            Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMore");
            Toasts.show(imageButton);
        } else {
            ImageButton imageButton2 = binding.buttonMore;
            Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonMore");
            Toasts.hide(imageButton2);
        }
    }
}
