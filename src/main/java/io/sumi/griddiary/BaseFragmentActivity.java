/*
 * Base activity that either leaves layout to subclasses or hosts one fragment under a toolbar,
 * chosen by the mode given to the constructor. With mode 0, onCreate only calls initViews. With
 * any other mode it inflates a shared layout, sets up the toolbar, calls initViews and adds the
 * fragment from createFragment on first creation. Two helpers bind a Spinner to a stored
 * preference: the initial index is read from the store, and an item-selected listener built around
 * that store is attached.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragmentActivity extends BaseActivity {
    /**
     * Selects the onCreate path: 0 skips layout inflation, and any other value hosts the fragment.
     * It is final, so it stays fixed for the activity's life.
     */
    public final int mode;

    public BaseFragmentActivity(int i) {
        super();
        this.mode = i;
    }

    /**
     * Static, so any BaseActivity can use it. Entries come from string-array resource i and use
     * the custom item layout. The stored long, defaulting to 0, is cast to int as the initial
     * position, so a stored 3 selects the fourth entry.
     */
    public static void bindSpinner(BaseActivity activity, Spinner spinner, LongPreference loader, int i) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.custom_spinner_item, activity.getResources().getStringArray(i));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection((int) ((Number) loader.get(Long.valueOf(0L))).longValue());
        spinner.setOnItemSelectedListener(new LoaderSelectionListener(loader, 0));
    }

    /**
     * Instance variant that uses the platform item layout and a string-typed store; the stored
     * string is parsed as the position.
     */
    public void bindPreference(Spinner view, PreferenceStore3 loader, int arrayRes, long defaultPosition, ActivityHolder logic) {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getResources().getStringArray(arrayRes));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(arrayAdapter);
        String stored = loader.getStringValue();
        if (stored == null) {
            stored = String.valueOf(defaultPosition);
        }
        // A missing value falls back to defaultPosition. A non-numeric stored string throws
        // NumberFormatException.
        view.setSelection(Integer.parseInt(stored));
        view.setOnItemSelectedListener(new ItemSelectedListener(0, loader, logic));
    }

    public abstract Fragment createFragment();

    /**
     * True unless this activity is an EntryEditActivity or a subclass of it. onCreate uses it to
     * choose between hiding the toolbar and installing it as the action bar.
     */
    public boolean isNotEditActivity() {
        return !(((Object) this) instanceof EntryEditActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                initViews();
                return;
            default:
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.activity_as_fragment, null, false);
                // i tracks the ID last looked up, so the exception below names whichever required
                // view was missing first.
                int i = R.id.fragmentContainer;
                FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(view, R.id.fragmentContainer);
                if (frameLayout != null) {
                    i = R.id.toolbar;
                    View toolbarView = ViewUtils.findViewByIdRecursive(view, R.id.toolbar);
                    if (toolbarView != null) {
                        Toolbar toolbar = (Toolbar) toolbarView;
                        setContentView((ConstraintLayout) view);
                        initViews();
                        // Edit screens hide the toolbar; every other screen gets it as the action
                        // bar, showing the title and an up arrow.
                        if (!isNotEditActivity()) {
                            Toasts.hideToolbar(toolbar);
                        } else {
                            setSupportActionBar(toolbar);
                            ActionBar supportActionBar = getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE);
                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                            }
                        }
                        // On recreation the fragment manager restores the existing fragment, so
                        // adding only when there is no saved state avoids a second copy in the
                        // container.
                        if (savedInstanceState == null) {
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                            fragmentTransaction.add(R.id.fragmentContainer, createFragment(), null);
                            fragmentTransaction.commit();
                        }
                        return;
                    }
                }
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
