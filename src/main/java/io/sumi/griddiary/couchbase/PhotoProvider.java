package io.sumi.griddiary.couchbase;

import android.content.Context;
import android.content.pm.ProviderInfo;

import com.couchbase.lite.Database;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.gridkit.couchbase.CBPhotoContentProvider;

/**
 * The app's photo provider (authority "<package>.PhotoProvider"): content://<package>.PhotoProvider/photos/ID
 * gives the image of attachment document ID from the app's database.
 */
public final class PhotoProvider extends CBPhotoContentProvider {

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        uriMatcher.addURI(info.authority, "photos/*", 1);
    }

    @Override
    public Database getDatabase() {
        return GridDiaryApp.getInstance().getDatabase();
    }
}
