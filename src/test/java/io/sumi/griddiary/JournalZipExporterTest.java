/*
 * Robolectric tests for JournalZipExporter. Each test seeds a journal with a cover image, a day
 * template and that template's grid, exports it from MainActivity, and then inspects the shared
 * zip or the process's open files. The first test reads the zip back through the content resolver
 * and checks GridDiary.json plus the files under Attachments. The second test gives the grid two
 * photo attachments and checks that nothing under Attachments or any .blob file is still held open
 * when the export returns.
 */
package io.sumi.griddiary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.couchbase.lite.UnsavedRevision;
import com.google.gson.Gson;

import io.sumi.griddiary.activity.data.DataExportActivityTest;
import io.sumi.griddiary.activity.data.DataSnapshotsActivityTest;
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2;
import io.sumi.griddiary.util.data.gdjson2.type.Journal;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JournalZipExporterTest {

    @Test
    public void journalIsExportedAsAZipWithItsTemplatesAndCover() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        DataExportActivityTest.save("grid-t", DataExportActivityTest.props("type", "Grid", "title", "Mood", "content", "?"));
        DataExportActivityTest.save("tmpl-1", DataExportActivityTest.props("type", "Template", "title", "Daily",
                "grids", Arrays.asList("grid-t")));
        UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().getDocument("journal-1").createRevision();
        journal.getProperties().putAll(DataExportActivityTest.props("type", "Journal", "title", "Trips",
                "categoriesRawValue", Arrays.asList(0, 3), "dayTemplate", "tmpl-1", "yearTemplate", "template-default-3-demo.owner"));
        journal.setAttachment("coverImage", "image/jpeg", new ByteArrayInputStream("cover".getBytes(StandardCharsets.UTF_8)));
        journal.save();

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Argument mask 6 (binary 110) makes the second and third parameters take their default
        // values, so the two nulls are not used. Bit 0 is clear, so "journal-1" is used.
        JournalZipExporter.exportZip$default(new JournalZipExporter(activity), "journal-1", null, null, 6);

        // The export shares the zip through a chooser; the zip's uri is in EXTRA_STREAM of the
        // wrapped EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        GDJson2 json = null;
        List<String> files = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(activity.getContentResolver().openInputStream(uri))) {
            // GridDiary.json is parsed with Gson, reading only the current entry. Every other file
            // is recorded as "name=body", so one list checks both names and contents.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("GridDiary.json")) {
                    json = new Gson().fromJson(new InputStreamReader(zip, StandardCharsets.UTF_8), GDJson2.class);
                } else if (!entry.isDirectory()) {
                    files.add(entry.getName() + "=" + new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        Journal exported = json.getJournals().get(0);
        assertEquals("Trips", exported.getTitle());
        assertEquals(Arrays.asList(0, 3), exported.getCategories());
        // Only "tmpl-1" is exported as a template, even though the journal also names a year
        // template.
        assertEquals(1, json.getTemplates().size());
        // The journal refers to its day template by the exported uuid, whatever value that uuid
        // takes.
        assertEquals(json.getTemplates().get(0).getUuid(), exported.getDayTemplate());
        assertEquals("Mood", json.getTemplates().get(0).getGrids().get(0).getTitle());
        // Sorting makes the order independent of the zip's entry order. Attachments/.keep is
        // empty, and the cover is stored under the journal's coverBlob name with body "cover".
        assertEquals(Arrays.asList("Attachments/.keep=", "Attachments/" + exported.getCoverBlob() + "=cover"),
                files.stream().sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void exportingAJournalsCoverAndAttachmentsLeavesNoFileOpen() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        for (String id : Arrays.asList("att-1", "att-2")) {
            UnsavedRevision attachment = GridDiaryApp.getInstance().getDatabase().getDocument(id).createRevision();
            attachment.getProperties().put("type", "Attachment");
            attachment.setAttachment("raw", "image/jpeg", new ByteArrayInputStream(id.getBytes(StandardCharsets.UTF_8)));
            attachment.save();
        }
        // The grid's content and attachments list both name att-1 and att-2, so the export has to
        // copy their "raw" bodies.
        DataExportActivityTest.save("grid-t", DataExportActivityTest.props("type", "Grid", "title", "Photos",
                "content", "![](attachment://att-1.jpg) ![](attachment://att-2.jpg)", "attachments", Arrays.asList("att-1", "att-2")));
        DataExportActivityTest.save("tmpl-1", DataExportActivityTest.props("type", "Template", "title", "Daily",
                "grids", Arrays.asList("grid-t")));
        UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().getDocument("journal-1").createRevision();
        journal.getProperties().putAll(DataExportActivityTest.props("type", "Journal", "title", "Trips",
                "categoriesRawValue", Arrays.asList(0), "dayTemplate", "tmpl-1"));
        journal.setAttachment("coverImage", "image/jpeg", new ByteArrayInputStream("cover".getBytes(StandardCharsets.UTF_8)));
        journal.save();

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JournalZipExporter.exportZip$default(new JournalZipExporter(activity), "journal-1", null, null, 6);

        // the attachments' bodies and the files written for them are closed once the export is done
        List<String> open = new ArrayList<>();
        // Each entry of /proc/self/fd is a link to a file this process has open, which ties this
        // check to Linux.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            // exists() follows the link, so a descriptor whose target is gone yields an empty path
            // that the filter below skips.
            String target = fd.exists() ? Files.readSymbolicLink(fd.toPath()).toString() : "";
            // Counts only files under the app's data folder (the cache folder's parent) that are
            // blobs or lie in an Attachments folder.
            if (target.startsWith(activity.getCacheDir().getParent()) && (target.endsWith(".blob") || target.contains("/Attachments/"))) {
                open.add(target);
            }
        }
        assertEquals(new ArrayList<>(), open);
    }
}
