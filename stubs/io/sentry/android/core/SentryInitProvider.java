// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the content
// provider Android creates before the application, which starts error reporting.
package io.sentry.android.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public final class SentryInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Starts reporting unconditionally, where Sentry's provider skips this when the manifest
        // turns auto-init off.
        SentryAndroid.init(getContext(), new AndroidLogger());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
