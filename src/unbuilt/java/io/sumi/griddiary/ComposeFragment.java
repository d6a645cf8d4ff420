/*
 * A fragment that inflates a binding holding a ComposeView and fills it with composable content
 * built from the fragment and its view's context. onCreateView must store the binding before
 * onViewCreated reads it. setupViews does nothing, because all content is set in onViewCreated.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeFragment extends BaseFragment {
    public ComposeBinding binding;
    public final LazyValue composeBinding = KotlinRuntime.lazy(new ComposeFragmentLambda(this, 0));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Stored in a field so onViewCreated can reach the ComposeView. Nothing in this class
        // clears it when the view goes away.
        this.binding = ComposeBinding.inflate(layoutInflater, viewGroup);
        return (FrameLayout) this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        ComposeBinding viewBinding = this.binding;
        // Throws if onCreateView has not stored a binding.
        Intrinsics.checkNotNull(viewBinding);
        ComposeView composeView = (ComposeView) viewBinding.composeView;
        ComposeFragmentContent content = new ComposeFragmentContent(2, this, context);
        // The content is wrapped with a fixed integer key and a true flag before it is handed to
        // the ComposeView.
        ComposableBlock composableBlock = new ComposableBlock(-1475224397, content, true);
        composeView.setContent(composableBlock);
    }

    @Override
    public final void setupViews() {
    }
}
