/*
 * Declares a single method that runs a query for a content Uri and returns a Cursor.
 */
package io.sumi.griddiary;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuerier {
    Cursor query(Uri uri);
}
