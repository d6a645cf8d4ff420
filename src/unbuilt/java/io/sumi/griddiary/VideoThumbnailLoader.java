/*
 * Looks up the mini-kind thumbnail file path of a video in MediaStore. The video id is taken from
 * the last path segment of the given URI. It also builds the model loader and a UriDataFetcher for
 * the same resolver.
 */
package io.sumi.griddiary;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailLoader implements ContentQuerier, ItemSpanProvider, UriResolver {

    /**
     * Only the thumbnail data column is fetched.
     */
    public static final String[] PROJECTION = {MediaStore.Video.Thumbnails.DATA};
    public final ContentResolver resolver;

    public VideoThumbnailLoader(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public ServiceProvider buildLoader(BillingFlowParamsBuilder provider) {
        return new VideoThumbnailModelLoader(this);
    }

    @Override
    public Cursor query(Uri data) {
        // A URI whose last segment is 42 selects the row with VIDEO_ID = 42, bound as a selection
        // argument.
        String[] selectionArgs = new String[]{data.getLastPathSegment()};
        return this.resolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                PROJECTION,
                MediaStore.Video.Thumbnails.KIND + " = " + MediaStore.Video.Thumbnails.MINI_KIND
                        + " AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                selectionArgs,
                null);
    }

    @Override
    public DataFetcher resolve(Uri model) {
        return new UriDataFetcher(resolver, model, 1);
    }
}
