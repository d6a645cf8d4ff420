/*
 * View holder for a day header. The constructor finds three title views inside its view, fills
 * them from the slot's year, month and day, and throws if any view is missing. getType picks the
 * mid or the normal day layout depending on midLayout.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class EntryDateDayHolder extends Node3 {
    public final boolean midLayout;

    public EntryDateDayHolder(ViewGroup parent, Entry.DaySlot slot, boolean midLayout) {
        super(parent);
        Intrinsics.checkNotNullParameter(slot, "slot");
        this.midLayout = midLayout;
        View view = getView();
        // id of the view that is looked up next; reported if it is missing
        int missingId = R.id.bottomTitle;
        // The lookups run in the order bottom, main, top; the first one not found stops the chain,
        // and its id goes into the NullPointerException message.
        TextView bottomTitle = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.bottomTitle);
        if (bottomTitle != null) {
            missingId = R.id.mainTitle;
            TextView mainTitle = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.mainTitle);
            if (mainTitle != null) {
                missingId = R.id.topTitle;
                TextView topTitle = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.topTitle);
                if (topTitle != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    DayDate date = AttrIds.dateOf(slot.getYear(), slot.getMonth(), slot.getDay());
                    // The main title shows the day of month as plain digits via String.valueOf,
                    // the top title uses pattern EEEE and the bottom title uses MMM yyyy.
                    mainTitle.setText(String.valueOf(date.getDayOfMonth()));
                    topTitle.setText(date.format("EEEE"));
                    bottomTitle.setText(date.format("MMM yyyy"));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // io.sumi.griddiary.Node3
    public final int getType() {
        if (this.midLayout) {
            return R.layout.entry_date_day_mid;
        }
        return R.layout.entry_date_day;
    }
}
