/*
 * Shows the first onboarding screen. onCreateView inflates the layout and checks that six views
 * exist, throwing if one is missing. It keeps only the start button, root and animation view in
 * the binding holder. onViewCreated reads that holder, loads the animation file into the animation
 * view and attaches the start button's click listener. The holder must be set by onCreateView
 * before onViewCreated runs.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStartFragment extends Fragment {
    /**
     * Set in onCreateView and required non-null by onViewCreated.
     */
    public ActionModeCallbackHolder binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated against the container for layout params but not attached, since
        // the fragment system attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_onboarding_start, viewGroup, false);
        // i follows the ID being looked up, so the final exception names the first view that was
        // not found.
        int i = R.id.bottomArea;
        // The bottom area, shimmer container, title and hint are only checked for presence and not
        // kept.
        if (((LinearLayout) ViewUtils.findViewByIdRecursive(view, R.id.bottomArea)) != null) {
            i = R.id.buttonStartLogin;
            Button button = (Button) ViewUtils.findViewByIdRecursive(view, R.id.buttonStartLogin);
            if (button != null) {
                i = R.id.lottie;
                LottieAnimationView lottie = (LottieAnimationView) ViewUtils.findViewByIdRecursive(view, R.id.lottie);
                if (lottie != null) {
                    i = R.id.shimmer_view_container;
                    if (((ShimmerFrameLayout) ViewUtils.findViewByIdRecursive(view, R.id.shimmer_view_container)) != null) {
                        i = R.id.titleLoginForm;
                        if (((TextView) ViewUtils.findViewByIdRecursive(view, R.id.titleLoginForm)) != null) {
                            i = R.id.welcomeHint;
                            if (((TextView) ViewUtils.findViewByIdRecursive(view, R.id.welcomeHint)) != null) {
                                // The layout's root must be a ConstraintLayout, which is returned
                                // as the fragment's view.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                ActionModeCallbackHolder actionModeCallbackHolder = new ActionModeCallbackHolder(14, button, constraintLayout, lottie);
                                this.binding = actionModeCallbackHolder;
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; the stored ID is turned into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ActionModeCallbackHolder actionModeCallbackHolder = this.binding;
        Intrinsics.checkNotNull(actionModeCallbackHolder);
        // The holder's secondary slot carries the animation view and its primary slot the start
        // button.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) actionModeCallbackHolder.secondary;
        // Loads the "art.json" animation by asset name into the animation view.
        lottieAnimationView.setAnimation("art.json");
        View startButton = (Button) actionModeCallbackHolder.primary;
        startButton.setOnClickListener(new ActionClickListener2(startButton, 11));
    }
}
