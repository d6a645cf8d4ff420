/*
 * Queues ServiceEntry objects in a synchronized list stored under one key of retainedValues.
 * setOnChangeListener appends to that list, and onStart hands any non-empty list to
 * PendingResultDelivery.deliver. The resumed flag, read through isEnabled, and the activity
 * reference, read through getHostActivity, are kept current by the lifecycle callbacks.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Retained fragment that keeps pending results and hands them back once it is started again.
 */
public final class PendingResultFragment2 extends Fragment implements DataChangeCallback {

    public Activity activity;

    /**
     * The underlying map for the retained values.
     */
    public final Map retainedValues;

    /**
     * True while started or resumed; cleared on stop and when state is saved.
     */
    public boolean resumed;

    public PendingResultFragment2() {
        // setRetainInstance(true) keeps this instance, and with it the map, across host
        // recreation. synchronizedMap guards each single get and put.
        setRetainInstance(true);
        this.retainedValues =  DesugarCollections.synchronizedMap(new HashMap());
    }

    @Override
    public final synchronized void setOnChangeListener(ServiceEntry serviceEntry) {
        // Creates the list lazily on the first add. The method, getValue and setPendingResults are
        // all synchronized on this fragment, so two first callers cannot each create a list and
        // lose an entry.
        List list = (List)getValue();
        if (list == null) {
            list = DesugarCollections.synchronizedList(new ArrayList());
            setPendingResults(list);
        }
        list.add(serviceEntry);
    }

    @Override
    public final synchronized Object getValue() {
        return retainedValues.get("PENDING_RESULT_KEY");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Raised here as well as in onStart and onResume, so isEnabled is true from activity
        // creation onward.
        this.resumed = true;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public final void onDetach() {
        // activity is cleared only when the host is finishing; otherwise the old reference stays
        // until the next onAttach replaces it.
        if (this.activity.isFinishing()) {
            this.activity = null;
        }
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Cleared before state is saved, so isEnabled reports false from then on, even before
        // onStop runs.
        this.resumed = false;
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.resumed = true;
        List list = (List)getValue();
        // Null and empty lists are skipped. The list is not cleared here, so what stays queued
        // after delivery depends on deliver.
        if (list != null && !list.isEmpty()) {
            PendingResultDelivery.deliver(list, this);
        }
    }

    @Override
    public final void onStop() {
        this.resumed = false;
        super.onStop();
    }

    @Override
    public final boolean isEnabled() {
        return this.resumed;
    }

    public final synchronized void setPendingResults(List list) {
        this.retainedValues.put("PENDING_RESULT_KEY", list);
    }

    @Override
    public final Activity getHostActivity() {
        return this.activity;
    }
}
