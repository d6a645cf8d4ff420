/*
 * Builds a cache key by appending file metadata, taken from the request's cache store, to the
 * data's string form. It returns null whenever no key applies.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

public final class UriCacheKeyFactory implements CacheKeyFactory {

    public final boolean localFileOnly;

    public UriCacheKeyFactory(boolean localFileOnly) {
        this.localFileOnly = localFileOnly;
    }

    @Override
    public final String getCacheKey(Object data, RequestContext requestContext) {

        StringQuad uriString = (StringQuad) data;

        // With localFileOnly false, no key is ever produced.
        if (this.localFileOnly) {
            String type = uriString.type;

            // A null type is handled the same way as "file".
            if (type == null || type.equals("file")) {

                String path = uriString.path;

                if (path != null) {
                    Bitmap.Config[] configs = BitmapUtils.CONFIGS;
                    // Files inside android_asset are not keyed.
                    if ((!ValueChecks.areEqual(uriString.type, "file")
                            || !ValueChecks.areEqual(ListUtils.firstOrNull(UriUtils.pathSegments(uriString)), "android_asset"))
                            && path != null) {
                        String separator = FilePath.SEPARATOR;
                        FilePath filePath = PathFactory.toPath(path, false);
                        FileMetadata metadata = requestContext.cacheStore.getOrCreate(filePath);
                        // The key is the data's string form, a dash, then the metadata value. For
                        // example, a value of 42 appends "-42".
                        return uriString + "-" + (Long) metadata.value;
                    }
                }
            }
        }
        return null;
    }
}
