/*
 * Turns a Uri into a SyncTask.
 */
package io.sumi.griddiary;

import android.net.Uri;

public interface UriResolver {
    SyncTask resolve(Uri uri);
}
