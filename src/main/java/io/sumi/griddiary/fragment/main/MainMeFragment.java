/*
 * Builds the Me screen: it inflates the layout, wires each row and the user area to click
 * listeners picked by numeric type codes, and shows login and premium state through
 * updateUserArea. Sync status comes from the ReplicationListeners registry. The last stored event
 * is replayed when the view is created, later events arrive through onReplicationChange, and both
 * are handed to ReplicationUpdateTask on the UI thread. Profile changes arrive through an EventBus
 * subscriber that re-runs updateUserArea. onViewCreated registers with both sources and
 * onDestroyView removes both. View lookups go through findCachedView, whose map is emptied
 * whenever the view is destroyed.
 */
package io.sumi.griddiary.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.couchbase.lite.replicator.Replication;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.ActivityUtils;
import io.sumi.griddiary.CurrentUser;
import org.joda.time.DateTime;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.MembershipUtils;
import io.sumi.griddiary.ProfileChangeListener;
import io.sumi.griddiary.ReplicationUpdateTask;
import io.sumi.griddiary.ReplicationListener;
import io.sumi.griddiary.ReplicationListeners;
import io.sumi.griddiary.activity.AccountActivity;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.HashMap;

public final class MainMeFragment extends MainBaseFragment implements ReplicationListener {

    @Override
    public void onReplicationChange(Replication.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event is stamped with the time it reached this listener and passed with that time to
        // ReplicationUpdateTask.
        final DateTime now = new DateTime();
        Intrinsics.checkNotNullExpressionValue(now, "DateTime.now()");
        Activity activity = getActivity();
        // Without an attached activity the event is dropped. runOnUiThread runs the task at once
        // when already on the UI thread and queues it otherwise.
        if (activity != null) {
            activity.runOnUiThread(new ReplicationUpdateTask(this, event, now));
        }
    }


    /**
     * Looks a view up by id in the fragment's root view and memoizes it in cachedViews, which is
     * created on first use. Example: the first call for R.id.userName runs findViewById and stores
     * the TextView, and later calls return it from the map. Before a root view exists it returns
     * null without caching. An id missing from the layout stores null, which reads as a miss, so
     * that id is searched again on every call.
     */
    public View findCachedView(int v) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View view = (View) cachedViews.get(v);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(v);
            cachedViews.put(v, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_main_me, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Replaying the last stored event before registering lets the sync row show the latest
        // state at once instead of waiting for the next change. The replay happens only when both
        // the event and its timestamp are present.
        ReplicationListeners syncManager = ReplicationListeners.registry.getListenerSet();
        Replication.ChangeEvent changeEvent = syncManager.lastEvent;
        DateTime lastUpdated = syncManager.lastTimestamp;
        if (changeEvent != null && lastUpdated != null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ReplicationUpdateTask(this, changeEvent, lastUpdated));
            }
        }
        // Paired with removeListener in onDestroyView, so the fragment stops receiving events once
        // its view is destroyed.
        ReplicationListeners.registry.addListener(this);
        ConstraintLayout buttonSync = (ConstraintLayout) findCachedView(R.id.buttonSync);
        // Each Intrinsics check throws if findCachedView returned null, so every id used here must
        // exist in fragment_main_me.
        Intrinsics.checkNotNullExpressionValue(buttonSync, "buttonSync");
        // MenuClickListener codes used on this screen: 0 data, 1 sync, 2 go premium, 3 account, 4
        // settings, 5 about.
        buttonSync.setOnClickListener(new MenuClickListener(1, buttonSync, this));
        ImageButton userAvatar = (ImageButton) findCachedView(R.id.userAvatar);
        Intrinsics.checkNotNullExpressionValue(userAvatar, "userAvatar");
        Context context = userAvatar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "userAvatar.context");
        Drawable placeholder = ActivityUtils.getDrawable(context, R.drawable.gp_default_avatar);
        ImageButton userAvatar2 = (ImageButton) findCachedView(R.id.userAvatar);
        Intrinsics.checkNotNullExpressionValue(userAvatar2, "userAvatar");
        // the default avatar drawable is the model of the request
        Glide.with(userAvatar2.getContext())
                .load(placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into((ImageButton) findCachedView(R.id.userAvatar));
        // Runs after the default-avatar request, so for a logged-in user with basic info its own
        // Glide request replaces the default image.
        updateUserArea();
        FrameLayout buttonGoPremium = (FrameLayout) findCachedView(R.id.buttonGoPremium);
        Intrinsics.checkNotNullExpressionValue(buttonGoPremium, "buttonGoPremium");
        buttonGoPremium.setOnClickListener(new MenuClickListener(2, buttonGoPremium, this));
        ConstraintLayout buttonAccount = (ConstraintLayout) findCachedView(R.id.buttonAccount);
        Intrinsics.checkNotNullExpressionValue(buttonAccount, "buttonAccount");
        buttonAccount.setOnClickListener(new MenuClickListener(3, buttonAccount, this));
        ConstraintLayout buttonTemplates = (ConstraintLayout) findCachedView(R.id.buttonTemplates);
        Intrinsics.checkNotNullExpressionValue(buttonTemplates, "buttonTemplates");
        // ListClickListener types 0, 1 and 2 open templates, prompts and quotes. The root view is
        // passed so the listeners can build Intents from its context.
        final ListClickListener listener = new ListClickListener(0, buttonTemplates, this, view);
        buttonTemplates.setOnClickListener(listener);
        ConstraintLayout buttonPrompts = (ConstraintLayout) findCachedView(R.id.buttonPrompts);
        Intrinsics.checkNotNullExpressionValue(buttonPrompts, "buttonPrompts");
        final ListClickListener listener2 = new ListClickListener(1, buttonPrompts, this, view);
        buttonPrompts.setOnClickListener(listener2);
        ConstraintLayout buttonQuotes = (ConstraintLayout) findCachedView(R.id.buttonQuotes);
        Intrinsics.checkNotNullExpressionValue(buttonQuotes, "buttonQuotes");
        final ListClickListener listener3 = new ListClickListener(2, buttonQuotes, this, view);
        buttonQuotes.setOnClickListener(listener3);
        ConstraintLayout buttonHelp = (ConstraintLayout) findCachedView(R.id.buttonHelp);
        Intrinsics.checkNotNullExpressionValue(buttonHelp, "buttonHelp");
        buttonHelp.setOnClickListener(new HelpClickListener(buttonHelp));
        ConstraintLayout buttonSettings = (ConstraintLayout) findCachedView(R.id.buttonSettings);
        Intrinsics.checkNotNullExpressionValue(buttonSettings, "buttonSettings");
        buttonSettings.setOnClickListener(new MenuClickListener(4, buttonSettings, this));
        ConstraintLayout buttonAbout = (ConstraintLayout) findCachedView(R.id.buttonAbout);
        Intrinsics.checkNotNullExpressionValue(buttonAbout, "buttonAbout");
        buttonAbout.setOnClickListener(new MenuClickListener(5, buttonAbout, this));
        ConstraintLayout buttonData = (ConstraintLayout) findCachedView(R.id.buttonData);
        Intrinsics.checkNotNullExpressionValue(buttonData, "buttonData");
        buttonData.setOnClickListener(new MenuClickListener(0, buttonData, this));
        // The subscriber is the final profileListener field, not the fragment itself.
        // onDestroyView unregisters that same object.
        EventBus.getDefault().register(profileListener);
    }

    /**
     * Sets the header and account rows for the current login and membership state, and re-runs on
     * every profile change through profileListener. When logged in, it shows the sync and account
     * rows, fills the name, membership text, badge and avatar from the basic info, and routes
     * name, avatar and membership-text clicks to the premium or account flows. When logged out, it
     * hides those rows, shows the welcome and login texts, and header clicks only animate.
     */
    public final void updateUserArea() {
        LinearLayout userArea = (LinearLayout) findCachedView(R.id.userArea);
        Intrinsics.checkNotNullExpressionValue(userArea, "userArea");
        final Context context = userArea.getContext();
        if (CurrentUser.Instance.isLoggedIn()) {
            ConstraintLayout buttonSync = (ConstraintLayout) findCachedView(R.id.buttonSync);
            Intrinsics.checkNotNullExpressionValue(buttonSync, "buttonSync");
            buttonSync.setVisibility(View.VISIBLE);
            ConstraintLayout buttonAccount = (ConstraintLayout) findCachedView(R.id.buttonAccount);
            Intrinsics.checkNotNullExpressionValue(buttonAccount, "buttonAccount");
            buttonAccount.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Login.DataBasic basic = CurrentUser.Instance.getBasicInfo();
            // With no basic info yet, the name, membership text, avatar and account icon keep
            // their current values, but the click listeners below are still set.
            if (basic != null) {
                TextView userName = (TextView) findCachedView(R.id.userName);
                Intrinsics.checkNotNullExpressionValue(userName, "userName");
                userName.setText(basic.getName());
                // Free users see the free-version text and the go-premium button with no badge.
                // Premium users get the member text and the badge, and the button is hidden.
                if (!MembershipUtils.isPremium()) {
                    Button expireDate2 = (Button) findCachedView(R.id.expireDate);
                    expireDate2.setText(R.string.premium_free_version);
                    FrameLayout buttonGoPremium = (FrameLayout) findCachedView(R.id.buttonGoPremium);
                    Intrinsics.checkNotNullExpressionValue(buttonGoPremium, "buttonGoPremium");
                    buttonGoPremium.setVisibility(View.VISIBLE);
                    ImageView premiumBadge = (ImageView) findCachedView(R.id.premiumBadge);
                    Intrinsics.checkNotNullExpressionValue(premiumBadge, "premiumBadge");
                    premiumBadge.setVisibility(View.GONE);
                } else {
                    Button expireDate3 = (Button) findCachedView(R.id.expireDate);
                    expireDate3.setText(R.string.premium_member);
                    FrameLayout buttonGoPremium2 = (FrameLayout) findCachedView(R.id.buttonGoPremium);
                    Intrinsics.checkNotNullExpressionValue(buttonGoPremium2, "buttonGoPremium");
                    buttonGoPremium2.setVisibility(View.GONE);
                    ImageView premiumBadge2 = (ImageView) findCachedView(R.id.premiumBadge);
                    Intrinsics.checkNotNullExpressionValue(premiumBadge2, "premiumBadge");
                    premiumBadge2.setVisibility(View.VISIBLE);
                }
                ImageButton userAvatar = (ImageButton) findCachedView(R.id.userAvatar);
                Intrinsics.checkNotNullExpressionValue(userAvatar, "userAvatar");
                Context context$iv = userAvatar.getContext();
                Intrinsics.checkNotNullExpressionValue(context$iv, "userAvatar.context");
                Drawable placeholder = ActivityUtils.getDrawable(context$iv, R.drawable.gp_default_avatar);
                // The user's avatar is loaded with the default avatar as placeholder and
                // circle-cropped like the initial default image.
                Glide.with(context)
                        .load(basic.getAvatar())
                        .apply(RequestOptions.circleCropTransform().placeholder(placeholder)).into((ImageButton) findCachedView(R.id.userAvatar));
                ImageView iconAccount = (ImageView) findCachedView(R.id.iconAccount);
                // A warning triangle replaces the account icon while the email is not valid.
                iconAccount.setImageResource(basic.getEmail_is_valid() ? R.drawable.ic_me_account : R.drawable.ic_warning_triangle);
            }
            LinearLayout userArea2 = (LinearLayout) findCachedView(R.id.userArea);
            Intrinsics.checkNotNullExpressionValue(userArea2, "userArea");
            // ActionClickListener type 0 only animates the area. The name and the membership text
            // open the premium flow (UserClickListener 0 and 2), and the avatar opens the account
            // screen (type 1).
            userArea2.setOnClickListener(new ActionClickListener(0, userArea2));
            TextView userName2 = (TextView) findCachedView(R.id.userName);
            Intrinsics.checkNotNullExpressionValue(userName2, "userName");
            userName2.setOnClickListener(new UserClickListener(0, userName2, this));
            ImageButton userAvatar2 = (ImageButton) findCachedView(R.id.userAvatar);
            Intrinsics.checkNotNullExpressionValue(userAvatar2, "userAvatar");
            userAvatar2.setOnClickListener(new UserClickListener(1, userAvatar2, this));
            Button expireDate4 = (Button) findCachedView(R.id.expireDate);
            Intrinsics.checkNotNullExpressionValue(expireDate4, "expireDate");
            expireDate4.setOnClickListener(new UserClickListener(2, expireDate4, this));
            // Returning here keeps the logged-out setup below from running.
            return;
        }
        ConstraintLayout buttonSync2 = (ConstraintLayout) findCachedView(R.id.buttonSync);
        Intrinsics.checkNotNullExpressionValue(buttonSync2, "buttonSync");
        buttonSync2.setVisibility(View.GONE);
        ConstraintLayout buttonAccount2 = (ConstraintLayout) findCachedView(R.id.buttonAccount);
        Intrinsics.checkNotNullExpressionValue(buttonAccount2, "buttonAccount");
        buttonAccount2.setVisibility(View.GONE);
        TextView userName3 = (TextView) findCachedView(R.id.userName);
        userName3.setText(R.string.btn_me_welcome);
        // setOnClickListener makes a view clickable even when passed null, so setClickable(false)
        // must come after it to make the welcome text inert.
        userName3.setOnClickListener(null);
        userName3.setClickable(false);
        ImageButton userAvatar3 = (ImageButton) findCachedView(R.id.userAvatar);
        Intrinsics.checkNotNullExpressionValue(userAvatar3, "userAvatar");
        // When logged out, the avatar, the user area and the login text get ActionClickListener
        // types 1, 2 and 3, which animate and open no screen.
        userAvatar3.setOnClickListener(new ActionClickListener(1, userAvatar3));
        Button expireDate5 = (Button) findCachedView(R.id.expireDate);
        expireDate5.setText(R.string.btn_me_login);
        LinearLayout userArea3 = (LinearLayout) findCachedView(R.id.userArea);
        Intrinsics.checkNotNullExpressionValue(userArea3, "userArea");
        userArea3.setOnClickListener(new ActionClickListener(2, userArea3));
        Button expireDate6 = (Button) findCachedView(R.id.expireDate);
        Intrinsics.checkNotNullExpressionValue(expireDate6, "expireDate");
        expireDate6.setOnClickListener(new ActionClickListener(3, expireDate6));
        ImageView premiumBadge3 = (ImageView) findCachedView(R.id.premiumBadge);
        Intrinsics.checkNotNullExpressionValue(premiumBadge3, "premiumBadge");
        premiumBadge3.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs viewMe to Intercom and to the app's Analytics helper. super.onResume
        // also refreshes the filter visibility.
        Intercom.client().logEvent("viewMe");
        Analytics.logEvent(GridDiaryApp.instance, "viewMe", null, "viewMe", null);
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView already calls clearViewCache, which this class overrides to empty
        // cachedViews, and the call below empties it again. Emptying matters because a recreated
        // view has new View objects, and cached entries would point at the old hierarchy.
        super.onDestroyView();
        // Both registrations made in onViewCreated are undone here, so replication and profile
        // events stop reaching this fragment once its view is gone.
        ReplicationListeners.registry.removeListener(this);
        EventBus.getDefault().unregister(profileListener);
        clearViewCache();
    }

    public final void openAccountScreen() {
        // Needs the view to exist. Without it, findCachedView returns null and the Intrinsics
        // check throws.
        LinearLayout userArea = (LinearLayout) this.findCachedView(R.id.userArea);
        Intrinsics.checkNotNullExpressionValue(userArea, "userArea");
        Intent intent = new Intent(userArea.getContext(), AccountActivity.class);
        startActivity(intent);
    }

    public final void startPremiumFlow() {
        // Premium users get the membership dialog; others go to the premium purchase screen.
        // Both need an attached context and do nothing without one.
        if (MembershipUtils.isPremium()) {
            Context context = getContext();
            if (context != null) {
                Intrinsics.checkNotNullExpressionValue(context, "it");
                MembershipUtils.showMembershipDialog(context);
                return;
            }
            return;
        }
        Context context2 = getContext();
        if (context2 != null) {
            Intrinsics.checkNotNullParameter(context2, "$this$goPremium");
            context2.startActivity(new Intent(context2, GoPremiumImplActivity.class));
        }
    }

    /**
     * Wraps a callback that re-runs updateUserArea through refreshUserArea. This object is what
     * onViewCreated registers on EventBus.
     */
    public final Object profileListener = new ProfileChangeListener(() -> refreshUserArea(MainMeFragment.this));

    @Override
    public void loadData() {
    }

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        public final MainMeFragment newInstance() {
            MainMeFragment fragment = new MainMeFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    /**
     * Maps Integer view ids to Views found in the current root view. findCachedView creates it
     * lazily, and clearViewCache empties it.
     */
    public HashMap cachedViews;

    /**
     * Static bridges that let code outside the instance reach these methods: refreshUserArea is
     * called from profileListener, and navigateAccount and navigatePremium are called from
     * MenuClickListener and UserClickListener.
     */
    public static final void refreshUserArea(MainMeFragment $this) {
        $this.updateUserArea();
    }

    public static final void navigateAccount(MainMeFragment $this) {
        $this.openAccountScreen();
    }

    public static final void navigatePremium(MainMeFragment $this) {
        $this.startPremiumFlow();
    }
}
