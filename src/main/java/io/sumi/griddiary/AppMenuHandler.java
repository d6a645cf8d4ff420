/*
 * Turns the three help and subscription entries of a popup menu into activity launches from the
 * stored context. Help and subscription management open store web pages through an ACTION_VIEW
 * intent, and the feature-list entry starts PremiumFeatureListActivity. Every click is reported as
 * handled.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import io.sumi.griddiary.activity.PremiumFeatureListActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context-bound helper behind menu clicks (the premium member's menu). Its codec, background work,
 * fingerprint and relative-time members wait in AppMenuHandler.2.java until their classes come in.
 */
public final class AppMenuHandler implements PopupMenu.OnMenuItemClickListener {
    /**
     * Context used to start each activity; the constructor stores it as given.
     */
    public final Context context;

    public AppMenuHandler(Context context, boolean z) {
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNull(menuItem);
        int itemId = menuItem.getItemId();
        Context context = this.context;
        // Ids are checked in the order help, manage subscription, view all features; any other id
        // launches nothing.
        if (itemId != R.id.actionHelp) {
            if (itemId != R.id.actionManageSubscription) {
                if (itemId == R.id.actionViewALlFeatures) {
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    context.startActivity(new Intent(context, PremiumFeatureListActivity.class));
                }
            } else {
                Intrinsics.checkNotNullParameter(context, "<this>");
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481")));
        }
        // True is returned even for ids that matched no entry, so the menu treats every click as
        // consumed.
        return true;
    }
}
