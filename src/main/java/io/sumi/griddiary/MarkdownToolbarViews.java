/*
 * Holds typed references to the widgets of a markdown-editing toolbar layout, so callers reach
 * each view through a field instead of looking it up by id. The constructor receives every view
 * already created and stores each one in a public final field. The set of views is therefore fixed
 * once the object is built. Nothing here inflates, configures or listens to the views; it only
 * groups them.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public final class MarkdownToolbarViews implements ViewBinding2 {
    public final LinearLayout rootLayout;
    public final ImageButton closeButton;
    public final Button moreButton;
    public final LinearLayout forwardLayout;
    public final Button backButton;
    public final LinearLayout redoLayout;
    public final Button undoButton;
    public final LinearLayout addLayout;
    /**
     * Several controls are typed as TextView rather than Button, so callers attach click handling
     * to them as plain text views.
     */
    public final TextView boldText;
    public final TextView codeButton;
    public final TextView imageText;
    public final SpinKitView italicProgress;
    public final TextView lineButton;
    public final FrameLayout listFrame;
    public final LinearLayout orderedListLayout;
    public final TextView quoteButton;
    public final TextView strikeButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final SpinKitView loadingView;
    public final ConstraintLayout secondaryLayout;
    public final LinearLayout thirdLayout;
    public final TextView checkboxText;
    public final TextView underlineText;

    /**
     * Arguments arrive in the same order as the fields above, starting with rootLayout. Each slot
     * has its own widget type, so passing a view of the wrong kind fails at compile time.
     */
    public MarkdownToolbarViews(
            LinearLayout rootLayout,
            ImageButton closeButton,
            Button moreButton,
            Button extraButton,
            Button extraButton2,
            LinearLayout forwardLayout,
            Button backButton,
            LinearLayout redoLayout,
            Button undoButton,
            LinearLayout addLayout,
            TextView boldText,
            TextView codeButton,
            TextView imageText,
            SpinKitView italicProgress,
            TextView lineButton,
            FrameLayout listFrame,
            LinearLayout orderedListLayout,
            TextView quoteButton,
            TextView strikeButton,
            ConstraintLayout contentLayout,
            TextView titleText,
            SpinKitView loadingView,
            ConstraintLayout secondaryLayout,
            LinearLayout thirdLayout,
            TextView checkboxText,
            TextView underlineText
    ) {
        // These are plain assignments with no null checks. A missing view is stored as null and
        // only fails when a caller later touches that field.
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.forwardLayout = forwardLayout;
        this.backButton = backButton;
        this.redoLayout = redoLayout;
        this.undoButton = undoButton;
        this.addLayout = addLayout;
        this.boldText = boldText;
        this.codeButton = codeButton;
        this.imageText = imageText;
        this.italicProgress = italicProgress;
        this.lineButton = lineButton;
        this.listFrame = listFrame;
        this.orderedListLayout = orderedListLayout;
        this.quoteButton = quoteButton;
        this.strikeButton = strikeButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.secondaryLayout = secondaryLayout;
        this.thirdLayout = thirdLayout;
        this.checkboxText = checkboxText;
        this.underlineText = underlineText;
    }
}
