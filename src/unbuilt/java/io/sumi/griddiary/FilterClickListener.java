/*
 * One click listener with two behaviours, chosen by the constructor that built it. Branch 0 writes
 * a category ordinal into the Layer's categoryIndex, or null in guest mode. It then notifies the
 * filter fragment's callback and tracks the container. Branch 1 either shows an enter-guest alert
 * or loads journal templates for the stored start/end range and hands the collected list to an
 * InstalledApp action. host, source and owner are held as Object and cast inside onClick, so their
 * types must match the constructor that set branch.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.fragment.bottomsheet.filter.TimelineFilterCategoryFragment;
import io.sumi.griddiary.fragment.onboarding.WizardOverviewFragment;
import io.sumi.griddiary.types.JournalFilter;
import io.sumi.griddiary2.R;

import java.util.ArrayList;

public final class FilterClickListener implements View.OnClickListener {
    public final View container;
    public final boolean guestMode;
    public final Object host;
    public final Object source;
    public final Object owner;
    /**
     * The filter-category constructor sets 0 and the wizard constructor sets 1. onClick treats
     * every value other than 0 as the wizard branch.
     */
    public final int branch;

    public FilterClickListener(ConstraintLayout container, Layer host, boolean guestMode, JournalFilter source, TimelineFilterCategoryFragment owner) {
        this.branch = 0;
        this.container = container;
        this.host = host;
        this.guestMode = guestMode;
        this.source = source;
        this.owner = owner;
    }

    public FilterClickListener(View container, boolean guestMode, WizardOverviewFragment host, RangeHolder source, androidx.fragment.app.return_ owner) {
        this.branch = 1;
        this.container = container;
        this.guestMode = guestMode;
        this.host = host;
        this.source = source;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                nx0.private__2(view);
                ((Layer) this.host).categoryIndex.setValue((!this.guestMode ? Integer.valueOf(((JournalFilter) this.source).getCategory().ordinal()) : null));
                // The fragment may have no callback set, and then notifying is skipped.
                FilterCallback callback = ((TimelineFilterCategoryFragment) this.owner).callback;
                if (callback != null) {
                    callback.onChanged();
                }
                UiUtils.trackRandomView((ConstraintLayout) this.container);
                return;
            default:
                nx0.private__2(view);
                // In guest mode the wizard asks for confirmation through an alert instead of
                // loading templates.
                if (this.guestMode) {
                    String[] strArr = new String[2];
                    androidx.fragment.app.throw_ wizardOverviewFragment = (WizardOverviewFragment) this.host;
                    String string2 = wizardOverviewFragment.getString(R.string.alert_enter_guest_title);
                    String string3 = wizardOverviewFragment.getString(R.string.alert_enter_guest_message);
                    strArr[0] = wizardOverviewFragment.getString(android.R.string.cancel);
                    strArr[1] = wizardOverviewFragment.getString(R.string.alert_enter_guest_button);
                    // The alert gets the id "action.enter.guest", the title, the message and two
                    // buttons, cancel first and enter-guest second. The remaining arguments are
                    // passed as null, false and 112.
                    ImportDialog alertDialog = SpanUtils.createAlert(new ButtonAlertConfig("action.enter.guest", string2, string3, CollectionUtils2.asList(strArr), null, false, 112));
                    alertDialog.showDialog(wizardOverviewFragment.getChildFragmentManager(), alertDialog.getTag());
                } else {
                    RangeHolder rangeHolder = (RangeHolder) this.source;
                    // Start and end are read from the range holder when the click happens, not
                    // when the listener is built.
                    JournalDefaults queryParams = new DrawableToJpeg((Integer) rangeHolder.start.getValue(), (Integer) rangeHolder.end.getValue());
                    ArrayList lambda = new ArrayList();
                    lambda.addAll(queryParams.getJournalTemplates());
                    // Templates are flat-mapped through BuildSettings.IDENTITY with
                    // Integer.MAX_VALUE as the second argument, subscribed on tt1.for__2, observed
                    // on AndroidScheduler's scheduler and gathered into one list.
                    Lazies lb = new DiaryObservable(lambda, 4).flatMap(BuildSettings.IDENTITY, Integer.MAX_VALUE).subscribeOn(tt1.for__2).observeOn(AndroidScheduler.getScheduler()).toList();
                    InstalledApp action = new InstalledApp(1, queryParams, view, (androidx.fragment.app.return_) this.owner);
                    ConsumerAdapter consumer = new ConsumerAdapter(action, 1);
                    MainScheduler mainScheduler = BuildSettings.ON_ERROR;
                    // The finished list reaches the InstalledApp action through ConsumerAdapter,
                    // with BuildSettings.ON_ERROR passed next to it.
                    lb.subscribe(new Tls(consumer, mainScheduler, 1));
                }
                // Both paths, the alert and the load, end by tracking the container view.
                UiUtils.trackRandomView(this.container);
                return;
        }
    }
}
