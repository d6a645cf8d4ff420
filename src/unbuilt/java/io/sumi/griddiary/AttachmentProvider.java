/*
 * Serves stored attachments read-only through the Android content provider interface. query looks
 * the URI up in the shared static uriMatcher and handles only match code 1. For that code it takes
 * the last path segment as the attachment id, opens that attachment's "raw" stream from the
 * database via FileNames, and wraps it. It then buffers the stream fully and returns a one-row
 * cursor. Delete, insert and update change nothing, and getType reports one fixed type for every
 * URI.
 */
package io.sumi.griddiary;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.couchbase.lite.Database;
import com.couchbase.lite.util.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentProvider extends ContentProvider {
    /**
     * Cursor column names; query adds each row's values in this same order, id then bytes.
     */
    public static final String[] columns = new String[]{"id", "content"};
    /**
     * -1 is returned for URIs that match no registered pattern.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Reports no rows deleted; this provider never removes data.
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return "image/attachment";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Returns null because insert stores nothing.
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int match = uriMatcher.match(uri);
        // Stays null when the URI does not match, has no last segment, or no stream opens, so
        // callers get a null cursor rather than an empty one.
        MatrixCursor matrixCursor = null;
        if (match == 1) {
            // The last path segment is the attachment id.
            String attachmentId = uri.getLastPathSegment();
            if (attachmentId != null) {
                Database database = GridDiaryApp.database;
                // Only the "raw" attachment is read.
                InputStream rawStream = FileNames.openAttachment(GridDiaryDatabase.getDatabase(), attachmentId, "raw");
                InputStream contentStream;
                if (rawStream != null) {
                    contentStream = FileNames.wrapStream(rawStream);
                } else {
                    contentStream = null;
                }
                if (contentStream != null) {
                    matrixCursor = new MatrixCursor(columns);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole attachment is buffered in memory before the row is added.
                    try {
                        IOUtils.copy(contentStream, byteArrayOutputStream);
                    } finally {
                        try {
                            // Close errors are swallowed so that bytes already copied still become
                            // a row.
                            contentStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // One row: the id and the bytes.
                    matrixCursor.addRow(new Serializable[]{attachmentId, byteArrayOutputStream.toByteArray()});
                }
            }
        }
        return matrixCursor;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Reports no rows updated.
        return 0;
    }
}
