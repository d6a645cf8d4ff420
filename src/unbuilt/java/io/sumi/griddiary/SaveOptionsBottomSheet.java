/*
 * A dialog fragment that inflates a save-option layout, collects its nine views into a binding,
 * and attaches click listeners to five of them. onCreate reads the item uid from the arguments.
 * onCreateContentView builds the binding, and getContentView and onViewCreated both read it, so
 * they need it to have run first. The two scope rows share one listener class and are told apart
 * by an index. The three action buttons share a second listener class in the same way.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet offering two scope options and save, save-and-apply and close actions for the item
 * named by uid.
 */
public final class SaveOptionsBottomSheet extends DialogFragmentBase {
    /**
     * Set only in onCreateContentView. The views below assume it has run, and checkNotNull throws
     * otherwise.
     */
    public SaveOptionBinding binding;

    @Override
    public final View getContentView() {
        // Returns the inner sheetContainer, not the FrameLayout root that onCreateContentView
        // returns.
        SaveOptionBinding hk = this.binding;
        Intrinsics.checkNotNull(hk);
        LinearLayout linearLayout = (LinearLayout) hk.sheetContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "sheetContainer");
        return linearLayout;
    }

    /**
     * Stays empty when no "extra.uid" argument was passed.
     */
    public String uid = "";
    public boolean enabled = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A missing arguments bundle, or a missing or null "extra.uid" entry, leaves uid at its
        // previous value, which is empty on a new instance.
        if (arguments != null) {
            String string = arguments.getString("extra.uid");
            if (string != null) {
                this.uid = string;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SaveOptionBinding hk = this.binding;
        Intrinsics.checkNotNull(hk);
        // Each scope listener receives the whole binding as well as its own row and this fragment,
        // so it can reach every bound view, not just the row that was clicked.
        ConstraintLayout constraintLayout = (ConstraintLayout) hk.buttonAll;
        // The last argument selects the option, with 0 for all and 1 for only.
        constraintLayout.setOnClickListener(new ScopeOptionClickListener(constraintLayout, hk, this, 0));
        ConstraintLayout constraintLayout2 = (ConstraintLayout) hk.buttonOnly;
        constraintLayout2.setOnClickListener(new ScopeOptionClickListener(constraintLayout2, hk, this, 1));
        LinearLayout linearLayout = (LinearLayout) hk.buttonSave;
        // The last argument selects the action, with 0 for save, 1 for save-and-apply and 2 for
        // close.
        linearLayout.setOnClickListener(new SaveActionClickListener(linearLayout, this, 0));
        LinearLayout linearLayout2 = (LinearLayout) hk.buttonSaveApply;
        linearLayout2.setOnClickListener(new SaveActionClickListener(linearLayout2, this, 1));
        Button button = (Button) hk.buttonClose;
        button.setOnClickListener(new SaveActionClickListener(button, this, 2));
    }

    @Override
    public final View onCreateContentView() {
        // Inflating with a null parent returns the layout root detached. Layout params from the
        // root element are not applied against any parent.
        View viewInflate = getLayoutInflater().inflate(R.layout.bottom_sheet_template_save_option, null, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.buttonAll;
        // The lookups run in a fixed order. The first null skips every nested block and falls
        // through to the throw at the end.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonAll);
        if (constraintLayout != null) {
            i = R.id.buttonClose;
            Button button = (Button) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonClose);
            if (button != null) {
                i = R.id.buttonOnly;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonOnly);
                if (constraintLayout2 != null) {
                    i = R.id.buttonSave;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonSave);
                    if (linearLayout != null) {
                        i = R.id.buttonSaveApply;
                        LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonSaveApply);
                        if (linearLayout2 != null) {
                            i = R.id.hintOption;
                            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(viewInflate, R.id.hintOption);
                            if (textView != null) {
                                i = R.id.icAll;
                                ImageView imageView = (ImageView) ViewUtils.findViewByIdRecursive(viewInflate, R.id.icAll);
                                if (imageView != null) {
                                    i = R.id.icOnly;
                                    ImageView imageView2 = (ImageView) ViewUtils.findViewByIdRecursive(viewInflate, R.id.icOnly);
                                    if (imageView2 != null) {
                                        i = R.id.sheetContainer;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.sheetContainer);
                                        if (linearLayout3 != null) {
                                            // The field is assigned only after all nine lookups
                                            // succeed. A failed lookup therefore leaves binding as
                                            // it was, and the views read through it in
                                            // getContentView and onViewCreated are never null at
                                            // that point.
                                            SaveOptionBinding hk = new SaveOptionBinding();
                                            hk.buttonAll = constraintLayout;
                                            hk.buttonClose = button;
                                            hk.buttonOnly = constraintLayout2;
                                            hk.buttonSave = linearLayout;
                                            hk.buttonSaveApply = linearLayout2;
                                            hk.hintOption = textView;
                                            hk.icAll = imageView;
                                            hk.icOnly = imageView2;
                                            hk.sheetContainer = linearLayout3;
                                            this.binding = hk;
                                            // The layout root is expected to be a FrameLayout, and
                                            // the cast throws otherwise.
                                            return (FrameLayout) viewInflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It fails fast instead of leaving a partly
        // filled binding.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        // Throwing here means this method never returns a view without a binding being set.
        throw new NullPointerException(strConcat);
    }
}
