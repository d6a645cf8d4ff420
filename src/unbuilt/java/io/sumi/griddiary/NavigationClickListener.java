/*
 * Turns a click on a profile screen row into navigation, chosen by an integer that is fixed at
 * construction. The host ProfileScreen starts each activity or handles the account click. The
 * stored view, not the clicked one, is then passed to UiUtils.trackRandomView. Each case first
 * checks the clicked view for null, so a null view throws before anything opens.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.AboutActivity;
import io.sumi.griddiary.activity.AccountActivity;
import io.sumi.griddiary.activity.data.DataActivity;
import io.sumi.griddiary.activity.pref.PreferencesActivity;
import io.sumi.gridkit.activity.SyncInfoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The action picks the destination: 0 data, 2 sync info, 4 and 8 account page, 5 preferences, 6
 * about. Actions 1, 3, 7 and any other value go through handleAccountClick. Every branch calls
 * trackRandomView after navigating.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Read only in onClick and never range-checked, so any unknown value reaches the default
     * branch.
     */
    public final int action;
    /**
     * Used only for tracking, since every intent context comes from the clicked view, the host or
     * its binding.
     */
    public final View view;
    /**
     * Starts every activity and supplies the binding that cases 4 and 8 read their context from.
     */
    public final ProfileScreen host;

    /**
     * Arguments arrive in the order view, host, action, which differs from the order of the
     * fields.
     */
    public NavigationClickListener(View view, ProfileScreen view2, int i) {
        this.action = i;
        this.view = view;
        this.host = view2;
    }

    @Override
    public final void onClick(View view) {

        View view2 = this.view;
        ProfileScreen BodyContent = this.host;
        switch (this.action) {
            case 0:
                // Kotlin's checkNotNull throws NullPointerException when the clicked view is null,
                // so no activity starts and the tracking call is skipped.
                Intrinsics.checkNotNull(view);
                // Cases 0, 5 and 6 build their intent from the clicked view's context.
                Context context = view.getContext();
                BodyContent.startActivity(new Intent(context, DataActivity.class));
                UiUtils.trackRandomView(view2);
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                // handleAccountClick is static and takes the host, so this listener only adds the
                // null check and the tracking call.
                ProfileScreen.handleAccountClick(BodyContent);
                UiUtils.trackRandomView(view2);
                return;
            case 2:
                Intrinsics.checkNotNull(view);
                Database database = GridDiaryApp.database;
                GridDiaryDatabase.getContext();
                try {
                    // The viewSync event goes to three analytics services. Any failure is
                    // swallowed, so the sync screen still opens.
                    Intercom.Companion.client().logEvent("viewSync");
                    FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, "viewSync");
                    InstanceCache.getInstance().logEvent("viewSync", null);
                } catch (Throwable th) {
                }
                // Unlike cases 0, 5 and 6, the sync screen intent uses the host's own context.
                Context context3 = BodyContent.getContext();
                BodyContent.startActivity(new Intent(context3, SyncInfoActivity.class));
                UiUtils.trackRandomView(view2);
                return;
            case 3:
                Intrinsics.checkNotNull(view);
                ProfileScreen.handleAccountClick(BodyContent);
                UiUtils.trackRandomView(view2);
                return;
            case 4:
                Intrinsics.checkNotNull(view);
                BodyContent.getClass();
                // The binding must be set. If it is null, the check fails before the activity
                // starts.
                LayoutBinding binding45 = BodyContent.binding;
                Intrinsics.checkNotNull(binding45);
                // The intent context comes from the detail row, not the clicked view.
                Context context5 = binding45.detailRow.getContext();
                BodyContent.startActivity(new Intent(context5, AccountActivity.class));
                UiUtils.trackRandomView(view2);
                return;
            case 5:
                Intrinsics.checkNotNull(view);
                Context context6 = view.getContext();
                BodyContent.startActivity(new Intent(context6, PreferencesActivity.class));
                UiUtils.trackRandomView(view2);
                return;
            case 6:
                Intrinsics.checkNotNull(view);
                Context context7 = view.getContext();
                BodyContent.startActivity(new Intent(context7, AboutActivity.class));
                UiUtils.trackRandomView(view2);
                return;
            case 7:
                Intrinsics.checkNotNull(view);
                ProfileScreen.handleAccountClick(BodyContent);
                UiUtils.trackRandomView(view2);
                return;
            case 8:
                Intrinsics.checkNotNull(view);
                BodyContent.getClass();
                // Same as case 4: a null binding throws before AccountActivity starts, and the
                // detail row supplies the context.
                LayoutBinding binding2 = BodyContent.binding;
                Intrinsics.checkNotNull(binding2);
                Context context8 = binding2.detailRow.getContext();
                BodyContent.startActivity(new Intent(context8, AccountActivity.class));
                UiUtils.trackRandomView(view2);
                return;
            default:
                Intrinsics.checkNotNull(view);
                // Shares the behavior of cases 1, 3 and 7, so any action below 0 or above 8 lands
                // in the account click handling.
                ProfileScreen.handleAccountClick(BodyContent);
                UiUtils.trackRandomView(view2);
                return;
        }
    }
}
