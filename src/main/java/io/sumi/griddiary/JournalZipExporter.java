/*
 * Builds a shareable .gdcomp archive from the local Couchbase database for an optional journal id,
 * an optional extra template id and an optional quote. The journal's non-default period templates
 * and the extra template are loaded with their grids and attachment files and converted into
 * gdjson2 models that get fresh random UUIDs. Everything is written as GridDiary.json plus copied
 * attachment and cover files under a dated cache folder, which is zipped and shared. The lazy
 * holders fix the folder name, the attachments folder and the activity's ErrorCallback role. A
 * template-id map makes the journal's template references point at the exported UUIDs.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;

import com.couchbase.lite.Document;
import com.couchbase.lite.support.FileDirUtils;
import com.couchbase.lite.util.IOUtils;
import com.google.gson.Gson;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.models.Quote;
import io.sumi.griddiary.couchbase.models.Template;
import io.sumi.griddiary.util.data.gdjson2.type.Attachment;
import io.sumi.griddiary.util.data.gdjson2.type.BaseModel;
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2;
import io.sumi.griddiary.util.data.gdjson2.type.Grid;
import io.sumi.griddiary2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

public final class JournalZipExporter {
  /**
   * Supplies the cache directory and the context for sharing, and is checked for the ErrorCallback
   * role.
   */
  public final Activity activity;
  /**
   * The yyyy-MM-dd date is formatted on first read and then kept, so every later path from this
   * instance reuses the same folder name.
   */
  public final Lazy zipNameHolder;
  /**
   * Null when the activity does not implement ErrorCallback; the export then finishes or fails
   * without reporting.
   */
  public final Lazy callbackHolder;
  /**
   * Resolves to cacheDir/zips/GridDiary-yyyy-MM-dd/Attachments; reading it goes through
   * getZipPath, which fixes the zip name too.
   */
  public final Lazy attachmentsDirHolder;

  public JournalZipExporter(Activity context) {
    Intrinsics.checkNotNullParameter(context, "context");
    activity = context;
    zipNameHolder = LazyKt.lazy(() -> "GridDiary-" + DateTime.now().toString("yyyy-MM-dd"));
    callbackHolder = LazyKt.lazy(() -> activity instanceof ErrorCallback ? (ErrorCallback) activity : null);
    attachmentsDirHolder = LazyKt.lazy(() -> new File(activity.getCacheDir(), getZipPath() + "/Attachments"));
  }

  /**
   * Every exported uuid and copied file name comes from here, so no database id is reused in the
   * output.
   */
  public final static String randomId() {
    String uuid = UUID.randomUUID().toString();
    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
    return uuid;
  }

  /**
   * Bits of i switch arguments to null: 1 clears the journal id, 2 the extra template id, 4 the
   * quote; for example i = 6 exports only the journal. Checked I/O exceptions leave unwrapped
   * through rethrow.
   */
  public static void exportZip$default(JournalZipExporter journalZipExporter, String str, String str2, Quote quote, int i) {
    try {
      if ((i & 1) != 0) {
        str = null;
      }
      if ((i & 2) != 0) {
        str2 = null;
      }
      if ((i & 4) != 0) {
        quote = null;
      }
      List listOf;
      if (str2 != null) {
        listOf = Collections.singletonList(str2);
      } else {
        listOf = null;
      }
      List listOf2;
      if (quote != null) {
        listOf2 = Collections.singletonList(quote);
      } else {
        listOf2 = null;
      }
      Context context = journalZipExporter.activity;
      File cacheDir = context.getCacheDir();
      File file = new File(cacheDir, "zips");
      // Wiping the whole zips folder first removes earlier export folders and earlier .gdcomp
      // archives, since the archive is written inside zips too.
      FileDirUtils.deleteRecursive(file);
      file.mkdirs();
      File cacheDir2 = context.getCacheDir();
      File file2 = new File(cacheDir2, journalZipExporter.getZipPath());
      file2.mkdirs();
      Lazy lazy2 = journalZipExporter.attachmentsDirHolder;
      ((File) lazy2.getValue()).mkdirs();
      // The empty .keep file leaves the Attachments folder with at least one entry even when
      // nothing is copied into it.
      File file3 = new File((File) lazy2.getValue(), ".keep");
      file3.createNewFile();
      ArrayList listOf3;
      // Each quote becomes a gdjson2 Quote that keeps author, content, devices and timestamps but
      // gets a new random uuid.
      if (listOf2 != null) {
        Iterable iterable = listOf2;
        listOf3 = new ArrayList(listOf2.size());
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
          Quote quote2 = (Quote) iterator.next();
          String author = quote2.getAuthor();
          String quote2ContentMD5 = quote2.getContent();
          String randomId = randomId();
          String creationDevice = quote2.getCreationDevice();
          String updateDevice = quote2.getUpdateDevice();
          String createdAt = quote2.getCreatedAt();
          String updatedAt = quote2.getUpdatedAt();
          listOf3.add(new io.sumi.griddiary.util.data.gdjson2.type.Quote(author, quote2ContentMD5, randomId, creationDevice, updateDevice, createdAt, updatedAt));
        }
      } else {
        listOf3 = null;
      }
      Journal journal;
      // A journal id with no matching document yields no journal, so the output then carries only
      // quotes and the extra template.
      if (str != null) {
        Document journalDocument = GridDiaryApp.getInstance().getDatabase().getExistingDocument(str);
        journal = journalDocument != null ? Journal.fromRow(journalDocument.getProperties()) : null;
      } else {
        journal = null;
      }
      // Insertion order is kept and duplicates are dropped, so a template used for both day and
      // week is exported once.
      LinkedHashSet linkedHashSet = new LinkedHashSet();
      if (journal != null) {
        List<Integer> categoriesForExport = journal.getCategoriesRawValue();
        if (categoriesForExport != null) {
          // Category raw values: 0 day, 1 week, 2 month, 3 year
          ArrayList arrayList = new ArrayList();
          for (Number category : categoriesForExport) {
            int iNt = category.intValue();
            String templateId;
            if (iNt != 0) {
              if (iNt != 1) {
                if (iNt != 2) {
                  if (iNt != 3) {
                    // Any raw value outside 0 to 3 yields no template and is skipped.
                    templateId = null;
                  } else {
                    templateId = journal.getYearTemplate();
                  }
                } else {
                  templateId = journal.getMonthTemplate();
                }
              } else {
                templateId = journal.getWeekTemplate();
              }
            } else {
              templateId = journal.getDayTemplate();
            }
            if (templateId != null) {
              arrayList.add(templateId);
            }
          }
          ArrayList arrayList3 = new ArrayList();
          Iterator it = arrayList.iterator();
          while (it.hasNext()) {
            Object next2 = it.next();
            // Templates whose ids start with template-default- are left out; the journal's
            // references to them later map to null.
            if (!((String) next2).startsWith("template-default-")) {
              arrayList3.add(next2);
            }
          }
          linkedHashSet.addAll(arrayList3);
        }
      }
      // The extra template id is added after the journal's ones and is not filtered by the
      // default-prefix check.
      if (listOf != null) {
        linkedHashSet.addAll(listOf);
      }
      // Maps the original template ids to the exported uuids
      Map hashMap = new HashMap();
      ArrayList arrayList4 = new ArrayList();
      // One shared empty list is passed as the state of every exported template and of the
      // journal.
      List state = Collections.emptyList();
      Iterator templateIterator = linkedHashSet.iterator();
      while (templateIterator.hasNext()) {
        String templateId = (String) templateIterator.next();
        // A template id with no document is skipped and gets no mapping entry.
        Document existingDocument = GridDiaryApp.getInstance().getDatabase().getExistingDocument(templateId);
        BaseModel model;
        if (existingDocument != null) {
          Map<String, Object> properties = existingDocument.getProperties();
          Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
          // The same properties are read twice: as a Template for the title and as an Entry for
          // grids, stickers, devices and timestamps.
          Template template = Template.Companion.fromRow(properties);
          Entry entry = Entry.fromRow(existingDocument.getProperties());
          ArrayList<Grid> arrayList5 = new ArrayList<>();
          for (String gridId : entry.getGrids()) {
            Document existingDocument2 = GridDiaryApp.getInstance().getDatabase().getExistingDocument(gridId);
            // Grid ids without a document are silently dropped from the template.
            if (existingDocument2 != null) {
              io.sumi.griddiary.couchbase.models.Grid gridFromDocument = io.sumi.griddiary.couchbase.models.Grid.fromRow(existingDocument2.getProperties());
              String gridContent = gridFromDocument.getContent();
              List<String> attachments = gridFromDocument.getAttachments();
              ArrayList<Attachment> arrayList7;
              // A null attachment list stays null in the exported grid, while an empty list gives
              // an empty one.
              if (attachments != null) {
                arrayList7 = new ArrayList<>();
                for (String attachmentId : attachments) {
                  Document existingDocument3 = GridDiaryApp.getInstance().getDatabase().getExistingDocument(attachmentId);
                  Attachment attachment;
                  if (existingDocument3 != null) {
                    // Two separate ids are drawn: attachmentUuid replaces the attachment's id
                    // inside the grid content, and fileName names the copied file in the
                    // Attachments folder.
                    String attachmentUuid = randomId();
                    String fileName = randomId();
                    // The raw attachment of the current revision is passed through
                    // AttachmentStreams.decodeStream before it is written.
                    InputStream content = existingDocument3.getCurrentRevision().getAttachment("raw").getContent();
                    Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
                    InputStream wrappedStream = AttachmentStreams.decodeStream(content);
                    String path = ((File) lazy2.getValue()).getAbsolutePath() + "/" + fileName;
                    // Both streams are closed even when the copy throws.
                    try (wrappedStream; FileOutputStream output = new FileOutputStream(path)) {
                      IOUtils.copy(wrappedStream, output);
                    }
                    String id = existingDocument3.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    // String.replace swaps every occurrence of the old document id in the grid
                    // text, so references in the content match the exported attachment.
                    gridContent = gridContent.replace(id, attachmentUuid);
                    io.sumi.griddiary.couchbase.models.BaseModel.Companion companion333 = io.sumi.griddiary.couchbase.models.BaseModel.Companion;
                    Map<String, Object> userProperties = existingDocument3.getUserProperties();
                    Intrinsics.checkNotNullExpressionValue(userProperties, "getUserProperties(...)");
                    String contentType = companion333.stringOrNull(userProperties, "contentType");
                    Map<String, Object> userProperties2 = existingDocument3.getUserProperties();
                    Intrinsics.checkNotNull(userProperties2);
                    String creationDevice = companion333.stringOrNull(userProperties2, "creationDevice");
                    String updateDevice = companion333.stringOrNull(userProperties2, "updateDevice");
                    String createdAt = companion333.stringOrEmpty(userProperties2, "createdAt");
                    String updatedAt = companion333.stringOrEmpty(userProperties2, "updatedAt");
                    attachment = new Attachment(fileName, contentType, attachmentUuid, creationDevice, updateDevice, createdAt, updatedAt);
                  } else {
                    attachment = null;
                  }
                  if (attachment != null) {
                    arrayList7.add(attachment);
                  }
                }
              } else {
                arrayList7 = null;
              }
              String title = gridFromDocument.getTitle();
              String templateContentMD5 = gridFromDocument.getTemplateContentMD5();
              String gridUuid = randomId();
              arrayList5.add(new Grid(title, gridContent, arrayList7, templateContentMD5, gridUuid, gridFromDocument.getCreationDevice(), gridFromDocument.getUpdateDevice(), gridFromDocument.getCreatedAt(), gridFromDocument.getUpdatedAt()));
            }
          }
          String templateUuid = randomId();
          // The template model takes its title from the Template view but grids, stickers, devices
          // and timestamps from the Entry view.
          model = new io.sumi.griddiary.util.data.gdjson2.type.Template(template.getTitle(), arrayList5, (List) entry.getStickers(), state, templateUuid, entry.getCreationDevice(), entry.getUpdateDevice(), entry.getCreatedAt(), entry.getUpdatedAt());
        } else {
          model = null;
        }
        if (model != null) {
          // This mapping is what later turns the journal's day, week, month and year template ids
          // into exported UUIDs.
          hashMap.put(templateId, model.getUuid());
          arrayList4.add(model);
        }
      }
      io.sumi.griddiary.util.data.gdjson2.type.Journal journalModel = null;
      if (journal != null) {
        String journalUUID = randomId();
        // The cover file is named by journalUUID, which is stored as the cover reference only when
        // a cover exists; the journal's own uuid is drawn separately.
        com.couchbase.lite.Attachment journalAttachment = journal.getCover();
        if (journalAttachment != null) {
          InputStream journalStream2 = journalAttachment.getContent();
          String path = ((File) lazy2.getValue()).getAbsolutePath() + "/" + journalUUID;
          try (journalStream2; FileOutputStream journalFileOutputStream = new FileOutputStream(path)) {
            IOUtils.copy(journalStream2, journalFileOutputStream);
          }
        }
        String uuid = randomId();
        String title = journal.getTitle();
        if (title == null) {
          // A journal without a title is exported as Unknown.
          title = "Unknown";
        }
        List<Integer> categories = journal.getCategoriesRawValue();
        String dayTemplate = journal.getDayTemplate();
        if (dayTemplate != null) {
          // Ids not in the map, such as default or missing templates, become null here.
          dayTemplate = (String) hashMap.get(dayTemplate);
        } else {
          dayTemplate = null;
        }
        String weekTemplate = journal.getWeekTemplate();
        if (weekTemplate != null) {
          weekTemplate = (String) hashMap.get(weekTemplate);
        } else {
          weekTemplate = null;
        }
        String monthTemplate = journal.getMonthTemplate();
        if (monthTemplate != null) {
          monthTemplate = (String) hashMap.get(monthTemplate);
        } else {
          monthTemplate = null;
        }
        String yearTemplate = journal.getYearTemplate();
        if (yearTemplate != null) {
          yearTemplate = (String) hashMap.get(yearTemplate);
        } else {
          yearTemplate = null;
        }
        journalModel = new io.sumi.griddiary.util.data.gdjson2.type.Journal(title, categories, journalAttachment != null ? journalUUID : null, state, dayTemplate, weekTemplate, monthTemplate, yearTemplate, uuid, journal.getCreationDevice(), journal.getUpdateDevice(), journal.getCreatedAt(), journal.getUpdatedAt());
      }
      // Only the quote, template and journal slots and the root id are filled; the journal slot is
      // a one-item list or null.
      GDJson2 gDJson2 = new GDJson2(null, (List) listOf3, (List) arrayList4, null, (List) (journalModel != null ? Collections.singletonList(journalModel) : null), null, randomId());

      String json = new Gson().toJson(gDJson2);

      // GridDiary.json sits beside the Attachments folder inside the export folder.
      File dest = new File(context.getCacheDir(), journalZipExporter.getZipPath() + "/GridDiary.json");
      Intrinsics.checkNotNull(json);
      JsonFileWriter.writeTextFile(context, json, dest);
      File dest2 = new File(context.getCacheDir(), journalZipExporter.getZipPath());
      // The archive path is the folder path plus .gdcomp, a sibling file, so the zip never
      // contains itself.
      String concatPath = dest2.getAbsolutePath() + ".gdcomp";
      String source = dest2.getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(source, "getAbsolutePath(...)");
      Intrinsics.checkNotNullParameter(concatPath, "dest");
      boolean zipped = new ZipArchiver(source, concatPath).zip();
      Lazy lazy5 = journalZipExporter.callbackHolder;
      if (zipped) {
        // Sharing starts before the unzipped folder is deleted; the archive stays in the cache
        // until the next export wipes the zips folder.
        JsonFileWriter.shareFile(R.string.app_name, context, concatPath, "gdcomp");
        FileDirUtils.deleteRecursive(dest2);
        ErrorCallback callback = (ErrorCallback) lazy5.getValue();
        if (callback != null) {
          callback.onComplete();
        }
      } else {
        ErrorCallback callback = (ErrorCallback) lazy5.getValue();
        if (callback != null) {
          callback.onError(new RuntimeException("Unable to create zip"));
        }
      }
    } catch (Throwable thrown) {
      // Exceptions go up unchanged and the callback is not told about them.
      throw rethrow(thrown);
    }
  }

  /**
   * The path is relative to the cache directory, e.g. zips/GridDiary-yyyy-MM-dd.
   */
  public final String getZipPath() {
    return "zips/" + (String) this.zipNameHolder.getValue();
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable, checked or not, propagates
    // as is; the return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
