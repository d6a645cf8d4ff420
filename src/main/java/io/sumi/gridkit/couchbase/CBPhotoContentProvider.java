/*
 * Serves image attachments from a Couchbase Lite database, read-only, through Android's
 * content-provider interface. A query whose URI matches code 1 takes the last path segment as an
 * attachment id. It opens that id's "raw" attachment stream from the database the subclass returns
 * from getDatabase(), decodes it, and reads it fully into memory. The bytes come back as one
 * cursor row holding the id and the data; insert, update and delete change nothing.
 */
package io.sumi.gridkit.couchbase;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.couchbase.lite.Database;
import com.couchbase.lite.util.IOUtils;

import io.sumi.griddiary.AttachmentStreams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public abstract class CBPhotoContentProvider extends ContentProvider {

    /**
     * Shared by all instances. match() yields 1 only for a pattern registered with that code, so
     * with none registered every query returns null.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Column order of the single cursor row: the id string first, then the decoded bytes as a
     * blob.
     */
    public static final String[] columns = {"id", "content"};

    @Override
    public final boolean onCreate() {
        // Nothing to set up here; the database is fetched from the subclass on each matching query
        // instead.
        return true;
    }

    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        Intrinsics.checkNotNull(uri, "uri");
        // The same MIME type is returned for every URI, whether or not it matches.
        return "image/attachment";
    }

    @Nullable
    @Override
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNull(uri, "uri");

        Cursor cursor = null;

        // Any code other than 1 goes to the default branch and returns null.
        switch (uriMatcher.match(uri)) {
            case 1:
                final String id = uri.getLastPathSegment();
                if (id != null) {
                    InputStream inputStream = AttachmentStreams.getAttachmentStream(getDatabase(), id, "raw");
                    if (inputStream != null) {
                        inputStream = AttachmentStreams.decodeStream(inputStream);
                    }
                    // A missing attachment or a failed decode leaves cursor null rather than
                    // returning an empty cursor.
                    if (inputStream != null) {
                        cursor = new MatrixCursor(columns);
                        final ByteArrayOutputStream subclassOfStream = new ByteArrayOutputStream();
                        // The whole attachment is buffered in memory. The finally block closes the
                        // input even if copying throws, and a failure while closing is ignored.
                        try {
                            IOUtils.copy(inputStream, subclassOfStream);
                        } finally {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        ((MatrixCursor) cursor).addRow(new Serializable[]{id, subclassOfStream.toByteArray()});
                    }
                }
                return cursor;
            default:
                return cursor;
        }
    }

    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNull(uri, "uri");
        // Writes are not supported: no row is created and the caller gets null back.
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNull(uri, "uri");
        // Reports zero rows removed for any URI; update below does the same.
        return 0;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNull(uri, "uri");
        return 0;
    }

    /**
     * Supplied by each concrete subclass and called once per matching query, so it has to work
     * from the first query on.
     */
    public abstract Database getDatabase();
}
