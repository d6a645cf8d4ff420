/*
 * Shows the onboarding start screen: it plays the art.json animation asset and gives the
 * login-start button a StartLoginClickListener. Views are found by id through a lazy cache keyed
 * by id, and onDestroyView empties that cache so references into the destroyed view are not kept
 * for the next one.
 */
package io.sumi.griddiary.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingStartFragment extends Fragment {
    public HashMap viewCache;
    public static final Companion Companion = new Companion(null);

    /**
     * Returns null when the fragment has no view yet, or no longer has one. Otherwise the first
     * lookup of an id stores its result, and later calls reuse it unless that result was null.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_onboarding_start, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((LottieAnimationView) findCachedView(R.id.lottie)).setAnimation("art.json");
        Button button = (Button) findCachedView(R.id.buttonStartLogin);
        Intrinsics.checkNotNullExpressionValue(button, "buttonStartLogin");
        // The listener keeps this same button and passes it to ViewUtils.handleClick after the
        // click animation.
        button.setOnClickListener(new StartLoginClickListener(button));
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final OnboardingStartFragment newInstance() {
            // The factory attaches an empty argument Bundle, so getArguments in onCreate returns
            // it rather than null.
            OnboardingStartFragment onboardingStartFragment = new OnboardingStartFragment();
            onboardingStartFragment.setArguments(new Bundle());
            return onboardingStartFragment;
        }
    }
}
