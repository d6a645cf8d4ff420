/*
 * Builds one of two image caches, chosen by the variant given at construction, from the Android
 * context held by a TabItemViewHolder. Variant 0 sizes an in-memory cache as a fraction of the
 * app's heap class and returns a new MemoryCacheImpl on every call. Any other variant returns a
 * disk cache that is built once, under a lock, and kept in ObjectDispatch.sharedHolder for all
 * later calls.
 */
package io.sumi.griddiary;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory implements ResourceSupplier {
    public final int variant;
    public final TabItemViewHolder contextSource;

    public CacheFactory(TabItemViewHolder contextSource, int i) {
        this.variant = i;
        this.contextSource = contextSource;
    }

    @Override
    public final Object invoke() {
        int memoryCacheSize = 0;
        switch (this.variant) {
            case 0:
                Context context = (Context) this.contextSource.context;
                Bitmap.Config[] configArr = ImageUtils.SUPPORTED_CONFIGS;
                // Fraction of the heap class given to the memory cache: 0.2 normally, 0.15 on
                // low-RAM devices. If ActivityManager cannot be read, the exception is swallowed
                // and 0.2 stays.
                double d2 = 0.2d;
                try {
                    Object service = SpanUtils.getSystemService(context, ActivityManager.class);
                    Intrinsics.checkNotNull(service);
                    if (((ActivityManager) service).isLowRamDevice()) {
                        d2 = 0.15d;
                    }
                } catch (Exception unused) {
                }
                MultiTypeHolder2 holder = new MultiTypeHolder2(10, (byte) 0);
                if (d2 > 0.0d) {
                    Bitmap.Config[] configArr1 = ImageUtils.SUPPORTED_CONFIGS;
                    // Fallback heap class in megabytes, used when ActivityManager is missing or
                    // throws.
                    int memoryClass = 256;
                    try {
                        Object service = SpanUtils.getSystemService(context, ActivityManager.class);
                        Intrinsics.checkNotNull(service);
                        ActivityManager manager = (ActivityManager) service;
                        // 0x100000 is the large-heap application flag
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                : manager.getMemoryClass();
                    } catch (Exception unused) {
                    }
                    double kilo = 1024;
                    // Converts megabytes to bytes. For example, 0.2 × 256 × 1024 × 1024 =
                    // 53687091.2, which truncates to 53687091 bytes.
                    memoryCacheSize = (int) (d2 * memoryClass * kilo * kilo);
                }
                // A sized EditNode store is used only when the computed size is positive;
                // otherwise MultiRoleAdapter is built with 22. Either store shares the holder with
                // the returned cache.
                MemoryCacheStore store = memoryCacheSize > 0 ? new EditNode(memoryCacheSize, holder) : new MultiRoleAdapter(holder, 22);
                return new MemoryCacheImpl(store, holder);
            default:
                TabItemViewHolder source = this.contextSource;
                ObjectDispatch lock = ObjectDispatch.instance;
                Context context2 = (Context) source.context;
                SharedDiskCache cache;
                // Locking on ObjectDispatch.instance makes the check-then-build atomic, so
                // concurrent callers all receive the same disk cache instance.
                synchronized (lock) {
                    cache = ObjectDispatch.sharedHolder;
                    if (cache == null) {
                        DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                        diskCacheBuilder.resourceLoader = ResourceLoader.instance;
                        // Sizing inputs for the builder: percentage 0.02, floor 10 MiB (10485760
                        // bytes) and ceiling 250 MiB (262144000 bytes).
                        diskCacheBuilder.maxSizePercent = 0.02d;
                        diskCacheBuilder.minSizeBytes = 10485760L;
                        diskCacheBuilder.maxSizeBytes = 262144000L;
                        diskCacheBuilder.spacing = DefaultSettings.defaultSpacing;
                        Bitmap.Config[] configArr2 = ImageUtils.SUPPORTED_CONFIGS;
                        File cacheDir = context2.getCacheDir();
                        if (cacheDir != null) {
                            cacheDir.mkdirs();
                            File directory = CacheFiles.resolve(cacheDir);
                            String separator = PathHolder.pathSeparator;
                            diskCacheBuilder.directory = FactoryHolder.fromFile(directory);
                            cache = diskCacheBuilder.build();
                            ObjectDispatch.sharedHolder = cache;
                        } else {
                            // Throwing here leaves sharedHolder null, so a later call tries the
                            // build again.
                            throw new IllegalStateException("cacheDir == null");
                        }
                    }
                }
                return cache;
        }
    }
}
