/*
 * Tests of the data export screen, run under Robolectric. Each test saves raw documents into the
 * app's database with save and props. It then opens the export screen from the data screen, picks
 * a format by its position in the formats list, presses export and waits until busy turns false.
 * It reads the file handed to the share chooser: the chooser's wrapped intent carries the file's
 * Uri, which is opened through the content resolver as a zip or a PDF. The repair tests import
 * save and props statically.
 */
package io.sumi.griddiary.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.google.gson.GsonBuilder;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.SlotDeserializer;
import io.sumi.griddiary.activity.pref.PDFStyleActivity;
import io.sumi.griddiary.util.data.gdjson2.type.DaySlot;
import io.sumi.griddiary.util.data.gdjson2.type.Entry;
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2;
import io.sumi.griddiary.util.data.gdjson2.type.Grid;
import io.sumi.griddiary.util.data.gdjson2.type.Journal;
import io.sumi.griddiary.util.data.gdjson2.type.Slot;
import io.sumi.griddiary2.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DataExportActivityTest {

    /**
     * Builds a property map from alternating key and value arguments. For example, props("type",
     * "Tag", "title", "travel") gives {type=Tag, title=travel}. Keys must be Strings, and an odd
     * argument count throws ArrayIndexOutOfBoundsException on the last key. A repeated key keeps
     * its last value.
     */
    public static Map<String, Object> props(Object... pairs) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    @Test
    public void journalIsExportedAsJsonInAZip() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        // The zip's Attachments folder is expected to hold this attachment's bytes back as the
        // text "picture".
        DataSnapshotsActivityTest.put("att-1", "type", "Attachment", "picture");
        save("tag-1", props("type", "Tag", "title", "travel"));
        // The content links the attachment by its document id; the check near the end expects the
        // exported link to use the attachment's exported uuid instead.
        save("grid-1", props("type", "Grid", "title", "Today", "content", "Sun ![](attachment://att-1.jpg)",
                "attachments", Arrays.asList("att-1")));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "grids", Arrays.asList("grid-1"),
                "tags", Arrays.asList("tag-1"), "slot", props("year", 2024, "month", 5, "day", 3)));
        save("journal-1", props("type", "Journal", "title", "My days", "categoriesRawValue", Arrays.asList(0)));

        // No format is clicked here, so the screen's default selection is exported, and its zip
        // holds GridDiary.json.
        DataExportActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        activity.findViewById(R.id.buttonExport).performClick();
        // The export finishes in the background; await polls until busy is false before the
        // chooser is read.
        DataSnapshotsActivityTest.await(() -> !activity.busy);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, and the exported file's Uri is
        // that inner intent's EXTRA_STREAM.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);

        GDJson2 json = null;
        int attachmentFiles = 0;
        try (ZipInputStream zip = new ZipInputStream(activity.getContentResolver().openInputStream(uri))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().equals("GridDiary.json")) {
                    // Slot gets its own deserializer here; with it, the entry's slot can be cast
                    // to DaySlot below.
                    Gson gson = new GsonBuilder().registerTypeAdapter(Slot.class, new SlotDeserializer()).create();
                    // Gson reads straight from the ZipInputStream, which reports end of stream at
                    // the end of the current entry, so only GridDiary.json is parsed.
                    json = gson.fromJson(new InputStreamReader(zip, StandardCharsets.UTF_8), GDJson2.class);
                } else if (entry.getName().startsWith("Attachments/") && !entry.isDirectory()) {
                    attachmentFiles++;
                    assertEquals("picture", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        }
        Journal journal = json.getJournals().get(0);
        assertEquals("My days", journal.getTitle());
        Entry entry = journal.getEntries().get(0);
        assertEquals(3, ((DaySlot) entry.getSlot()).getDay());
        // The entry's tag reference must equal the uuid of the tag exported in the top-level tags
        // list.
        assertEquals(json.getTags().get(0).getUuid(), entry.getTags().get(0));
        Grid grid = entry.getGrids().get(0);
        String attachment = grid.getAttachments().get(0).getUuid();
        // The attachment link in the content is rewritten to the exported attachment's uuid, and
        // the .jpg suffix is kept.
        assertEquals("Sun ![](attachment://" + attachment + ".jpg)", grid.getContent());
        assertEquals(1, attachmentFiles);
    }

    @Test
    public void aLinkToAnEntryWhoseIdBeginsWithAnothersNamesItsOwnExportedEntry() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        // As the app names them: a year's entry "j-2024" and its 1 January's "j-2024-1-1", both dated 1 January.
        save("j", props("type", "Journal", "title", "My days", "categoriesRawValue", Arrays.asList(0, 3)));
        // The link's id "j-2024-1-1" begins with the year entry's id "j-2024". The test checks
        // that the exported link names the day entry, not the year entry.
        save("j-2024-0", props("type", "Grid", "title", "Plan", "content", "[1 January](griddiary2://view-entry?id=j-2024-1-1)"));
        save("j-2024", props("type", "Entry", "journal", "j", "grids", Arrays.asList("j-2024-0"), "slot", props("year", 2024)));
        save("j-2024-1-1", props("type", "Entry", "journal", "j", "grids", Arrays.asList(), "slot", props("year", 2024, "month", 1, "day", 1)));

        // Plain Gson suffices because no slot is read from the result.
        GDJson2 json = new Gson().fromJson(new String(exported(0).get("GridDiary.json"), StandardCharsets.UTF_8), GDJson2.class);
        Map<String, String> contents = new HashMap<>();
        for (Entry entry : json.getJournals().get(0).getEntries()) {
            // Maps each exported entry's uuid to its first grid's content. The day entry has no
            // grids, so its value is null.
            contents.put(entry.getUuid(), entry.getGrids().isEmpty() ? null : entry.getGrids().get(0).getContent());
        }
        // The only null value belongs to the day entry, so this yields that entry's exported uuid.
        String day = contents.entrySet().stream().filter(e -> e.getValue() == null).findFirst().get().getKey();
        // contents.toString() serves as the failure message, showing every entry's content.
        assertTrue(contents.toString(), contents.containsValue("[1 January](griddiary2://view-entry?id=" + day + ")"));
    }

    @Test
    public void entriesAreExportedAsPdf() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        // A 4 x 3 photo attached to the grid.
        BufferedImage photo = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(photo, "png", png);
        // Built as a revision directly rather than through save, because it needs a binary
        // attachment named "raw".
        UnsavedRevision attachment = GridDiaryApp.getInstance().getDatabase().getDocument("att-1").createRevision();
        attachment.getProperties().put("type", "Attachment");
        attachment.setAttachment("raw", "image/jpeg", new ByteArrayInputStream(png.toByteArray()));
        attachment.save();
        save("grid-1", props("type", "Grid", "title", "Today", "content", "Walked by the sea\n\n![](attachment://att-1.jpg)",
                "attachments", Arrays.asList("att-1")));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "grids", Arrays.asList("grid-1"),
                "slot", props("year", 2024, "month", 5, "day", 3)));

        DataExportActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        // Position 1 exports a single PDF rather than a zip.
        export(activity, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);

        PdfReader pdf = new PdfReader(activity.getContentResolver().openInputStream(uri));
        String text = new PdfTextExtractor(pdf).getTextFromPage(1);
        // The photo is drawn on the page at its own size (a photo that can't be read is a 1 x 1 blank).
        PdfDictionary images = pdf.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        boolean photoDrawn = false;
        // Each XObject on page 1 is resolved from its reference; any with width 4 counts as the
        // drawn photo.
        for (PdfName name : images.getKeys()) {
            photoDrawn |= ((PdfDictionary) PdfReader.getPdfObject(images.get(name))).getAsNumber(PdfName.WIDTH).intValue() == 4;
        }
        pdf.close();
        // Slot year 2024, month 5, day 3 is expected to print as "3 May 2024", so months are
        // counted from 1.
        assertTrue(text, text.contains("3 May 2024") && text.contains("Today") && text.contains("Walked by the sea"));
        assertTrue(photoDrawn);
    }

    @Test
    public void aPdfOfADiaryWithNoEntriesIsExportedAsABlankPage() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        DataExportActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        export(activity, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // If the export failed and no chooser started, the latest toast's text becomes the failure
        // message.
        assertTrue(ShadowToast.getTextOfLatestToast(), chooser != null);
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        PdfReader pdf = new PdfReader(activity.getContentResolver().openInputStream(uri));
        // Even with no entries, the PDF must have exactly one page.
        assertEquals(1, pdf.getNumberOfPages());
        pdf.close();
    }

    @Test
    public void aPdfFilesExportWhosePhotoNeverArrivedShowsTheFailure() throws Exception {
        // No file provider is prepared, and the attachment document has no file attached. The
        // zip-of-PDFs export at position 3 is expected to end in the failure toast.
        save("att-1", props("type", "Attachment"));
        save("grid-1", props("type", "Grid", "title", "Today", "content", "", "attachments", Arrays.asList("att-1")));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "grids", Arrays.asList("grid-1"),
                "slot", props("year", 2024, "month", 5, "day", 3)));
        DataExportActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        export(activity, 3);
        // startsWith is used because the toast may carry more text after the fixed failure
        // message.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.data_export_fail)));
    }

    @Test
    public void pickedPdfThemeIsFramedAndPickedPageSizeIsTheExportsPageSize() throws Exception {
        DataSnapshotsActivityTest.freshFileProvider();
        save("grid-1", props("type", "Grid", "title", "Today", "content", "Walked by the sea"));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "grids", Arrays.asList("grid-1"),
                "stickers", Arrays.asList("happy"), "slot", props("year", 2024, "month", 5, "day", 3)));

        DataExportActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        PDFStyleActivity style = DataDiagnosticsActivityTest.open(activity, R.id.buttonPdfStyle, PDFStyleActivity.class);
        ((Spinner) style.findViewById(R.id.spinnerPageSize)).setSelection(2);
        // Idling runs the selection callback that the spinner posts to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView themes = style.findViewById(R.id.recyclerView);
        // Measuring and laying out make the RecyclerView create its child views; without this,
        // getChildAt returns null.
        themes.measure(0, 0);
        themes.layout(0, 0, 1000, 3000);
        // A tap on the night theme's sample page picks it.
        WebView night = themes.getChildAt(2).findViewById(R.id.webView);
        // A down event at (1,1), then an up event 10 ms later at the same point, makes a tap.
        night.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        night.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // The list is laid out again so that the picked theme's new padding is applied.
        themes.measure(0, 0);
        themes.layout(0, 0, 1000, 3000);
        // The night theme's sample page is framed as picked, and links its dark stylesheets.
        assertEquals(10, themes.getChildAt(2).getPaddingTop());
        assertEquals(0, themes.getChildAt(0).getPaddingTop());
        String sample = shadowOf((WebView) themes.getChildAt(2).findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(sample, sample.contains("pdf/theme/night.css") && sample.contains("pdf/style/dark.css"));
        // The style screen is closed before the export runs from the export screen kept above.
        style.finish();

        export(activity, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);

        // The pages are A5 (148 x 210 mm), as picked.
        PdfReader pdf = new PdfReader(activity.getContentResolver().openInputStream(uri));
        Rectangle page = pdf.getPageSize(1);
        String text = new PdfTextExtractor(pdf).getTextFromPage(1);
        pdf.close();
        // A5 is 5.83 by 8.27 inches at 72 points per inch. That gives 5830 * 72 / 1000 = 419.76
        // points wide and 8270 * 72 / 1000 = 595.44 points high, each allowed half a point of
        // error.
        assertEquals(5830 * 72f / 1000, page.getWidth(), 0.5f);
        assertEquals(8270 * 72f / 1000, page.getHeight(), 0.5f);
        assertTrue(text, text.contains("3 May 2024") && text.contains("Walked by the sea"));
    }

    @Test
    public void journalEntriesAreExportedAsMarkdownFilesInAZip() throws Exception {
        Map<String, byte[]> files = exportZip(2);
        // The file is named by journal title and date. It holds the date heading and a rule, then
        // each grid's title as a level-three heading followed by its content.
        assertEquals("# 3 May 2024\n- - -\n\n### Today\n\nWalked by the sea",
                new String(files.get("My days/3 May 2024.md"), StandardCharsets.UTF_8));
    }

    @Test
    public void journalEntriesAreExportedAsPdfFilesInAZip() throws Exception {
        Map<String, byte[]> files = exportZip(3);
        PdfReader pdf = new PdfReader(files.get("My days/3 May 2024.pdf"));
        String text = new PdfTextExtractor(pdf).getTextFromPage(1);
        pdf.close();
        assertTrue(text, text.contains("3 May 2024") && text.contains("Walked by the sea"));
    }

    @Test
    public void entriesOfOneDayInTwoJournalsOfOneTitleAreEachExportedAsMarkdownAndPdf() throws Exception {
        // Runs position 2 (Markdown) and then position 3 (PDF). Each pass saves the second
        // journal's documents, and exportZip saves the first journal's. Both journals are titled
        // "My days" and have an entry on 3 May 2024, so the second file gets a "-1" suffix.
        for (int position = 2; position <= 3; position++) {
            save("grid-2", props("type", "Grid", "title", "Today", "content", "Swam"));
            save("entry-2", props("type", "Entry", "journal", "journal-2", "grids", Arrays.asList("grid-2"),
                    "slot", props("year", 2024, "month", 5, "day", 3)));
            save("journal-2", props("type", "Journal", "title", "My days"));
            Map<String, byte[]> files = exportZip(position);
            String type = position == 2 ? ".md" : ".pdf";
            assertTrue(files.keySet().toString(), files.containsKey("My days/3 May 2024" + type)
                    && files.containsKey("My days/3 May 2024-1" + type));
        }
    }

    /** A journal with one entry, exported in the format at position from the data export screen: the zip's files. */
    static Map<String, byte[]> exportZip(int position) throws Exception {
        // Prepares the file provider before saving, as the other exporting tests do.
        DataSnapshotsActivityTest.freshFileProvider();
        save("grid-1", props("type", "Grid", "title", "Today", "content", "Walked by the sea"));
        save("entry-1", props("type", "Entry", "journal", "journal-1", "grids", Arrays.asList("grid-1"),
                "slot", props("year", 2024, "month", 5, "day", 3)));
        save("journal-1", props("type", "Journal", "title", "My days"));
        return exported(position);
    }

    /** Picks the format at position on the data export screen and exports; returns once it is done. */
    static void export(DataExportActivity activity, int position) throws InterruptedException {
        RecyclerView formats = activity.findViewById(R.id.recyclerView);
        formats.measure(0, 0);
        // Layout creates the format rows, so the row at position exists to be clicked.
        formats.layout(0, 0, 1000, 1000);
        formats.getChildAt(position).performClick();
        activity.findViewById(R.id.buttonExport).performClick();
        // Returns only after busy clears, so callers can read the started chooser right away.
        DataSnapshotsActivityTest.await(() -> !activity.busy);
    }

    /** What is saved, exported in the format at position from the data export screen: the zip's files. */
    static Map<String, byte[]> exported(int position) throws Exception {
        DataExportActivity activity = DataDiagnosticsActivityTest.fromDataScreen(R.id.buttonExport, DataExportActivity.class);
        export(activity, position);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(activity.getContentResolver().openInputStream(uri))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // readAllBytes reads only up to the end of the current entry. A directory entry
                // maps to an empty array.
                files.put(entry.getName(), zip.readAllBytes());
            }
        }
        return files;
    }

    /**
     * Creates a new revision of the document with this id and adds the given properties to the
     * revision's properties before saving it.
     */
    public static void save(String id, Map<String, Object> properties) {
        com.couchbase.lite.UnsavedRevision revision = GridDiaryApp.getInstance().getDatabase().getDocument(id).createRevision();
        revision.getProperties().putAll(properties);
        revision.save();
    }
}
