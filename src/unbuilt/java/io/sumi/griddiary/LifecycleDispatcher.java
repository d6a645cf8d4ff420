/*
 * Fans the pause, stop and destroy callbacks out to every registered component. Each callback
 * loops over what CollectionUtils.snapshot returns rather than the live set.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleObserver {

    /**
     * Backed by a WeakHashMap, so being in this set does not keep a component reachable.
     * Duplicates collapse.
     */
    public final Set<LifecycleComponent> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onPause() {
        for (final LifecycleComponent listener : (ArrayList<LifecycleComponent>) CollectionUtils.snapshot(listeners)) {
            listener.onPause();
        }
    }

    @Override
    public final void onStop() {
        for (final LifecycleComponent listener : (ArrayList<LifecycleComponent>) CollectionUtils.snapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (final LifecycleComponent listener : (ArrayList<LifecycleComponent>) CollectionUtils.snapshot(listeners)) {
            listener.onDestroy();
        }
    }

}
