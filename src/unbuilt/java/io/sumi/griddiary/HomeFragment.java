/*
 * Fragment that shows a Compose calendar inside a ConstraintLayout. onCreateView inflates the
 * layout and builds the binding. onViewCreated then takes an ActivityState from a DialogHost
 * activity into sharedState, passes calendarListener to U70.for__2() and sets the Compose content.
 * onDestroyView passes the same listener to another U70.for__2() method. The menu provider is
 * added in onResume and removed in onPause, so it is present only while the fragment is resumed.
 * onResume also logs a view event to several analytics services.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseMenuFragment {

    public final MutableState2 sharedState = Lazies.stateOf(null, xL1.b);
    public final MutableState2 loadingState = Lazies.stateOf(Boolean.FALSE, xL1.b);
    public final FilterChangeHandler calendarListener = new FilterChangeHandler(this);
    /**
     * onResume and onPause both read this value, and removeMenuProvider needs the instance that
     * was added.
     */
    public final tL1 menuProvider4 = fR0.t(new LazyInitializer2(this, 28));

    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    public FragmentMainCalendarBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_main_calendar, container, false);
        ComposeView composeView = (ComposeView) ViewBindingHelper.findChildViewById(view, R.id.calendarCompose);
        // A missing compose view aborts here with the resource name, instead of failing later
        // inside the binding.
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    view.getResources().getResourceName(R.id.calendarCompose)
            ));
        }
        // The root of fragment_main_calendar is cast to ConstraintLayout; any other root type
        // throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        binding = new FragmentMainCalendarBinding(constraintLayout, composeView);
        return constraintLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        U70.for__2().class__2(calendarListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        requireActivity().removeMenuProvider((CalendarMenuProvider) menuProvider4.getValue());
    }

    @Override
    public void onResume() {
        // Added before super.onResume and removed in onPause, so the provider is never added twice
        // without a removal.
        requireActivity().addMenuProvider((CalendarMenuProvider) menuProvider4.getValue());
        super.onResume();
        Database database = GridDiaryApp.database;
        DataHelper2.getContext();
        // Any failure in the analytics calls is swallowed, so event logging cannot break resuming
        // the fragment.
        try {
            String eventName = "viewCalendar";
            Intercom.Companion_2.client().logEvent(eventName);
            FirebaseAnalytics.getInstance(DataHelper2.getContext()).if__2(null, eventName);
            AnalyticsTracker.getInstance().logEvent(eventName, null);
        } catch (Throwable e) {
            // do nothing
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ActivityState providedState = null;
        FragmentActivity activity = getActivity();
        // Only a DialogHost activity supplies state; otherwise sharedState is set to null.
        if (activity != null && activity instanceof DialogHost) {
            providedState = ((DialogHost) activity).requireViewModel().getActivityState();
        }
        sharedState.setValue(providedState);
        U70.for__2().break__2(calendarListener);
        binding.calendarCompose.setContent(
                new CE(-272347833,
                        new StickerComposable(this, 6), true)
        );
    }

    @Override
    public final void onDataRefreshed() {
        // do nothing
    }
}
