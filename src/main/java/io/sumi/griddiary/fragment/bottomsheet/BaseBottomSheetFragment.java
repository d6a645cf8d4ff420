/*
 * Base for bottom sheets that reads the theme from the app settings on creation. Once the view
 * exists, it expands the keyboard and rounds the corners of the content view the subclass
 * supplies. When the view is destroyed, it dismisses the keyboard and clears cached views.
 * getSheetContentView is called from onViewCreated, so a subclass must be able to find its content
 * view once the view is inflated.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.Keyboard;
import io.sumi.griddiary.RoundedOutlineProvider;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.fragment.KitBottomSheetFragment;

import java.util.HashMap;

public abstract class BaseBottomSheetFragment extends KitBottomSheetFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // themeSetting is inherited; it is resolved from the stored theme id on each creation, so
        // a theme change affects sheets created afterwards.
        themeSetting = ViewUtils.resolveTheme(GridDiaryApp.Companion.getInstance().getSettings().themeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = getActivity();
        // getActivity is null when the fragment is not attached; keyboard handling is then
        // skipped.
        if (fragmentActivity != null) {
            Keyboard keyboard = Keyboard.EXPAND;
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "this");
            keyboard.apply(fragmentActivity);
        }
        View view2 = getSheetContentView();

        // A subclass may return null here; the sheet is then shown without rounded corners.
        if (view2 != null) {
            float bottom_sheet_radius = getResources().getDimension(R.dimen.bottom_sheet_radius);
            view2.setOutlineProvider(new RoundedOutlineProvider(bottom_sheet_radius));
            // Without clipping, the outline provider shapes only the shadow, and children would
            // still draw past the rounded corners.
            view2.setClipToOutline(true);
        }
    }

    /**
     * This class only clears this map; subclasses that cache views keep their own map and override
     * clearViewCache.
     */
    public HashMap cachedViews;

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public abstract View getSheetContentView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            Keyboard keyboard = Keyboard.DISMISS;
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "this");
            keyboard.apply(fragmentActivity);
        }
        // Dispatches to the subclass override, so cached references into the destroyed view
        // hierarchy are dropped.
        clearViewCache();
    }

    @Override
    public int getNavigationBarColorRes() {
        return R.color.main_background_darker;
    }
}
