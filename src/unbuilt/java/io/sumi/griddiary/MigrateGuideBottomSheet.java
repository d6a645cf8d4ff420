/*
 * Bottom sheet that cannot be cancelled with Back and shows Compose content. onCreateView inflates
 * the layout, finds the Compose view and stores both in the binding. onViewCreated then stretches
 * the view to the parent's height and sets the Compose content, so it relies on onCreateView
 * having run first.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class MigrateGuideBottomSheet extends BaseFragment2 {

    public FilterStickerBinding binding;

    /**
     * Created on first read, with GuideActions given this fragment and 0.
     */
    public final Lazy lazyState = LazyKt.lazy(new GuideActions(this, 0));

    @Override
    public boolean isCancelableOnBack() {
        return false;
    }

    @Override
    public View getCustomView() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.bottomsheet_migrate_guide, container, false);
        int id = R.id.alertContent;

        ComposeView composeView = (ComposeView) ViewUtils.findViewByIdRecursive(rootView, id);
        // The layout must contain the alertContent view; without it, creation fails with the
        // resource name in the message.
        if (composeView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ConstraintLayout root = (ConstraintLayout) rootView;
        binding = new FilterStickerBinding(root, composeView);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogHolder.matchParentHeight(view);

        FilterStickerBinding currentBinding = binding;
        // Fails if onCreateView did not set the binding.
        Intrinsics.checkNotNull(currentBinding);
        MigrateGuideContent content = new MigrateGuideContent(this, 1);
        ComposableLambda composeContent = new ComposableLambda(-1725487491, content, true);
        currentBinding.composeView.setContent(composeContent);
    }
}
