/*
 * Declares access to a clip's item, description and two URIs, plus a clear operation.
 */
package io.sumi.griddiary;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipContentSource {
    void clear();
    Object getItem();
    Uri getLinkUri();
    ClipDescription getDescription();
    Uri getUri();
}
