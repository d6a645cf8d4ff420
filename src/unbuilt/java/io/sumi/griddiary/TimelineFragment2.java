/*
 * Runs a top-level timeline fragment whose content is a Compose view inside an inflated binding.
 * onViewCreated fills queryState from the fragment arguments or the view model, registers
 * lifecycleObserver on the default EventBus, and sets the compose content. onDestroyView
 * unregisters the observer, and onResume and onPause add and remove the menu provider as a pair
 * when hasMenu is true. Each resume also logs a "viewTimeline" event to three analytics clients.
 * Subclasses supply onRowLoaded for each loaded row.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.couchbase.lite.Database;
import com.couchbase.lite.QueryRow;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public abstract class TimelineFragment2 extends BaseMenuFragment {

    /**
     * Null until onCreateView runs, so onViewCreated must come after it.
     */
    public Token binding;

    public final EmailVerifyDialog viewModelDelegate = new EmailVerifyDialog(
            ClassRefs.forClass(Layer.class),
            new TimelineViewModelProducer(this, 0),
            new TimelineViewModelProducer(this, 2),
            new TimelineViewModelProducer(this, 1)
    );

    public final TimelineSelectState refreshSignal = new TimelineSelectState();
    public final LazyValue intercomSupport = LazyValues.lazy(new TimelineLazyInit(this, 2));
    /**
     * Not final, because onViewCreated replaces this placeholder with a state that holds the
     * current query.
     */
    public MutableState2 queryState = Lazies.mutableStateOf(null, StatePolicy.DEFAULT);
    public final MutableState2 filterState = Lazies.mutableStateOf(null, StatePolicy.DEFAULT);
    public final MutableState2 loadingState = Lazies.mutableStateOf(Boolean.FALSE, StatePolicy.DEFAULT);
    public final FragmentEventHandler lifecycleObserver = new FragmentEventHandler(this);

    @Override
    public final boolean isTopLevel() {
        return true;
    }

    public final LazyValue hasMenu = LazyValues.lazy(new TimelineLazyInit(this, 0));
    public final LazyValue menuProvider2 = LazyValues.lazy(new TimelineLazyInit(this, 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = Token.inflate(inflater, container);
        return (FrameLayout) binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so each view lifetime registers the
        // observer exactly once.
        EventBus.getDefault().unregister(lifecycleObserver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (((Boolean) hasMenu.getValue())) {
            requireActivity().removeMenuProvider(((TimelineMenuProvider) menuProvider2.getValue()));
        }
    }

    @Override
    public final void onResume() {
        if (((Boolean) hasMenu.getValue())) {
            // Added before super.onResume and removed in onPause, so the activity never holds the
            // provider twice across pause and resume.
            requireActivity().addMenuProvider(((TimelineMenuProvider) menuProvider2.getValue()));
        }
        super.onResume();
        Database database = GridDiaryApp.database;
        DataHelper2.getContext();
        // Analytics failures are ignored.
        try {
            Intercom.Companion.client().logEvent("viewTimeline");
            FirebaseAnalytics.getInstance(DataHelper2.getContext()).logEvent("viewTimeline", null);
            InstanceCache.getInstance().recordEvent("viewTimeline", null);
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        queryState = Lazies.mutableStateOf(getTimelineQuery(), StatePolicy.DEFAULT);
        queryState.setValue(getTimelineQuery());
        EventBus.getDefault().register(lifecycleObserver);
        ComposableBlock content = new ComposableBlock(334200977, new StickerComposable(this, 2), true);
        ((ComposeView) binding.composeView).setContent(content);
    }

    public final ActivityState getTimelineQuery() {
        BaseBundle arguments = this.getArguments();
        // The "extras.filter" argument, when present, is parsed as an ActivityState; otherwise the
        // query comes from the Layer view model.
        if (arguments != null && arguments.containsKey("extras.filter")) {
            Database database = GridDiaryApp.database;
            JsonCodec codec = DataHelper2.getContext().newJsonParser();
            BaseBundle filterArguments = this.getArguments();
            // Re-reads the arguments with a null guard, so a missing bundle passes null as the
            // reference.
            String ref = filterArguments != null ? filterArguments.getString("extras.filter") : null;
            return (ActivityState) FilePathUtils.lookupWithClass(ActivityState.class, codec, ref);
        } else {
            return ((Layer) viewModelDelegate.getValue()).toEntryState();
        }
    }

    @Override
    public final void onRetry() {
    }

    public abstract void onRowLoaded(QueryRow row, boolean loading, List selection,
                                                   MainTimelineLambda onLongPress,
                                                   ComposeContent onAction, int index);
}
