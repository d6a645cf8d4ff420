/*
 * Turns a tap on a menu item into the one action picked by the id given at construction. The
 * actions are showing the Intercom messenger, opening the help screen, or copying the user's
 * custom quotes, prompts, preference, tags and templates into newly created documents. The copy
 * path reads each set through a Couchbase view that is defined on first use and writes each copy
 * through RevisionSaver. It also records how old tag ids map to new ones, then rebuilds every
 * template as a DiaryEntryImporter run on the io scheduler. When all of them complete, a
 * TaskAdapter of kind 18 receives the collected models.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.UnsavedRevision;

import io.intercom.android.sdk.Intercom;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.sumi.griddiary.activity.HelpActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.couchbase.models.Prompt;
import io.sumi.griddiary.couchbase.models.Quote;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.couchbase.models.Template;
import io.sumi.gridkit.auth.types.Login;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;

/**
 * Dispatches one of several menu actions chosen by actionId; every branch ends by calling
 * UiUtils.trackRandomView on the anchor view, so a new case must keep that call before returning.
 * The cases whose classes are not in the build yet, the default branch among them, wait in the
 * held ActionClickListener2.2.java; an actionId without a case here does nothing.
 */
public final class ActionClickListener2 implements View.OnClickListener {
  /**
   * Picks the branch in onClick; only 2, 3, 4, 6 and 7 have cases.
   */
  public final int actionId;
  /**
   * View handed to UiUtils.trackRandomView after a handled action; it can differ from the clicked
   * view, which case 6 uses for its Context.
   */
  public final View anchorView;

  public ActionClickListener2(View view, int actionId) {
    this.actionId = actionId;
    this.anchorView = view;
  }

  @Override
  public final void onClick(View it) {
    switch (this.actionId) {
      case 2: {
        // Encrypted journals cannot be copied without the key
        if (CryptoState.encryptionKey == null) {
          // A view with no map has not been defined in this database yet, so the map function is
          // attached once here; every view below repeats this pattern.
          com.couchbase.lite.View view = GridDiaryApp.getInstance().getDatabase().getView("journal-crypto");
          if (view.getMap() == null) {
            view.setMap(new ViewMapFunction(6), "1.0");
          }
          // Any row from this view stops the copy while no key is loaded; in that case only the
          // tracking call runs.
          if (view.createQuery().run().getCount() > 0) {
            UiUtils.trackRandomView(this.anchorView);
            return;
          }
        }

        // Copy custom quotes, prompts, preference and tags as new documents, then import the templates
        com.couchbase.lite.View custom = GridDiaryApp.getInstance().getDatabase().getView("custom-quote");
        if (custom.getMap() == null) {
          custom.setMap(new ViewMapFunction(1), "1.0");
        }
        Iterable<QueryRow> rows = custom.createQuery().run();
        ArrayList<Quote> quotes = new ArrayList<>();
        // A row whose document no longer exists, or that fromRow turns into null, is dropped
        // instead of copied.
        for (QueryRow row : rows) {
          Document doc = GridDiaryApp.getInstance().getDatabase().getExistingDocument(row.getSourceDocumentId());
          Quote quote = doc != null
            ? Quote.Companion.fromRow(doc.getProperties())
            : null;
          if (quote != null) quotes.add(quote);
        }
        for (Quote quote : quotes) {
          // Each copied quote gets a fresh document id; the follow-up (TaskAdapter kind 18)
          // deletes the old one.
          String id = GridDiaryApp.getInstance().getDatabase().createDocument().getId();
          UnsavedRevision rev = Analytics.createRevision(GridDiaryApp.getInstance(), id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic user = SessionHolder2.currentUser;
          // With no signed-in user the copy is owned by the literal demo.owner; every document
          // written in this case uses the same fallback.
          data.put("owner", user != null ? user.getId() : "demo.owner");
          data.put("type", "CustomQuote");
          data.put("content", quote.getContent());
          String author = quote.getAuthor();
          // Author is optional: a null author leaves the key out instead of storing null.
          if (author != null) {
            data.put("author", author);
          }
          new RevisionSaver(rev, data).save(null);
        }

        com.couchbase.lite.View custom2 = GridDiaryApp.getInstance().getDatabase().getView("custom-prompt");
        if (custom2.getMap() == null) {
          // Each view carries its own version string; raising it is what makes Couchbase Lite
          // discard an index built with an older map.
          custom2.setMap(new ViewMapFunction(0), "1.1");
        }
        Iterable<QueryRow> promptRows = custom2.createQuery().run();
        ArrayList<Prompt> prompts = new ArrayList<>();
        for (QueryRow row : promptRows) {
          Document doc = GridDiaryApp.getInstance().getDatabase().getExistingDocument(row.getSourceDocumentId());
          Prompt prompt = doc != null ? Prompt.Companion.fromRow(doc.getProperties()) : null;
          if (prompt != null) prompts.add(prompt);
        }
        for (Prompt prompt : prompts) {
          String id = GridDiaryApp.getInstance().getDatabase().createDocument().getId();
          UnsavedRevision rev = Analytics.createRevision(GridDiaryApp.getInstance(), id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic user = SessionHolder2.currentUser;
          data.put("owner", user != null ? user.getId() : "demo.owner");
          data.put("type", "CustomPrompt");
          data.put("title", prompt.getTitle());
          // The category is stored as its enum ordinal in string form, so the third constant
          // becomes "2"; reordering the enum would change what stored values mean.
          data.put("categoryStringValue", String.valueOf(prompt.getCategory().ordinal()));
          new RevisionSaver(rev, data).save(null);
        }

        Preference preference = PreferenceStore.getPreference();
        if (preference != null) {
          Login.DataBasic user = SessionHolder2.currentUser;
          // The preference keeps one fixed id per owner, e.g. preference-demo.owner when signed
          // out, instead of a generated one.
          String id = "preference-" + (user != null ? user.getId() : "demo.owner");
          UnsavedRevision rev = Analytics.createRevision(GridDiaryApp.getInstance(), id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic owner = SessionHolder2.currentUser;
          data.put("owner", owner != null ? owner.getId() : "demo.owner");
          data.put("obscuredPrompts", preference.getObscuredPrompts());
          data.put("obscuredQuotes", preference.getObscuredQuotes());
          data.put("orderedJournals", preference.getOrderedJournals());
          new RevisionSaver(rev, data).save(null);
        }

        // Old tag id -> new tag id
        HashMap tagIds = new HashMap();
        com.couchbase.lite.View tagView = GridDiaryApp.getInstance().getDatabase().getView("tag");
        if (tagView.getMap() == null) {
          tagView.setMap(new ViewMapFunction(13), "1.1");
        }
        Iterable<QueryRow> tagRows = tagView.createQuery().run();
        ArrayList<Tag> tags = new ArrayList<>();
        for (QueryRow row : tagRows) {
          Document doc = GridDiaryApp.getInstance().getDatabase().getExistingDocument(row.getSourceDocumentId());
          Tag tag = doc != null ? Tag.Companion.fromRow(doc.getProperties()) : null;
          if (tag != null) tags.add(tag);
        }
        for (Tag tag : tags) {
          String id = GridDiaryApp.getInstance().getDatabase().createDocument().getId();
          UnsavedRevision rev = Analytics.createRevision(GridDiaryApp.getInstance(), id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic user = SessionHolder2.currentUser;
          data.put("owner", user != null ? user.getId() : "demo.owner");
          data.put("type", "Tag");
          data.put("title", tag.getTitle());
          new RevisionSaver(rev, data).save(null);
          // Keyed by the old tag id so the template entries below can point at the copied tags.
          tagIds.put(tag.getId(), id);
        }

        if (GridDiaryApp.getInstance() == null) {
          throw new UninitializedPropertyAccessException("platformLogic");
        }
        // Called before the template view is queried, so the default templates are in place for
        // the query below.
        JournalDefaults.importDefaultTemplates();
        ArrayList singles = new ArrayList();
        HashMap gridMaps = new HashMap();
        com.couchbase.lite.View templates = GridDiaryApp.getInstance().getDatabase().getView("template");
        if (templates.getMap() == null) {
          templates.setMap(new ViewMapFunction(15), "1.1");
        }
        Iterable<QueryRow> templateRows = templates.createQuery().run();
        ArrayList<Map<String, Object>> templateMaps = new ArrayList<>();
        for (QueryRow row : templateRows) {
          Map<String, Object> properties = GridDiaryApp.getInstance().getDatabase().getExistingDocument(row.getSourceDocumentId()).getProperties();
          if (properties != null) {
            templateMaps.add(properties);
          }
        }

        // One Entry per template document, kept only to hand to ListModel for the follow-up;
        // collectionSizeOrDefault uses the real size for a collection and falls back to 10
        // otherwise.
        ArrayList<Entry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templateMaps, 10));
        for (Map<String, Object> templateMap : templateMaps) {
          entries.add(Entry.Companion.fromRow(templateMap));
        }

        // Each template document is read twice: as an Entry for its grids, tags and stickers, and
        // as a Template for its title.
        for (Map<String, Object> templateMap : templateMaps) {
          Entry entry = Entry.Companion.fromRow(templateMap);
          Template template = Template.Companion.fromRow(templateMap);
          Iterable<String> gridIds = entry.getGrids();
          ArrayList<Map<String, Object>> gMs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gridIds, 10));
          // Grid documents are fetched in the entry's order, so gMs and grids line up index by
          // index.
          for (String gridId : gridIds) {
            gMs.add(GridDiaryApp.getInstance().getDatabase().getExistingDocument(gridId).getProperties());
          }
          ArrayList<Grid> grids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gMs, 10));
          for (Map<String, Object> gridMap : gMs) {
            grids.add(Grid.Companion.fromRow(gridMap));
          }
          int size = entry.getGrids().size();
          GridListAdapterData gridData = new GridListAdapterData(gMs, grids);
          Iterable<String> oldTagIds = entry.getTags();
          ArrayList<String> newTagIds = new ArrayList<>();
          // Tags that have no copy have no mapping and are dropped, e.g. entry tags [a, b] with
          // only a copied give [new id of a].
          for (String old : oldTagIds) {
            String newId = (String) tagIds.get(old);
            if (newId != null) {
              newTagIds.add(newId);
            }
          }
          List stickers = entry.getStickers();
          // A missing sticker list becomes an empty list, so the importer always gets a list.
          if (stickers == null) {
            stickers = Collections.EMPTY_LIST;
          }
          String title = template.getTitle();
          singles.add(new DiaryEntryImporter(size, gridData, newTagIds, stickers, null, null, title, null, 384));
        }

        // merge runs the importers together, ignoreElements keeps only completion or the first
        // error, and subscribeOn moves the work to the io scheduler so the click handler returns
        // at once.
        Completable completion = Observable.merge((List<DiaryEntryImporter>) singles).ignoreElements().subscribeOn(Schedulers.io());
        // Once they are written, the old documents give way to their copies (TaskAdapter kind 18).
        // The error goes nowhere, as TypedHelper kind 28 on SettingsUpdate (in no file) only
        // checks its type.
        ListModel model = new ListModel(entries, gridMaps, tagIds, tags, quotes, prompts);
        TaskAdapter onComplete = new TaskAdapter(model, 18);
        // Subscribing starts the import; onComplete runs only if every importer completes, and any
        // error skips it.
        completion.subscribe(onComplete, error -> { });
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      // Cases 3 and 7 do nothing but the tracking call.
      case 3: {
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 4: {
        // Shows the Intercom messenger over the current screen.
        Intercom.client().present();
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 6: {
        // The Context comes from the clicked view, not from anchorView.
        Context context = it.getContext();
        context.startActivity(new Intent(context, HelpActivity.class));
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 7: {
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
    }
  }
}
