/*
 * Serves as the base for themed bottom-sheet dialogs. It builds the dialog from themeSetting and
 * makes the status bar translucent. In night mode it tints the navigation bar with the color the
 * subclass supplies. After the first layout it expands the sheet fully with no collapsed stop.
 * setFullHeight lets subclasses size a container to the display height.
 */
package io.sumi.gridkit.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.sumi.griddiary.AppTheme;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ThemeSetting;

import java.util.HashMap;

public abstract class KitBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Must be assigned before the dialog is created; otherwise onCreateDialog throws an
     * uninitialized-property exception.
     */
    public ThemeSetting themeSetting;
    public HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        ThemeSetting setting = this.themeSetting;
        if (setting != null) {
            // The setting is cast to AppTheme.Setting to read its theme resource, so any other
            // ThemeSetting type throws ClassCastException.
            return new BottomSheetDialog(requireContext, ((AppTheme.Setting) setting).themeResId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeSetting");
        throw null;
    }

    /**
     * Subclasses supply the color resource used for the navigation bar in night mode.
     */
    public abstract int getNavigationBarColorRes();

    /**
     * An undefined or light night-mode setting both give false.
     */
    public final boolean isNightMode() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // True only for an explicit dark configuration.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // In light mode the navigation bar keeps its default color.
        if (isNightMode()) {
            Dialog nightDialog = getDialog();
            if (nightDialog != null) {
                Window window2 = nightDialog.getWindow();
                if (window2 != null) {
                    window2.setNavigationBarColor(ContextCompat.getColor(view.getContext(), getNavigationBarColorRes()));
                }
            }
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int layoutSdkInt = Build.VERSION.SDK_INT;
                // The listener removes itself first, so the expand runs after the first layout
                // only and later layouts leave the user's dragging alone.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Dialog sheetDialog = KitBottomSheetFragment.this.getDialog();
                if (sheetDialog != null) {
                    // This is the Material container that holds the sheet content inside a
                    // BottomSheetDialog; if it is missing, the sheet keeps its default behavior.
                    View bottomSheet = sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                        Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(bottomSheet)");
                        // The peek height is then set to 0, so the
                        // sheet opens fully and has no collapsed stop.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setPeekHeight(0);
                    }
                }
            }
        });
    }

    /**
     * Sets the container to the display height in pixels; with no activity or display,
     * heightPixels keeps the zero of a new DisplayMetrics, so the height becomes 0.
     */
    public final void setFullHeight(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "sheetContainer");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = getActivity();
        Display display = null;
        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                display = windowManager.getDefaultDisplay();
            }
        }
        if (display != null) {
            display.getMetrics(displayMetrics);
        }
        int i = displayMetrics.heightPixels;
        // Needs layout params to be present, so the container must already be inside a parent
        // layout.
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.height = i;
        viewGroup.setLayoutParams(layoutParams);
    }
}
