/*
 * Checks, under Robolectric, that the app's content provider serves a document's stored attachment
 * through a photos URI. The test writes documents straight into the app's database and then reads
 * them back through the ContentResolver. It therefore expects the provider to map the last path
 * segment to a document id and to read that document's attachment named raw.
 */
package io.sumi.griddiary.couchbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.GridDiaryApp;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoProviderTest {

    @Test
    public void photoUriGivesTheAttachmentImageAndNothingForOthers() {
        Database db = GridDiaryApp.getInstance().getDatabase();
        byte[] image = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        // photo-1 gets a type field and an attachment under the name raw. The provider's cursor
        // must hand back exactly those bytes in column 1, with the id in column 0.
        UnsavedRevision revision = db.getDocument("photo-1").createRevision();
        revision.getProperties().put("type", "Attachment");
        revision.setAttachment("raw", "image/jpeg", new ByteArrayInputStream(image));
        revision.save();
        db.getDocument("photo-2").createRevision().save();   // no image

        ContentResolver resolver = GridDiaryApp.getInstance().getContentResolver();
        // The authority is the package name plus .PhotoProvider, so it follows whatever
        // application id the test build runs under.
        String base = "content://" + GridDiaryApp.getInstance().getPackageName() + ".PhotoProvider/";
        try (Cursor cursor = resolver.query(Uri.parse(base + "photos/photo-1"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("photo-1", cursor.getString(0));
            assertArrayEquals(image, cursor.getBlob(1));
        }
        assertEquals("image/attachment", resolver.getType(Uri.parse(base + "photos/photo-1")));
        // A null cursor, not an empty one, is expected in three cases: a document without an
        // attachment, an unknown id, and a path other than photos.
        assertNull(resolver.query(Uri.parse(base + "photos/photo-2"), null, null, null, null));
        assertNull(resolver.query(Uri.parse(base + "photos/missing"), null, null, null, null));
        assertNull(resolver.query(Uri.parse(base + "covers/photo-1"), null, null, null, null));
    }
}
