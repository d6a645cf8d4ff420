/*
 * Builds lazily wrapped image loader options for a context. It first adds the main-thread lock
 * key, with Unit as its value, to the supplier's extras builder and turns those values into an
 * ExtraValues. It then makes a new RequestDefaults that copies each field of the supplier's
 * defaults but carries these extras. Last it bundles the context, the new defaults, two lazily
 * created suppliers and five empty component lists into the options.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class ComponentFactory2 {
    public static Lazy2 create(Context context) {
        ResourceSupplier supplier = new ResourceSupplier(context);
        ExtrasKey lockKey = MainThreadLock.lock;
        Unit unit = Unit.INSTANCE;
        ExtrasBuilder extrasBuilder = (ExtrasBuilder) supplier.context;
        // The key goes in before the map is read on the next lines, so the new extras hold the
        // lock entry.
        extrasBuilder.values.put(lockKey, unit);
        Object emptyExtras = ExtraValues.INSTANCE;
        Map m = MapUtils.copyOf(extrasBuilder.values);
        ExtraValues extras = new ExtraValues(m);
        RequestDefaults defaults = (RequestDefaults) supplier.argument;
        FileStorage fileSystem = defaults.fileSystem;
        Object sharedDefaults = RequestDefaults.DEFAULT;
        Mapper fallbackFactory = defaults.fallbackFactory;
        TaskContext interceptorContext = defaults.interceptorContext;
        TaskContext fetcherContext = defaults.fetcherContext;
        TaskContext decoderContext = defaults.decoderContext;
        CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
        CachePolicy diskCachePolicy = defaults.diskCachePolicy;
        CachePolicy networkCachePolicy = defaults.networkCachePolicy;
        Mapper placeholderFactory = defaults.placeholderFactory;
        Mapper errorFactory = defaults.errorFactory;
        Precision precision = defaults.precision;
        RequestDefaults updatedDefaults = new RequestDefaults(fileSystem, interceptorContext, fetcherContext, decoderContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory, precision, extras, 3072);
        // All five component lists are empty, so these options register no components of their
        // own.
        return new Lazy2(new ImageLoaderOptions((Context) supplier.target, updatedDefaults, LazyFactory.create(new BoundSupplier(supplier, 25)), LazyFactory.create(new IndexedSupplier(16)), new ComponentLists(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList())));
    }
}
