/*
 * Bottom sheet hosting a nested navigation of timeline filter pages, with done, reset and back
 * buttons. Reset and back go through ButtonClickListener, which reaches into this fragment for its
 * listener and child fragment manager, while done only dismisses. A host implementing
 * FilterNavListener is captured in onAttach and is told when reset closes the filter navigation.
 * On dismissal, the nested navigation fragment is removed so it does not linger, and view lookups
 * are cached per id until the view is destroyed.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.FilterNavListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public final class TimelineFilterNavFragment extends BaseBottomSheetFragment {
    /**
     * Though named Companion, this is a Factory that supplies the tag and new instances.
     */
    public static final TimelineFilterNavFragment.Factory Companion = new TimelineFilterNavFragment.Factory((DefaultConstructorMarker)null);
    /**
     * The simple class name is returned by Factory.getTag.
     */
    public static final String TAG = TimelineFilterNavFragment.class.getSimpleName();
    
    public HashMap viewCache17;
    /**
     * ButtonClickListener reads this field directly; it is set only if the attaching context
     * implements FilterNavListener.
     */
    public FilterNavListener listener;

    public void clearViewCache() {
        HashMap cache = this.viewCache17;
        if (cache != null) {
            cache.clear();
        }

    }

    public View getSheetContentView() {
        return (View)((ConstraintLayout)this.getViewById(R.id.filterContainer));
    }

    public View getViewById(int id) {
        if (this.viewCache17 == null) {
            this.viewCache17 = new HashMap();
        }

        // A null lookup result is treated as a miss and searched for again, and with no root view
        // null is returned uncached.
        View view = (View)this.viewCache17.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache17.put(id, view);
        }

        return view;
    }

    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof FilterNavListener) {
            this.listener = (FilterNavListener)context;
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not retained across configuration changes and is recreated along with
        // its host.
        this.setRetainInstance(false);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_timeline_filter_nav, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);

        // Drop the nested navigation host so it is not left behind after dismissal
        FragmentManager fm = this.getFragmentManager();
        if (fm != null) {
            Fragment navFragment = fm.findFragmentById(R.id.timelineFilterNav);
            if (navFragment != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "fm.beginTransaction()");
                transaction.remove(navFragment);
                // commit schedules the removal, so it completes after this method returns.
                transaction.commit();
            }
        }

    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewGroup filterContainer = (ViewGroup)((ConstraintLayout)this.getViewById(R.id.filterContainer));
        Intrinsics.checkNotNullExpressionValue(filterContainer, "filterContainer");
        // The container animates size changes as nested
        // pages swap, not only child adds and removes.
        filterContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        ((TextView)this.getViewById(R.id.buttonDone)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clicked) {
                TimelineFilterNavFragment.this.dismiss();
            }
        });
        Button buttonReset = (Button)this.getViewById(R.id.buttonReset);
        Intrinsics.checkNotNullExpressionValue(buttonReset, "buttonReset");
        // The button view is passed so the listener can hide the keyboard from it after resetting.
        buttonReset.setOnClickListener(new ButtonClickListener(0, (View)buttonReset, this));
        View buttonBack = (View)((ImageButton)this.getViewById(R.id.buttonBack));
        Intrinsics.checkNotNullExpressionValue(buttonBack, "buttonBack");
        buttonBack.setOnClickListener(new ButtonClickListener(1, buttonBack, this));
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final String getTag() {
            return TimelineFilterNavFragment.TAG;
        }

        public final TimelineFilterNavFragment newInstance() {
            TimelineFilterNavFragment fragment = new TimelineFilterNavFragment();
            // An empty bundle is set because the sheet takes no parameters.
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }
}
