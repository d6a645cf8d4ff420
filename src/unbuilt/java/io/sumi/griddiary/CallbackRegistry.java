/*
 * Keeps back-press callbacks in a copy-on-write list and, for each callback, the lifecycle and
 * observer last recorded for it. Registering a callback again first detaches and clears its
 * earlier observer. Adding an enabled callback or removing one runs the stored Runnable afterwards
 * to signal the change. Registry listeners are kept in a plain list.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallbackRegistry implements bp1 {
    public final Runnable onBackPressedCallback;
    /**
     * Copy-on-write lets the list be iterated while callbacks are added or removed. The same
     * callback can appear more than once, and remove drops only its first copy.
     */
    public final CopyOnWriteArrayList<BackCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Maps each callback to the lifecycle and observer recorded for it, so a later removal can
     * detach the observer from that lifecycle.
     */
    public final HashMap<BackCallback, ObserverEntry> lifecycleObservers = new HashMap<>();
    public final ArrayList listeners = new ArrayList();
    public MultiFormatBarcodeReader owner;

    public CallbackRegistry(Runnable runnable) {
        this.onBackPressedCallback = runnable;
    }

    /**
     * Leaves the Runnable null, so addEnabledCallback and removeCallback, which both run it, need
     * an instance built with the other constructor.
     */
    public CallbackRegistry(MultiFormatBarcodeReader multiFormatUtil) {
        this.onBackPressedCallback = null;
        this.owner = multiFormatUtil;
    }

    /**
     * Records a wrapper around the callback and handler; unlike addEnabledCallback, it neither
     * adds the callback to callbacks nor runs the Runnable.
     */
    public final void addCallback(BackCallback onBackPressedCallback, LifecycleHost owner, BackHandler onBackPressedHandler) {
        AppLifecycle lifecycle = owner.getLifecycle();

        // Any observer from an earlier registration of the same callback is removed from its own
        // lifecycle and its reference cleared before the new pair replaces it.
        ObserverEntry entry = (ObserverEntry)this.lifecycleObservers.remove(onBackPressedCallback);
        if (entry != null) {
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }

        CallbackWrapper observer = new CallbackWrapper(this, onBackPressedHandler, onBackPressedCallback);
        this.lifecycleObservers.put(onBackPressedCallback, new ObserverEntry(lifecycle, observer));
    }

    public final void addEnabledCallback(BackCallback onBackPressedCallback, LifecycleHost owner) {
        this.callbacks.add(onBackPressedCallback);
        // Runs right after the add, so whatever it triggers already sees the new callback in the
        // list.
        this.onBackPressedCallback.run();

        AppLifecycle lifecycle = owner.getLifecycle();

        ObserverEntry entry = (ObserverEntry)this.lifecycleObservers.remove(onBackPressedCallback);
        if (entry != null) {
            entry.lifecycle.removeObserver(entry.observer);
            entry.observer = null;
        }

        EnabledCallback observer = new EnabledCallback(3, this, onBackPressedCallback);
        this.lifecycleObservers.put(onBackPressedCallback, new ObserverEntry(lifecycle, observer));
    }

    public final void removeCallback(BackCallback onBackPressedCallback) {
        this.callbacks.remove(onBackPressedCallback);

        ObserverEntry rem = (ObserverEntry)this.lifecycleObservers.remove(onBackPressedCallback);
        if (rem != null) {
            rem.lifecycle.removeObserver(rem.observer);
            rem.observer = null;
        }

        // Runs last, after both the list and the observer map have been updated.
        this.onBackPressedCallback.run();
    }

    @Override
    public final void addListener(RegistryListener listener) {
        this.listeners.add(listener);
    }

    public FeatureFlags wrapSource(CryptoHandle cryptoObject) {
        return new FeatureFlags(new TabItemViewHolder(cryptoObject), 6);
    }
}
