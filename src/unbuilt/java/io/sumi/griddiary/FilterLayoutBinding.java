/*
 * View binding for a filter screen that holds typed references to its radio buttons, switches,
 * spinners, labels, a recycler, a timeline filter bar, an included list layout and the nested
 * layouts that group them, so callers skip repeated view lookups.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.sumi.griddiary.view.TimelineFilterBarView;

public final class FilterLayoutBinding implements ItemBinding {
    public final MaterialRadioButton filterSwitch;
    public final ConstraintLayout filterContainer;
    public final ConstraintLayout filterDefaultLayout;
    public final Button filterButton;
    public final ConstraintLayout filterFinalLayout;
    public final TextView filterTitle;
    public final MaterialRadioButton filterPrivateRadio;
    public final TextView filterAbstractLabel;
    public final TextView filterContinueLabel;
    public final ConstraintLayout filterStrictLayout;
    public final LinearLayout filterVolatileLayout;
    public final AppCompatSpinner filterSpinner;
    public final RecyclerView filterRecycler;
    public final ConstraintLayout filterTransientLayout;
    /**
     * Custom view from the app's own view package, unlike the framework and library widgets around
     * it.
     */
    public final TimelineFilterBarView filterBarView;
    public final LinearLayout filterInstanceLayout;
    public final SwitchMaterial filterSyncSwitch;
    public final SwitchMaterial filterSwitchExtra;
    /**
     * A nested binding rather than a plain view, so the included layout's views are reached
     * through it.
     */
    public final IncludedLayoutBinding filterListHolder;
    public final LinearLayout filterExtraLayout;
    public final AppCompatSpinner filterExtraSpinner;

    /**
     * Takes the root ConstraintLayout first but does not keep it; each other argument is stored
     * unchanged in the field of the same name, with no null checks, so callers must pass views
     * already found in the inflated layout.
     */
    public FilterLayoutBinding(
    ConstraintLayout rootView,
    MaterialRadioButton filterSwitch,
    ConstraintLayout filterContainer,
    ConstraintLayout filterDefaultLayout,
    Button filterButton,
    ConstraintLayout filterFinalLayout,
    TextView filterTitle,
    MaterialRadioButton filterPrivateRadio,
    TextView filterAbstractLabel,
    TextView filterContinueLabel,
    ConstraintLayout filterStrictLayout,
    LinearLayout filterVolatileLayout,
    AppCompatSpinner filterSpinner,
    RecyclerView filterRecycler,
    ConstraintLayout filterTransientLayout,
    TimelineFilterBarView filterBarView,
    LinearLayout filterInstanceLayout,
    SwitchMaterial filterSyncSwitch,
    SwitchMaterial filterSwitchExtra,
    IncludedLayoutBinding filterListHolder,
    LinearLayout filterExtraLayout,
    AppCompatSpinner filterExtraSpinner) {
        // Assignments follow the parameter order exactly; swapping two arguments of the same type,
        // such as the two spinners, the two switches or any of the ConstraintLayouts, would still
        // compile and silently bind the wrong view.
        this.filterSwitch = filterSwitch;
        this.filterContainer = filterContainer;
        this.filterDefaultLayout = filterDefaultLayout;
        this.filterButton = filterButton;
        this.filterFinalLayout = filterFinalLayout;
        this.filterTitle = filterTitle;
        this.filterPrivateRadio = filterPrivateRadio;
        this.filterAbstractLabel = filterAbstractLabel;
        this.filterContinueLabel = filterContinueLabel;
        this.filterStrictLayout = filterStrictLayout;
        this.filterVolatileLayout = filterVolatileLayout;
        this.filterSpinner = filterSpinner;
        this.filterRecycler = filterRecycler;
        this.filterTransientLayout = filterTransientLayout;
        this.filterBarView = filterBarView;
        this.filterInstanceLayout = filterInstanceLayout;
        this.filterSyncSwitch = filterSyncSwitch;
        this.filterSwitchExtra = filterSwitchExtra;
        this.filterListHolder = filterListHolder;
        this.filterExtraLayout = filterExtraLayout;
        this.filterExtraSpinner = filterExtraSpinner;
    }
}
