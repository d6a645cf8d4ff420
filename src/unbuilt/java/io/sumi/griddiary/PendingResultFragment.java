/*
 * A retained fragment that keeps a list of pending listeners under one key in a synchronized map.
 * setOnChangeListener creates the list on first use and appends to it. onStart hands a non-empty
 * list to PendingResultDispatcher. resumed is set by onActivityCreated, onStart and onResume,
 * cleared by onSaveInstanceState and onStop, and reported by isEnabled. The host activity is held
 * from onAttach until a detach while it is finishing.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PendingResultFragment extends Fragment implements DataChangeCallback {
    public static final int INITIAL_STATE = 0;
    public Activity hostActivity;
    public final Map resultStore;
    public boolean resumed;

    public PendingResultFragment() {
        // Retaining the instance keeps this fragment, and with it the stored list, across activity
        // recreation.
        setRetainInstance(true);
        // The methods here use one key only, so through them the map holds at most one entry.
        resultStore = DesugarCollections.synchronizedMap(new HashMap());
    }

    @Override // io.sumi.griddiary.DataChangeCallback
    public final synchronized void setOnChangeListener(ServiceEntry listener) {
        // The lookup and create-and-store share this object's lock, so two callers cannot each
        // create a list and lose an entry.
        List list = (List) getValue();
        if (list == null) {
            // The list itself is synchronized because onStart hands it to the dispatcher without
            // taking this lock.
            list = DesugarCollections.synchronizedList(new ArrayList());
            setPendingResults(list);
        }
        list.add(listener);
    }

    public final synchronized void setPendingResults(List list) {
        // Replaces any list stored before.
        this.resultStore.put("PENDING_RESULT_KEY", list);
    }

    @Override // io.sumi.griddiary.DataChangeCallback
    public final synchronized Object getValue() {
        return this.resultStore.get("PENDING_RESULT_KEY");
    }

    @Override // android.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.resumed = true;
    }

    @Override // android.app.Fragment
    public final void onAttach(Activity activity) {
        this.hostActivity = activity;
        super.onAttach(activity);
    }

    @Override // android.app.Fragment
    public final void onDetach() {
        // Held across a detach for recreation and dropped only when finishing; throws if onAttach
        // never set it.
        if (this.hostActivity.isFinishing()) {
            this.hostActivity = null;
        }
        super.onDetach();
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override // android.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        // From the state save on, isEnabled reports false until the next start or resume.
        this.resumed = false;
        super.onSaveInstanceState(bundle);
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        this.resumed = true;
        List list = (List) getValue();
        if (list == null || list.isEmpty()) {
            return;
        }
        // resumed is already true here, so isEnabled holds while the dispatcher runs.
        PendingResultDispatcher.deliverPendingResults(list, this);
    }

    @Override // android.app.Fragment
    public final void onStop() {
        this.resumed = false;
        super.onStop();
    }

    @Override // io.sumi.griddiary.DataChangeCallback
    public final boolean isEnabled() {
        return this.resumed;
    }

    @Override // io.sumi.griddiary.DataChangeCallback
    public final Activity getHostActivity() {
        return this.hostActivity;
    }
}
