/*
 * Holds typed references to the views of one screen: a plain Button, four MaterialButtons, three
 * ConstraintLayout containers, an ImageView and two TextViews. Every reference arrives through the
 * single constructor and is stored in a final field, so the set of views can't change after
 * construction. The class implements ViewBinding2 and adds no behaviour beyond keeping these
 * references.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class ActivityBinding implements ViewBinding2 {

    /**
     * A plain Button, kept apart from the four MaterialButton fields that follow.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final MaterialButton quaternaryButton;

    /**
     * Three ConstraintLayout containers are held: topLayout, bottomLayout and contentLayout.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ActivityBinding(@NonNull FrameLayout rootView,
                           @NonNull Button button,
                           @NonNull MaterialButton primaryButton,
                           @NonNull MaterialButton secondaryButton,
                           @NonNull MaterialButton tertiaryButton,
                           @NonNull MaterialButton quaternaryButton,
                           @NonNull ConstraintLayout topLayout,
                           @NonNull ConstraintLayout bottomLayout,
                           @NonNull ImageView imageView,
                           @NonNull ConstraintLayout contentLayout,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText) {
        // Each view argument is stored unchanged in the field of the same name.
        this.button = button;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
