/*
 * Base fragment that writes a subclass-supplied title into its host activity and sets up the title
 * panel and toolbar according to whether the host is MainActivity. updateTitleAndPanel runs from
 * onViewCreated and again on each onResume. For MainActivity hosts it shows panelTitle, fills
 * largeTitle, and attaches the compress button's listener, while onViewCreated sets the toolbar
 * title, clears its background and adds a menu provider that onDestroyView removes. For other
 * hosts it hides panelTitle and the toolbar and sets the activity title. getTitleText and
 * getToolbar return null unless overridden, and a null result skips the matching steps.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class TitledFragment extends Fragment {
    /**
     * One provider per fragment instance, so the object added in onViewCreated is the same one
     * removed in onDestroyView.
     */
    public final MenuProviderWrapper menuProvider = new MenuProviderWrapper(this, 0);

    public final void updateTitleAndPanel() {
        View view;
        // Logic to update title and panel based on activity type
        if (isNotMainActivity()) {
            // Hide panelTitle for non-main activities
            Activity activity = getActivity();
            // getActivity returns null while the fragment is detached, so each lookup is guarded.
            if (activity != null) {
                View panelTitle = activity.findViewById(R.id.panelTitle);
                if (panelTitle != null) {
                    Toasts.hide(panelTitle);
                }
            }

            // Set activity title
            CharSequence title = getTitleText();
            // A null title leaves the activity's current title as it is.
            if (title != null) {
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.setTitle(title);
                }
            }
        } else {
            // Show panelTitle and apply top padding for main activity
            Activity activity = getActivity();
            if (activity != null) {
                View panelTitle = activity.findViewById(R.id.panelTitle);
                if (panelTitle != null) {
                    Toasts.show(panelTitle);
                }
            }

            // Set large title text
            CharSequence title = getTitleText();
            if (title != null) {
                Activity activity2 = getActivity();
                if (activity2 != null) {
                    TextView largeTitle = activity2.findViewById(R.id.largeTitle);
                    if (largeTitle != null) {
                        largeTitle.setText(title);
                    }
                }
            }

            // panelTitle is looked up again here rather than reused from the lookup above.
            Activity activity3 = getActivity();
            if (activity3 != null) {
                view = activity3.findViewById(R.id.panelTitle);
            } else {
                view = null;
            }
            if (view != null) {
                // Apply top padding to the view
                applyTopPadding(view);
            }
        }
        Activity activity = getActivity();
        // Reached from both branches, but the listener is only set for MainActivity hosts.
        if (activity instanceof MainActivity) {
            // Handle buttonCompress click if available
            View buttonCompress = getCompressButton();
            if (buttonCompress != null) {
                // A new listener is created on each update and replaces the one set before.
                buttonCompress.setOnClickListener(new ActionClickListener2(buttonCompress, 0));
            }
        }
    }

    public View getCompressButton() {
        Activity activity = getActivity();
        return activity != null ? activity.findViewById(R.id.buttonCompress) : null;
    }

    /**
     * Subclasses with a toolbar override this. Null skips toolbar setup in onViewCreated and its
     * removal in onDestroyView.
     */
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors onViewCreated, which adds the provider only for MainActivity hosts.
        if (getActivity() instanceof MainActivity) {
            Toolbar toolbar = getToolbar();
            if (toolbar != null) {
                toolbar.removeMenuProvider(this.menuProvider);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each resume, so the title and panel are reapplied whenever the fragment
        // returns to the foreground.
        updateTitleAndPanel();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Toolbar toolbar;

        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        updateTitleAndPanel();

        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            toolbar = getToolbar();
            if (toolbar != null) {
                toolbar.setTitle(getTitleText());
                // Colour 0 is fully transparent.
                toolbar.setBackgroundColor(0);
                toolbar.addMenuProvider(this.menuProvider);
            }
        } else {
            toolbar = getToolbar();
            if (toolbar != null) {
                Toasts.hide(toolbar);
            }
        }
    }

    public CharSequence getTitleText() {
        return null;
    }

    public final boolean isNotMainActivity() {
        // Also true while the fragment is detached, because getActivity is then null and the
        // instanceof check fails.
        return !(getActivity() instanceof MainActivity);
    }

    public final void applyTopPadding(View topView) {
        Intrinsics.checkNotNullParameter(topView, "topView");
        if (getActivity() instanceof MainActivity) {
            topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop(), topView.getPaddingRight(), topView.getPaddingBottom());
        }
    }
}
