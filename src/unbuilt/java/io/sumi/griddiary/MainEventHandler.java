/*
 * Handles bus events for the main activity. It shows the membership dialog, refreshes the filter
 * bar, clears a removed journal from the selection, puts a fragment into the landing container and
 * toggles the tablet panels. For the tablet toggle, the bonus panel's alpha in the current
 * constraints decides its state. A constraints snapshot, taken the first time the panel is
 * extended, is what compressing restores.
 */
package io.sumi.griddiary;

import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import io.sumi.griddiary.view.TimelineFilterBarView;
import io.sumi.griddiary2.R;

import java.util.Objects;

public final class MainEventHandler {
    public final MainActivity activity;
    /**
     * Null until the bonus panel is first extended; after that it holds the constraints from just
     * before that extension and is never retaken.
     */
    public LayoutConstraintSet bonusConstraints;

    public MainEventHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @EventSubscriber
    public final void onDisplayMembership(DisplayMembershipEvent e) {
        // The dialog is shown only when the utility's check allows it.
        if (MembershipUtils.shouldShowMembershipDialog()) {
            MembershipUtils.showMembershipDialog(this.activity);
        }
    }

    @EventSubscriber
    public final void onFilterChange(final UnusedPlaceholder e) {
        ((TimelineFilterBarView) this.activity.findViewById(R.id.filters)).refresh();
    }

    @EventSubscriber
    public final void onJournalRemove(JournalRemoveEvent e) {
        // Objects.equals also handles a null selected id. Only a removed journal that is currently
        // selected gets cleared, and the filter bar is then refreshed to match.
        if (Objects.equals(this.activity.getSelectionState().selectedJournal.getId(), e.id)) {
            this.activity.getSelectionState().selectedJournal.setJournal(null);
            ((TimelineFilterBarView) activity.findViewById(R.id.filters)).refresh();
        }
    }

    @EventSubscriber
    public final void onMainLandFragmentShow(MainFragmentShowEvent e) {
        MainActivity act = this.activity;
        ViewGroup fl = (ViewGroup) act.findViewById(R.id.defaultPanelView);
        // Every step of the panel switch is skipped when the layout has no default panel view.
        if (fl != null) {
            // The flag is set before invalidateOptionsMenu so the rebuilt menu sees the panel as
            // hidden.
            act.defaultPanelHidden = true;
            act.invalidateOptionsMenu();
            Toasts.hide(fl);
            ViewGroup bonusPanel = (ViewGroup) act.findViewById(R.id.bonusPanel);
            if (bonusPanel != null) {
                Toasts.show(bonusPanel);
            }
            FragmentManager fm = act.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.try__2(R.id.mainLandFragment, e.fragment, (String) null);
            ft.this__2();
        }
    }

    @EventSubscriber
    public final void onMainWidgetCurrentChange(MainWidgetCurrentChangedEvent e) {
    }

    @EventSubscriber
    public final void onMainWidgetSettingChange(Placeholder e) {
    }

    @EventSubscriber
    public final void onTabletCompress(EntryShareEvent e) {
        LayoutConstraintSet constraints = new LayoutConstraintSet();
        MainActivity act = this.activity;
        constraints.clone(act.getLayoutConstraints());
        // Alpha exactly 1.0 on the bonus panel counts as extended; any other value counts as
        // compressed.
        boolean bonusExtended = constraints.getConstraint(R.id.bonusPanel).layout.alpha == 1.0f;
        if (bonusExtended) {
            // Compress it back
            ViewGroup it = (ViewGroup) act.findViewById(R.id.bonusPanel);
            if (it != null) {
                LayoutConstraintSet cs = this.bonusConstraints;
                // Without a snapshot, nothing is restored here, yet the start panel below is still
                // shown.
                if (cs != null) {
                    cs.applyTo(act.getLayoutConstraints());
                }
            }
            // Open landing panel
            it = (ViewGroup) act.findViewById(R.id.startPanel);
            if (it != null) {
                Toasts.show(it);
            }
        } else {
            // Hide landing panel
            ViewGroup it = (ViewGroup) act.findViewById(R.id.startPanel);
            if (it != null) {
                Toasts.hide(it);
            }
            it = (ViewGroup) act.findViewById(R.id.bonusPanel);
            if (it != null) {
                // The snapshot is cloned before alpha is set to 1, so restoring it later brings
                // back the pre-extension alpha.
                if (this.bonusConstraints == null) {
                    LayoutConstraintSet cs2 = new LayoutConstraintSet();
                    cs2.clone(act.getLayoutConstraints());
                    this.bonusConstraints = cs2;
                }
                // Extend bonus panel
                LayoutConstraintSet cs = new LayoutConstraintSet();
                cs.clone(act.getLayoutConstraints());
                cs.editConstraint(R.id.bonusPanel).layout.alpha = 1.0f;
                cs.applyTo(act.getLayoutConstraints());
            }
        }
    }
}
