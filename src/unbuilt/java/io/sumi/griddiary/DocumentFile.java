/*
 * Wraps one document URI inside a document tree, together with the application context and the
 * DocumentFile it was listed or created from. lastModified and getName query that URI through the
 * ContentResolver. listFiles asks the provider for the children's document ids and wraps each one
 * as a child whose parent is this object, and findFile lists the children and compares each
 * display name. Exceptions inside the queries and creation calls are caught: lastModified falls
 * back to 0, listFiles to the entries read so far, and createFile or createDirectory to null.
 */
package io.sumi.griddiary;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;

public final class DocumentFile {
    public final GridDiaryApp context;
    public final DocumentFile parent;
    /**
     * Unlike parent and context, uri is not final and can be reassigned after construction.
     */
    public Uri uri;

    public DocumentFile(DocumentFile parent, GridDiaryApp context, Uri uri) {
        this.parent = parent;
        this.context = context;
        this.uri = uri;
    }


    public final long lastModified() {
        Uri uri = this.uri;
        ContentResolver contentResolver = this.context.getContentResolver();
        // Stays 0 when the query fails, returns no row, or the column is null, so callers cannot
        // tell "unknown" from a real zero timestamp.
        long lastModified = 0L;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{"last_modified"}, null, null, null);
            // A null cursor makes moveToFirst throw, and the catch below turns that into the 0
            // fallback.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    lastModified = cursor.getLong(0);
                }
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // The cursor is closed on every path, including after a failed query when it is still
            // null.
            Logger3.closeQuietly(cursor);
        }
        return lastModified;
    }

    public final DocumentFile[] listFiles() {
        GridDiaryApp context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = this.uri;
        // This URI building runs outside the try, so an exception from it reaches the caller
        // instead of producing an empty array.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                uri, DocumentsContract.getDocumentId(uri));
        ArrayList results = new ArrayList();

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                // Each child URI is built under this.uri's tree, so children can be listed and
                // queried the same way as this one.
                results.add(DocumentsContract.buildDocumentUriUsingTree(this.uri, id));
            }
        } catch (Exception e) {

            Log.w("DocumentFile", "Failed query: " + e);

        } finally {
            Logger3.closeQuietly(cursor);
        }

        // If the query throws partway through, the ids already collected are still returned; a
        // failure before the first row gives an empty array.
        Uri[] uris = (Uri[]) results.toArray(new Uri[results.size()]);
        DocumentFile[] files = new DocumentFile[uris.length];
        for (int i = 0; i < uris.length; i++) {
            files[i] = new DocumentFile(this, context, uris[i]);
        }
        return files;
    }

    public final DocumentFile createFile(String mimeType, String displayName) {
        Uri uri = null;
        Uri parentUri = this.uri;
        GridDiaryApp gridDiaryApp = this.context;
        try {
            // Any exception from the provider is swallowed, so a failed create and a provider
            // returning null both end in null.
            uri = DocumentsContract.createDocument(gridDiaryApp.getContentResolver(), parentUri, mimeType, displayName);
        } catch (Exception ignored) {

        }
        if (uri != null) {
            return new DocumentFile(this, gridDiaryApp, uri);
        }
        return null;
    }

    public final DocumentFile createDirectory(String displayName) {
        Uri uri = null;
        Uri parentUri = this.uri;
        GridDiaryApp gridDiaryApp = this.context;
        try {
            // Creating a document with the directory MIME type is how DocumentsContract makes a
            // folder; failures give null as in createFile.
            uri = DocumentsContract.createDocument(gridDiaryApp.getContentResolver(), parentUri, "vnd.android.document/directory", displayName);
        } catch (Exception ignored) {

        }
        if (uri != null) {
            return new DocumentFile(this, gridDiaryApp, uri);
        }
        return null;
    }

    public final DocumentFile findFile(String name) {
        // Linear scan that runs one listing query plus one name query per child until a match, and
        // returns the first match when names repeat.
        for (DocumentFile file : listFiles()) {
            // name is the receiver, so a child whose name query yields null is simply skipped,
            // while a null name argument throws NullPointerException.
            if (name.equals(file.getName())) {
                return file;
            }
        }
        return null;
    }

    public final String getName() {
        Uri uri = this.uri;
        // Reads the display-name column of this URI through Logger3.queryDisplayName.
        return Logger3.queryDisplayName(this.context, uri, "_display_name");
    }
}
