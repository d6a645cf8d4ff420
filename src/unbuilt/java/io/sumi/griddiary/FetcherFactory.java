/*
 * Turns a request input into a fetcher, with the kind fixed at construction choosing both the cast
 * and the fetcher. Kinds 0, 3 and anything above 5 take a Uri and return null when it does not
 * match; kinds 1, 2, 4 and 5 accept any object of their type.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class FetcherFactory implements Factory {
    public final int kind;

    public FetcherFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Fetcher create(Object obj, RequestParams requestParams) {
        // Each cast throws ClassCastException if obj is not the type this kind expects, so callers
        // must pair each kind with matching inputs.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                if (!AssetUris.isAssetUri(uri)) {
                    return null;
                }
                return new UriFetcher(uri, requestParams, 0);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new ImageFetcher(bitmap, requestParams, 0);
            case 2:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ImageFetcher(byteBuffer, requestParams, 1);
            case 3:
                Uri uri2 = (Uri) obj;
                // areEqual tolerates a null scheme, so a URI without a scheme returns null here
                // instead of throwing.
                if (!Intrinsics.areEqual(uri2.getScheme(), "content")) {
                    return null;
                }
                return new UriFetcher(uri2, requestParams, 1);
            case 4:
                Drawable drawable = (Drawable) obj;
                return new ImageFetcher(drawable, requestParams, 2);
            case 5:
                File file = (File) obj;
                return new FileFetcher(file);
            default:
                Uri uri3 = (Uri) obj;
                // The default branch, any kind above 5, only accepts android.resource URIs.
                if (!Intrinsics.areEqual(uri3.getScheme(), "android.resource")) {
                    return null;
                }
                return new UriFetcher(uri3, requestParams, 2);
        }
    }
}
