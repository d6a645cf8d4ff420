/*
 * Alert sheet that applies the app theme on creation and caches findViewById lookups by id,
 * dropping them when the view is destroyed. The Companion builds instances. newInstance packs the
 * action, title, message and up to three button labels into the arguments bundle, together with a
 * fixed gradient background. newInstance$default nulls out each parameter whose bit is set in a
 * mask, then delegates to newInstance.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.os.Bundle;
import android.view.View;

import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ButtonAlertFragment extends io.sumi.gridkit.fragment.ButtonAlertFragment {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeSetting = ViewUtils.resolveTheme(GridDiaryApp.Companion.getInstance().getSettings().themeId);
    }


    public HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so they are not reused against a later view hierarchy.
        clearViewCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static ButtonAlertFragment newInstance$default(Companion companion, String action, String title, String message, String firstButton, String secondButton, String thirdButton, int defaults) {
            // Bits 2, 8, 16 and 32 replace the title and the first, second and third button with
            // null; action and message are passed as given. Example: defaults = 24 (8|16) keeps
            // the title and third button but sends null for the first two buttons.
            return companion.newInstance(action, (defaults & 2) != 0 ? null : title, message, (defaults & 8) == 0 ? firstButton : null, (defaults & 16) == 0 ? secondButton : null, (defaults & 32) != 0 ? null : thirdButton);
        }

        public final ButtonAlertFragment newInstance(String action, String title, String message, String firstButton, String secondButton, String thirdButton) {
            // action is required; a null action throws here before any fragment is built.
            Intrinsics.checkNotNullParameter(action, "action");
            ButtonAlertFragment buttonAlertFragment = new ButtonAlertFragment();
            Bundle bundle = new Bundle();
            bundle.putString("arg.action", action);
            bundle.putString("arg.button.first", firstButton);
            bundle.putString("arg.button.second", secondButton);
            bundle.putString("arg.button.third", thirdButton);
            bundle.putString("arg.button.title", title);
            bundle.putString("arg.button.message", message);
            // The background is fixed to the gradient drawable; no parameter changes it.
            bundle.putInt("arg.bg", R.drawable.bg_gradient_rect);
            buttonAlertFragment.setArguments(bundle);
            return buttonAlertFragment;
        }
    }
}
