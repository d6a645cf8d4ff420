/*
 * Fragment that inflates the quote layout, keeps its ComposeView and line view in an EditNode
 * binding, and sets the ComposeView's content on each pause and resume. Those two lifecycle hooks
 * do nothing until onCreateView has built the binding.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteFragment extends Fragment {
    public EditNode binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated against container without attaching, so the fragment manager adds the view
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_main_quote, container, false);
        // i names the view reported if a lookup fails; quoteArea is only checked for presence and
        // is not kept.
        int i = R.id.quoteArea;
        if (((ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.quoteArea)) != null) {
            i = R.id.quoteContent;
            ComposeView composeView = (ComposeView) ViewUtils.findViewByIdRecursive(inflate, R.id.quoteContent);
            if (composeView != null) {
                i = R.id.quoteLine;
                View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(inflate, R.id.quoteLine);
                if (findViewByIdRecursive != null) {
                    // The layout root must be a FrameLayout for this cast.
                    FrameLayout frameLayout = (FrameLayout) inflate;
                    this.binding = new EditNode(frameLayout, composeView, findViewByIdRecursive);
                    return frameLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both onPause and onResume set BLANK_CONTENT, so the ComposeView holds the same content
        // after either step; binding is null only before onCreateView.
        EditNode editNode = this.binding;
        if (editNode != null) {
            ((ComposeView) editNode.quoteContent).setContent(QuoteComposables.BLANK_CONTENT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        EditNode editNode = this.binding;
        if (editNode != null) {
            ((ComposeView) editNode.quoteContent).setContent(QuoteComposables.BLANK_CONTENT);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }
}
