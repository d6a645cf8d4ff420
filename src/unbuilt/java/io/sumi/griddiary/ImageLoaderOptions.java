/*
 * Bundles the settings an image loader is built from, all in final fields: the application
 * context, request defaults, lazily created memory and disk caches, and a component registry.
 * Equality and hashing combine these five fields with the shared TypedHelper.KIND_1 constant,
 * which the text form labels as the event listener factory, and the logger is always reported as
 * null.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderOptions {
    public final Context application;
    public final RequestDefaults defaults;
    public final LazyValue memoryCacheLazy;
    public final LazyValue diskCacheLazy;
    public final ComponentSet componentRegistry;

    public ImageLoaderOptions(Context application, RequestDefaults defaults, LazyValue memoryCacheLazy, LazyValue diskCacheLazy, ComponentSet componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageLoaderOptions)) {
            return false;
        }
        ImageLoaderOptions other = (ImageLoaderOptions) object;
        // application is compared with Intrinsics.areEqual, which tolerates null, while the other
        // fields call equals directly and so must be non-null. The constant and null comparisons
        // are always true, so they never change the result.
        return Intrinsics.areEqual(this.application, other.application) && this.defaults.equals(other.defaults) && this.memoryCacheLazy.equals(other.memoryCacheLazy) && this.diskCacheLazy.equals(other.diskCacheLazy) && TypedHelper.KIND_1.equals(TypedHelper.KIND_1) && this.componentRegistry.equals(other.componentRegistry) && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31 in field order, application first, with the
        // constant's hash placed between diskCacheLazy and componentRegistry; the trailing *31
        // adds a zero term after componentRegistry.
        return (this.componentRegistry.hashCode() + (TypedHelper.KIND_1.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.defaults.hashCode() + (this.application.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        ComponentSet componentRegistry = this.componentRegistry;
        TypedHelper typedHelper = TypedHelper.KIND_1;
        StringBuilder sb = new StringBuilder("Options(application=");
        sb.append(this.application);
        sb.append(", defaults=");
        sb.append(this.defaults);
        sb.append(", memoryCacheLazy=");
        sb.append(this.memoryCacheLazy);
        sb.append(", diskCacheLazy=");
        sb.append(this.diskCacheLazy);
        sb.append(", eventListenerFactory=");
        sb.append(typedHelper);
        sb.append(", componentRegistry=");
        sb.append(componentRegistry);
        sb.append(", logger=null)");
        return sb.toString();
    }
}
