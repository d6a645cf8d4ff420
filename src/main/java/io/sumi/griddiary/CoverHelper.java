/*
 * Stores a bitmap as the journal's cover attachment.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

import com.couchbase.lite.UnsavedRevision;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** A journal's cover: the image as the journal's "coverImage" attachment, a JPEG. */
public final class CoverHelper {
    private CoverHelper() {
    }

    public static void setCover(ActionModeCallbackHolder journal, Bitmap bitmap) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 90 out of 100. The whole JPEG is held in memory before it is attached.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ((UnsavedRevision) journal.revision).setAttachment("coverImage", "image/jpeg", new ByteArrayInputStream(jpeg.toByteArray()));
    }
}
