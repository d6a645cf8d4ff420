/*
 * Seeds the diary database with default tags, default day, week, month and year templates, and a
 * journal document. Templates are read from bundled JSON assets and wrapped in DiaryEntryImporter
 * instances, which are run through RxJava merges. Default template ids are fixed per slot and
 * owner, while journal-specific ones are random. getJournalTemplates stores the random ids in the
 * four template-id fields, and createJournal hands those fields to createJournalDocument when a
 * record with a cover exists; left null, they give that journal no template ids. Owner ids fall
 * back to "demo.owner" when nobody is signed in.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.activity.JournalEditActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.JournalTemplate;
import io.sumi.griddiary.types.json.Template;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTime;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds the year and month used to look up the journal record, plus the template ids that
 * getJournalTemplates fills in.
 */
public abstract class JournalDefaults {
    public final Integer year;
    public final Integer month;

    public JournalDefaults(Integer year, Integer month) {
        this.year = year;
        this.month = month;
    }

    /**
     * Each of these four fields is set by getJournalTemplates to a random "template-<uuid>" id
     * when the journal template has a list for that slot, and is read by createJournal.
     */
    public String yearTemplateId;

    public String monthTemplateId;

    public String weekTemplateId;

    public String dayTemplateId;

    /**
     * Creates one Tag document per title from the tag asset, and does nothing if the asset yields
     * null. Ids are "tag-default-<index>-<owner>"; for example, the third title for user id u1
     * gives "tag-default-2-u1". A repeat run for the same owner therefore targets the same
     * documents instead of new ids.
     */
    public static void createDefaultTags() {
        GridDiaryApp platformLogic = GridDiaryApp.getInstance();
        if (platformLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
            throw null;
        }
        List<String> tagTitles = new JSONUtil(platformLogic).loadTagsFromAsset();
        if (tagTitles != null) {
            int itemIndex = -1;
            for (String title : tagTitles) {
                itemIndex += 1;
                // The index turns negative only after Integer.MAX_VALUE titles, and this check
                // throws rather than let ids repeat.
                if (itemIndex < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
                Login.DataBasic user = SessionHolder2.currentUser;
                String ownerId;
                if ((user != null) == true) {
                    Intrinsics.checkNotNull(user);
                    ownerId = user.getId();
                } else
                    ownerId = "demo.owner";
                String id = "tag-default-" + itemIndex + "-" + ownerId;
                Intrinsics.checkNotNullParameter(id, "id");
                Database database = GridDiaryApp.getInstance().getDatabase();
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                // Owner, type and title are put on top of the properties that the new revision
                // starts with.
                UnsavedRevision revision = database.getDocument(id).createRevision();
                Map<String, Object> properties = revision.getProperties();
                Login.DataBasic currentUser = SessionHolder2.currentUser;
                String loggedInUserOwnerId;
                if (currentUser != null) {
                    Intrinsics.checkNotNull(currentUser);
                    loggedInUserOwnerId = currentUser.getId();
                } else {
                    loggedInUserOwnerId = "demo.owner";
                }
                properties.put("owner", loggedInUserOwnerId);
                properties.put("type", "Tag");
                Intrinsics.checkNotNullParameter(title, "title");
                properties.put("title", title);
                new RevisionSaver(revision, properties).save(null);
            }
        }
    }

    /**
     * Builds one importer per default slot, from day (kind 0) to year (kind 3), each dated from
     * now and given its fixed id from defaultTemplateId. A slot whose asset yields null is left
     * out, so the list holds up to four importers in that order.
     */
    public static ArrayList<DiaryEntryImporter> getDefaultTemplates() {
        DateTime preference = new DateTime();
        TemplateEntry[] eventDefinitions = new TemplateEntry[]{
                new TemplateEntry(GridDiaryApp.getInstance().getString(R.string.default_day_template_title), "templateDay.json", defaultTemplateId("0"), Entry.Slot.fromDate(preference, 0)),
                new TemplateEntry(GridDiaryApp.getInstance().getString(R.string.default_week_template_title), "templateWeek.json", defaultTemplateId("1"), Entry.Slot.fromDate(preference, 1)),
                new TemplateEntry(GridDiaryApp.getInstance().getString(R.string.default_month_template_title), "templateMonth.json", defaultTemplateId("2"), Entry.Slot.fromDate(preference, 2)),
                new TemplateEntry(GridDiaryApp.getInstance().getString(R.string.default_year_template_title), "templateYear.json", defaultTemplateId("3"), Entry.Slot.fromDate(preference, 3))
        };

        ArrayList importers = new ArrayList<>();
        int index = 0;
        int count = eventDefinitions.length;
        while (index < count) {
            TemplateEntry e = eventDefinitions[index++];

            String name = e.name;
            GridDiaryApp platformLogic = GridDiaryApp.getInstance();
            DiaryEntryImporter diaryEntryImporter = null;
            if (platformLogic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            List<Template> templates = new JSONUtil(platformLogic).loadTemplatesFromAsset(e.description);
            if (templates != null) {
                int size = templates.size();
                TemplateList eventsProvider = new TemplateList(templates);
                // The importer gets the template count, the templates, this slot, the localized
                // title and the fixed id; the other arguments are null.
                diaryEntryImporter = new DiaryEntryImporter(size, eventsProvider, null, null, null, e.slot, name, e.templateId, 284);
            }

            if (diaryEntryImporter == null) {
                continue;
            }

            importers.add(diaryEntryImporter);
        }

        return importers;
    }

    /**
     * The id of the default template of a slot, by its key ("0" day to "3" year), for the signed-in
     * user ("demo.owner" without one), as the imports name them.
     */
    public static String defaultTemplateId(String key) {
        Login.DataBasic user = SessionHolder2.currentUser;
        // For example, key "2" with user id u1 gives "template-default-2-u1".
        return "template-default-" + key + "-" + (user != null ? user.getId() : "demo.owner");
    }

    public static void importDefaultTemplates() {
        ArrayList<DiaryEntryImporter> importers = getDefaultTemplates();
        // The importers run together; what they return and any failure are dropped.
        Observable.merge(importers).toList().subscribe(ids -> { }, error -> { });
    }

    /**
     * Creates the journal document and returns its id. If a record exists for this year and month
     * and its cover encodes, the journal uses that cover, this instance's template-id fields and
     * the default title, and the title argument is ignored. Otherwise it gets a random stock
     * cover, the four default template ids and the given title, which falls back to the default
     * when null.
     */
    public final String createJournal(String title) {
        // The cast requires the runtime class to be DrawableToJpeg; any other subclass throws
        // ClassCastException here.
        JournalDefaults self = (DrawableToJpeg) this;
        JournalRecord journalRecord = new EditNode(28, self.year, self.month).getRecord();
        byte[] imageData = null;
        if (journalRecord != null) {
            imageData = DrawableToJpeg.encodeDrawableAsJpeg(journalRecord.coverDrawableId);
        }
        if (imageData == null) {
            Integer[] arrayIds = JournalEditActivity.coverDrawableIds;
            // nextInt(length) picks an index from 0 to length - 1; with five covers, that is one
            // of 0 to 4.
            imageData = DrawableToJpeg.encodeDrawableAsJpeg(arrayIds[
                    ThreadLocalRandom.current().nextInt(arrayIds.length)]);
            Intrinsics.checkNotNull(imageData);
            return createJournalDocument(
                    imageData,
                    defaultTemplateId("0"),
                    defaultTemplateId("1"),
                    defaultTemplateId("2"),
                    defaultTemplateId("3"),
                    title
            );
        }
        return createJournalDocument(imageData, dayTemplateId, weekTemplateId, monthTemplateId, yearTemplateId, null);
    }

    /**
     * Builds one importer per non-null list in the journal template named by the record's journal
     * type. Each importer gets a fresh "template-<uuid>" id, which is also stored in the matching
     * template-id field for a later createJournal. With no record, no type or no asset, the list
     * is empty and the fields stay as they were.
     */
    public final ArrayList<DiaryEntryImporter> getJournalTemplates() {
        ArrayList<DiaryEntryImporter> result = new ArrayList<>();
        DateTime ttl = new DateTime();
        JournalDefaults self = (DrawableToJpeg) this;
        Integer y = self.year;
        Integer m = self.month;
        EditNode editNode = new EditNode(28, y, m);
        JournalRecord journalRecord = editNode.getRecord();
        String journalType = null;
        if(journalRecord != null) {
            journalType = journalRecord.journalType;
        }
        if (journalType != null) {
            GridDiaryApp platformLogic = GridDiaryApp.getInstance();
            if (platformLogic == null) {
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            // For example, journal type x reads the asset "journal-x.json".
            String templateList = "journal-" + journalType + ".json";
            JournalTemplate journalTemplate = new JSONUtil(platformLogic).loadJournalTemplateFromAsset(templateList);
            if (journalTemplate != null) {
                JournalTemplate.Categories categories = journalTemplate.getCategories();
                // A list's position in this array decides its slot: 0 daily, 1 weekly, 2 monthly,
                // 3 yearly.
                List<Template>[] templatesList = new List[]{categories.getDaily(), categories.getWeekly(), categories.getMonthly(), categories.getYearly()};

                int itemIndex = 0;
                for (List<Template> list : templatesList) {
                    if (list != null) {
                        Entry.Slot slot;
                        // Index 0 maps to kind 0, and 1 and 2 to their own kinds; the default
                        // branch gives kind 3, which here is reached only by index 3.
                        if (itemIndex != 0) {
                            switch (itemIndex) {
                                case 1:
                                    slot = Entry.Slot.fromDate(ttl, 1);
                                    break;
                                case 2:
                                    slot = Entry.Slot.fromDate(ttl, 2);
                                    break;
                                default:
                                    slot = Entry.Slot.fromDate(ttl, 3);
                                    break;
                            }
                        } else {
                            slot = Entry.Slot.fromDate(ttl, 0);
                        }

                        Iterable<Template> templates = list;
                        int titleCount = list.size();
                        // Titles and contents are gathered in template order, so the same position
                        // in both lists belongs to one template.
                        ArrayList<String> titles = new ArrayList<>(titleCount);
                        for (Template item : templates) {
                            titles.add(item.getTitle());
                        }
                        int contentCount = list.size();
                        ArrayList<String> contents = new ArrayList<>(contentCount);
                        for (Template item : templates) {
                            contents.add(item.getContent());
                        }
                        // A new id is made on each call, so calling this method twice replaces the
                        // ids held in the fields.
                        String templateId = "template-" + UUID.randomUUID();
                        // Which field gets the id depends on the slot's class; any slot that is
                        // not a day, week or month slot is treated as year.
                        boolean isDaySlot = slot instanceof Entry.DaySlot;
                        if (isDaySlot) {
                            dayTemplateId = templateId;
                        } else if (slot instanceof Entry.WeekSlot) {
                            weekTemplateId = templateId;
                        } else if (slot instanceof Entry.MonthSlot) {
                            monthTemplateId = templateId;
                        } else {
                            yearTemplateId = templateId;
                        }

                        int size = titles.size();
                        StringListAccessor templatesProvider = new StringListAccessor(contents, titles);
                        GridDiaryApp pl2 = GridDiaryApp.getInstance();
                        if (pl2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                            throw null;
                        }
                        String journalName = GridDiaryApp.getInstance().getString(R.string.wizard_my_journal);
                        int labelId;
                        if (isDaySlot) {
                            labelId = R.string.journal_edit_day_label;
                        } else if (slot instanceof Entry.WeekSlot) {
                            labelId = R.string.journal_edit_week_label;
                        } else if (slot instanceof Entry.MonthSlot) {
                            labelId = R.string.journal_edit_month_label;
                        } else {
                            labelId = R.string.journal_edit_year_label;
                        }
                        String journalEditLabel = GridDiaryApp.getInstance().getString(labelId);
                        Intrinsics.checkNotNullExpressionValue(journalEditLabel, "getString(...)");
                        // The title is the journal name and the slot label joined as
                        // "<name>-<label>".
                        String journalTitleString = journalName + "-" + journalEditLabel;
                        // Unlike the default importers, these are given no slot; the title and the
                        // random id identify them.
                        result.add(new DiaryEntryImporter(size, templatesProvider, null, null, null, null, journalTitleString, templateId, 316));
                    }
                    // The index advances even past a null list, so each position stays tied to its
                    // slot.
                    itemIndex += 1;
                }
            }
        }
        return result;
    }

    public final void loadAllTemplates(Task4 callback) {
        ArrayList importers = new ArrayList();
        // Default importers come first, then the journal-specific ones; both are run together.
        ArrayList defaultImports = getDefaultTemplates();
        importers.addAll(defaultImports);
        // This call also fills the four template-id fields that createJournal reads.
        ArrayList journalImports = getJournalTemplates();
        importers.addAll(journalImports);
        // Importing runs on the calling thread, as the app's other imports do; the callback runs
        // once every importer is done.
        Observable.merge((List<DiaryEntryImporter>) importers).toList().subscribe(ids -> callback.execute());
    }

    /**
     * Creates a journal document with a generated id, attaches imageData as its JPEG "coverImage",
     * sets the title and the non-null template ids, saves it and returns its id. imageData must
     * not be null, because ByteArrayInputStream throws NullPointerException on a null array.
     */
    public static String createJournalDocument(byte[] imageData, String dayTemplateId, String weekTemplateId, String monthTemplateId, String yearTemplateId, String journalTitle) {
        Database database = GridDiaryApp.getInstance().getDatabase();
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        Document journalDocument = database.createDocument();
        ArrayList tagIndices = new ArrayList();
        String[] templateIds = new String[]{dayTemplateId, weekTemplateId, monthTemplateId, yearTemplateId};
        int i = 0;

        // Categories list the positions of the non-null ids, 0 day to 3 year; for example, only
        // day and month ids give [0, 2].
        for (int length = templateIds.length; i < length; ++i) {
            String templateId = templateIds[i];
            if (templateId != null) {
                tagIndices.add(i);
            }
        }

        String localId = journalDocument.getId();
        Intrinsics.checkNotNullExpressionValue(localId, "getId(...)");
        ActionModeCallbackHolder builder = new ActionModeCallbackHolder(localId);
        builder.applyDefaults();
        // A null title falls back to the localized default journal name.
        if (journalTitle == null) {
            journalTitle = GridDiaryApp.getInstance().getString(R.string.wizard_my_journal);
            Intrinsics.checkNotNullExpressionValue(journalTitle, "getString(...)");
        }
        builder.setTitle(journalTitle);
        ByteArrayInputStream stream = new ByteArrayInputStream(imageData);
        ((UnsavedRevision) builder.revision).setAttachment("coverImage", "image/jpeg", stream);
        builder.setCategories(tagIndices);
        if (dayTemplateId != null) {
            builder.setDayTemplate(dayTemplateId);
        }

        if (weekTemplateId != null) {
            builder.setWeekTemplate(weekTemplateId);
        }

        if (monthTemplateId != null) {
            builder.setMonthTemplate(monthTemplateId);
        }

        if (yearTemplateId != null) {
            builder.setYearTemplate(yearTemplateId);
        }

        builder.build().save(null);

        // This is the same id that was handed to the builder above.
        return journalDocument.getId();
    }
}
