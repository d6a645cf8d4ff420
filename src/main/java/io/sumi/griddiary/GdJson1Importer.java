/*
 * Turns a parsed version 1 backup into documents in two phases. The templates are imported first,
 * on this thread and in order, so their ids exist before the journal that points at one of them is
 * made. The entries are then imported concurrently into that journal. The activity hears once,
 * through onComplete after all entry imports finish, or through onError on the first failure.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.core.Observable;
import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.util.data.gdjson1.type.GDEntry;
import io.sumi.griddiary.util.data.gdjson1.type.GDQuestions;
import io.sumi.griddiary.util.data.gdjson1.type.GDTemplate;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Imports a version 1 export: each .gdtemplate becomes a template, then one journal (its day
 * template the one titled "DefaultTemplate", else the first) gets a day entry for each .gdentry,
 * its weather, mood and bookmark kept as stickers.
 */
public final class GdJson1Importer {
    /**
     * Supplies the journal's title string and receives the completion or the error of the entry
     * imports.
     */
    public final DataBackupActivity activity;

    public GdJson1Importer(DataBackupActivity activity) {
        this.activity = activity;
    }

    /** The sticker a version 1 weather or mood name became; null for one no sticker shows. */
    static String sticker(String name) {
        // Matches names exactly and case-sensitively. A switch on a null String throws, which is
        // why the caller drops null and blank names before calling.
        switch (name) {
            case "bookmark": return "bookmark";
            case "Angry": return "angry";
            case "Very Happy": return "very happy";
            case "Happy": return "happy";
            case "Neutral": return "neutral";
            case "Unhappy": return "unhappy";
            case "Sad": return "sad";
            case "Wondering": return "confused";
            case "Cool": return "cool";
            case "Sun": return "sunny";
            case "Rain": return "rainy";
            case "Cloud": return "cloudy";
            case "Drizzle": return "light rainy";
            case "Snow": return "snowy";
            case "Fog": return "foggy";
            case "Wind": return "windy";
            case "Lightning": return "stormy";
            default: return null;
        }
    }

    public final void importGridDiary(ArrayList templates, ArrayList entries, GDQuestions questions) {
        // Every imported template is stamped with today's day slot in the device's time zone.
        DateTime today = DateTime.now();
        Entry.DaySlot todaySlot = new Entry.DaySlot(today.getDayOfMonth(), today.getMonthOfYear(), today.getYear());
        List<Observable<String>> templateImports = new ArrayList<>();
        for (Object item : templates) {
            GDTemplate template = (GDTemplate) item;
            // A template's items serve as its grid texts, each grid with an empty label.
            PageTextSource items = new PageTextSource() {
                @Override
                public String getStringByIndex(int index) {
                    return template.getItems().get(index);
                }

                @Override
                public String getLabel(int index) {
                    return "";
                }
            };
            templateImports.add(new DiaryEntryImporter(template.getItems().size(), items, Collections.EMPTY_LIST,
                    Collections.EMPTY_LIST, null, todaySlot, template.getTitle(), null, 0));
        }
        // concat subscribes to the imports one after another and keeps their order, so ids line up
        // with templates by position, as the lookup below relies on. blockingGet holds this thread
        // until all of them finish.
        List<String> ids = Observable.concat(templateImports).toList().blockingGet();

        // Ends at the first template titled exactly "DefaultTemplate", or at templates.size() when
        // none is.
        int n2 = 0;
        for (; n2 < templates.size(); n2++) {
            if ("DefaultTemplate".equals(((GDTemplate) templates.get(n2)).getTitle())) {
                break;
            }
        }
        String id;
        // Falls back to the first imported template. With no templates at all it builds a built-in
        // id from the signed-in user, e.g. user id "u42" gives "template-default-0-u42".
        if (n2 < templates.size()) {
            id = ids.get(n2);
        } else if (!ids.isEmpty()) {
            id = ids.get(0);
        } else {
            Login.DataBasic user = SessionHolder2.currentUser;
            id = "template-default-0-" + (user != null ? user.getId() : "demo.owner");
        }
        // The journal gets slot category 0 and a day template only; the week, month and year slots
        // stay null.
        String journal = JournalDocuments.create(activity.getString(R.string.wizard_my_journal), Arrays.asList(0),
                new String[]{id, null, null, null}, null);

        List<Observable<String>> entryImports = new ArrayList<>();
        for (Object item : entries) {
            GDEntry gdEntry = (GDEntry) item;
            // The day slot is the calendar day in UTC, not in the device's zone, so an entry
            // written late in the evening west of UTC lands on the next day.
            DateTime date = new DateTime(gdEntry.getUtcDate(), DateTimeZone.UTC);
            Entry.DaySlot daySlot = new Entry.DaySlot(date.getDayOfMonth(), date.getMonthOfYear(), date.getYear());
            List<String> stickers = new ArrayList<>();
            // Sticker order is weather, mood, then bookmark, which counts only when the flag is
            // exactly 1. Example: "Rain", "Happy" and flag 1 give ["rainy", "happy", "bookmark"].
            for (String name : new String[]{gdEntry.getWeather(), gdEntry.getMood(), gdEntry.getBookmarked() == 1 ? "bookmark" : ""}) {
                // Unknown names map to null and are dropped like blank ones.
                String sticker = name == null || name.isBlank() ? null : sticker(name);
                if (sticker != null) {
                    stickers.add(sticker);
                }
            }
            entryImports.add(new DiaryEntryImporter(gdEntry.getGrids().size(), new GridFetcher(gdEntry), Collections.EMPTY_LIST,
                    stickers, journal, daySlot, null, null, 0));
        }
        // merge runs all entry imports at once, and toList waits for every one of them. This
        // subscription does not block, so importGridDiary returns before the entries are written.
        Observable.merge(entryImports).toList().subscribe(done -> activity.onComplete(), activity::onError);
    }
}
