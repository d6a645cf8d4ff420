/*
 * Model loader factory for content Uris: it accepts only media store Uris on API 29 and later, and
 * for each one builds a load request keyed by the Uri, whose fetcher gets the file loader, the
 * stream loader, the target size, the options and the data class.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoaderFactory implements ModelSource {
    public final Context context;
    public final ModelSource fileLoader;
    public final Class dataClass;
    public final ModelSource streamLoader;

    public MediaStoreUriLoaderFactory(Context context, ModelSource fileLoader, ModelSource streamLoader, Class dataClass) {
        // Keeping the application context stops the factory from holding a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadRequest buildLoadData(Object model, int width, int height, ResourceOptions options) {
        // The model must be a Uri, or this cast throws.
        Uri uri = (Uri) model;
        return new LoadRequest(new ModelKey(uri), new MediaStoreFetcher(this.context, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        // The SDK check runs first, so isMediaStoreUri is never called below API 29.
        return Build.VERSION.SDK_INT >= 29 && CommonUtils.isMediaStoreUri(uri);
    }
}
