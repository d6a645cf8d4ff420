/*
 * run() is an RxJava Action whose switch does work only for kind 18, with target cast to
 * ListModel; any other kind returns at once. Kind 18 works in a fixed order. It matches each old
 * template to one new copy and drops one of each pair. It then points journals at the surviving
 * copies and rewrites the entries' tags through model.tagIds. Last, it deletes the old tags,
 * quotes and prompts.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.reactivex.rxjava3.functions.Action;
import io.sumi.griddiary.activity.data.DataIntegrity;
import io.sumi.griddiary.couchbase.models.BaseModel;
import io.sumi.griddiary.couchbase.models.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A task's end, chosen by kind. Kind 18 ends the data rebuild (ActionClickListener2 kind 2) once
 * the copies of the templates are written: the old documents give way to their copies, so one of
 * each is left. The held files' other kinds of it name classes that no file holds.
 */
public final class TaskAdapter implements Action {
    public final Object target;
    public final int kind;

    public TaskAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() throws Exception {
        switch (kind) {
            case 18: {
                ListModel model = (ListModel) target;
                Database database = GridDiaryApp.getInstance().getDatabase();
                // The copies are the templates that were not there before the rebuild; each old
                // template's copy has its title and as many grids.
                Set<String> oldIds = new HashSet<>();
                for (Entry template : model.entries) {
                    oldIds.add(template.getId());
                }
                List<Document> copies = new ArrayList<>();
                for (Document document : DataIntegrity.documents(15)) {
                    if (!oldIds.contains(document.getId())) copies.add(document);
                }
                // Old templates whose id is one of these four are handled the other way round
                // below.
                List<String> defaults = Arrays.asList(JournalDefaults.defaultTemplateId("0"), JournalDefaults.defaultTemplateId("1"),
                        JournalDefaults.defaultTemplateId("2"), JournalDefaults.defaultTemplateId("3"));
                Map<String, String> templateIds = new HashMap<>();
                for (Entry template : model.entries) {
                    Document old = database.getExistingDocument(template.getId());
                    Document copy = null;
                    // The first copy with an equal title and the same number of grids wins; two
                    // null titles count as equal. An old template whose document no longer exists
                    // matches nothing.
                    for (Document candidate : copies) {
                        if (old != null && Objects.equals(old.getProperties().get("title"), candidate.getProperties().get("title"))
                                && Entry.fromRow(candidate.getProperties()).getGrids().size() == template.getGrids().size()) {
                            copy = candidate;
                            break;
                        }
                    }
                    // A template whose copy was not written stays.
                    if (copy == null) continue;
                    // Removing the match means each copy pairs with at most one old template. For
                    // example, two old "Daily" templates with four grids each take the first and
                    // the second such copy in turn.
                    copies.remove(copy);
                    if (defaults.contains(template.getId())) {
                        // A default template, just imported again under the id that new journals
                        // name, stays; its copy goes.
                        Entry.fromRow(copy.getProperties()).destroy();
                    } else {
                        // Only replaced non-default templates enter templateIds, so journal slots
                        // that hold a default id are left as they are.
                        templateIds.put(template.getId(), copy.getId());
                        template.destroy();
                    }
                }
                // The journals take the copies of their templates, the entries the copies of
                // their tags.
                for (Document journal : DataIntegrity.documents(7)) {
                    Map<String, Object> changes = new HashMap<>();
                    for (String slot : new String[]{"dayTemplate", "weekTemplate", "monthTemplate", "yearTemplate"}) {
                        // A slot that holds an id not in templateIds, or holds nothing, gives null
                        // and stays unchanged. Only journals with at least one change get a new
                        // revision.
                        String copy = templateIds.get(journal.getProperties().get(slot));
                        if (copy != null) changes.put(slot, copy);
                    }
                    if (!changes.isEmpty()) new RevisionSaver(journal.createRevision(), changes).save(null);
                }
                for (Document entry : DataIntegrity.documents(21)) {
                    List<String> tags = Entry.fromRow(entry.getProperties()).getTags();
                    ArrayList<String> newTags = new ArrayList<>();
                    for (String tag : tags) {
                        // getOrDefault keeps any tag missing from model.tagIds as it is. For
                        // example, tagIds {a→b} turns [a, c] into [b, c].
                        newTags.add(model.tagIds.getOrDefault(tag, tag));
                    }
                    // List equality compares elements in order, so an entry is saved only when at
                    // least one tag was remapped.
                    if (!newTags.equals(tags)) {
                        new RevisionSaver(entry.createRevision(), Collections.singletonMap("tags", newTags)).save(null);
                    }
                }
                // Old tags, quotes and prompts are gathered into one list and deleted by id. Any
                // that is already gone from the database is skipped.
                List<BaseModel> old = new ArrayList<>(model.tags);
                old.addAll(model.quotes);
                old.addAll(model.prompts);
                for (BaseModel item : old) {
                    Document document = database.getExistingDocument(item.getId());
                    if (document != null) document.delete();
                }
                return;
            }
        }
    }
}
