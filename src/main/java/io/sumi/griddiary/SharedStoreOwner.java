/*
 * A singleton that keeps one VitaSharedStore per view model class. get creates the store on the
 * first request, registers the asking owner with it and returns the model from a ViewModelProvider
 * over that store. onClassReady is the ClassCallback given to every store: it removes the store
 * and clears its models, so the next get for that class starts a fresh store and a new model.
 */
package io.sumi.griddiary;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.lanvonex.vita.VitaSharedStore;
import java.util.HashMap;

/**
 * The app's vita store: one VitaSharedStore per shared view model class. A model lives while an
 * owner that asked for it lives, recreations included, and is cleared when the last is destroyed.
 */
public final class SharedStoreOwner implements VitaSharedStore.ClassCallback {
    public static final SharedStoreOwner INSTANCE = new SharedStoreOwner();

    private final HashMap<Class<?>, VitaSharedStore> stores = new HashMap<>();

    public <T extends ViewModel> T get(LifecycleOwner owner, Class<T> modelClass) {
        VitaSharedStore store = stores.get(modelClass);
        if (store == null) {
            store = new VitaSharedStore(this, modelClass);
            stores.put(modelClass, store);
        }
        // The owner is registered on every call, even when the model already exists, so each owner
        // that asks is tracked.
        store.checkOwner(owner);
        return new ViewModelProvider(store).get(modelClass);
    }

    @Override
    public void onClassReady(Class<?> modelClass) {
        VitaSharedStore store = stores.remove(modelClass);
        // A class with no store, or one already removed, is ignored.
        if (store != null) {
            store.viewModelStore.clear();
        }
    }
}
