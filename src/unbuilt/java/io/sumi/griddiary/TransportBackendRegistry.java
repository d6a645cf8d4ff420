/*
 * Lazily creates and caches one transport backend per backend name, using a factory looked up by
 * that name and shared settings taken from the supplied dependencies.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendRegistry {
    public final HashMap backends;
    public final FragmentPromptBinding factoryRegistry;
    public final ScreenDependencies config;

    public TransportBackendRegistry(Context context, ScreenDependencies screenDependencies) {
        FragmentPromptBinding fragmentPromptBinding = new FragmentPromptBinding(context, 18);
        this.backends = new HashMap();
        this.factoryRegistry = fragmentPromptBinding;
        this.config = screenDependencies;
    }

    /**
     * Synchronized, so concurrent callers for the same name create and cache only one backend.
     */
    public final synchronized TransportBackend getBackend(String str) {
        HashMap hashMap = this.backends;
        if (hashMap.containsKey(str)) {
            return (TransportBackend) hashMap.get(str);
        }
        CctBackendFactory cctBackendFactory = this.factoryRegistry.getFactory(str);
        // A name with no factory returns null and caches nothing, so a later call looks it up
        // again.
        if (cctBackendFactory == null) {
            return null;
        }
        ScreenDependencies screenDependencies = this.config;
        BackendContext backendContext = new BackendContext(screenDependencies.controller, screenDependencies.disposed, screenDependencies.start, str);
        TransportBackend transportBackendCreate = cctBackendFactory.create(backendContext);
        // Whatever create returns is cached, so a null result is also served from the cache on
        // later calls.
        hashMap.put(str, transportBackendCreate);
        return transportBackendCreate;
    }
}
