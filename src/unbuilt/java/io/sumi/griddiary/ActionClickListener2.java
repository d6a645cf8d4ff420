package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.couchbase.lite.Document;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.UnsavedRevision;

import io.intercom.android.sdk.Intercom;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.UninitializedPropertyAccessException;

/**
 * Dispatches one of several menu actions chosen by actionId; every branch ends by calling
 * UiUtils.trackRandomView on the anchor view, so a new case must keep that call before returning.
 */
public final class ActionClickListener2 implements View.OnClickListener {
  public final int actionId;
  public final View anchorView;

  public ActionClickListener2(View view, int actionId) {
    this.actionId = actionId;
    this.anchorView = view;
  }

  @Override
  public final void onClick(View it) {
    switch (this.actionId) {
      case 0: {
        EventDispatcher.getDefault().post(new ActionEvent());
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 1: {
        // Drop references to attachments whose documents no longer exist
        com.couchbase.lite.View view = Lazies.database.getView("grid-all");
        // A view's map function only lives in memory, so it is registered on first use; the
        // version string must change whenever the mapper's output changes or stale index rows are
        // served.
        if (view.getMap() == null) {
          view.setMap(new ViewMapper(3), "1.0");
        }
        Query query = view.createQuery();
        query.setPostFilter(new TypedHelper(5));
        QueryEnumerator result = query.run();
        result.getCount();
        for (QueryRow row : result) {
          // getExistingDocument returns null for a deleted document, and this line would then
          // throw; the view rows are assumed to point at live grids.
          Map<String, Object> map = Lazies.database.getExistingDocument(row.getSourceDocumentId()).getProperties();
          Grid grid = Grid.Companion.fromRow(map);
          List<String> attachments = grid.getAttachments();
          // A grid with no attachment list is treated as having nothing missing, so the replace
          // loop below does nothing for it.
          List missingAttachments = EmptyListHolder.INSTANCE;
          if (attachments != null) {
            ArrayList<String> destination = new ArrayList<>();
            for (String attachment : attachments) {
              if (Lazies.database.getExistingDocument(attachment) == null) destination.add(attachment);
            }
            missingAttachments = destination;
          }
          List<String> currentAttachments = grid.getAttachments();
          List newAttachments = EmptyListHolder.INSTANCE;
          if (currentAttachments != null) {
            ArrayList<String> kept = new ArrayList<>();
            for (String attachment : currentAttachments) {
              // Keeps attachment order while dropping only the ids found missing above, e.g. [a,
              // b, c] with b missing becomes [a, c].
              if (!missingAttachments.contains(attachment)) kept.add(attachment);
            }
            newAttachments = kept;
          }
          String newContent = grid.getContent();
          for (Object attachment : missingAttachments) {
            String image = "![](attachment://" + (String) attachment + ".jpg)";
            newContent = StringReplacer.replace(newContent, image, "");
          }
          // Every grid in the view is rewritten, even when nothing was missing.
          UpdateDocument update = new UpdateDocument(grid.getId());
          update.data.put("attachments", newAttachments);
          update.setContent(newContent);
          update.build().commit(null);
        }
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 2: {
        // Encrypted journals cannot be copied without the key
        if (ScheduledCompletion.cryptoKey == null) {
          com.couchbase.lite.View view = Lazies.database.getView("journal-crypto");
          if (view.getMap() == null) {
            view.setMap(new ViewMapper(6), "1.0");
          }
          if (view.createQuery().run().getCount() > 0) {
            UiUtils.trackRandomView(this.anchorView);
            return;
          }
        }

        // Copy custom quotes, prompts, preference and tags as new documents, then import the templates
        com.couchbase.lite.View custom = Lazies.database.getView("custom-quote");
        if (custom.getMap() == null) {
          custom.setMap(new ViewMapper(1), "1.0");
        }
        Iterable<QueryRow> rows = custom.createQuery().run();
        ArrayList<Quote> quotes = new ArrayList<>();
        for (QueryRow row : rows) {
          Document doc = Lazies.database.getExistingDocument(row.getSourceDocumentId());
          Quote quote = doc != null
            ? Quote.Companion.fromRow(doc.getProperties())
            : null;
          if (quote != null) quotes.add(quote);
        }
        for (Quote quote : quotes) {
          // Each copied quote gets a fresh document id, so running this twice makes duplicate
          // quotes.
          String id = Lazies.database.createDocument().getId();
          UnsavedRevision rev = RevisionUtils.createRevision(Lazies.database, id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic user = SessionHolder2.currentUser;
          // Without a signed-in user the copies are owned by "demo.owner".
          data.put("owner", user != null ? user.getId() : "demo.owner");
          data.put("type", "CustomQuote");
          data.put("content", quote.getContent());
          String author = quote.getAuthor();
          if (author != null) {
            data.put("author", author);
          }
          new RevisionWriter(rev, data).commit(null);
        }

        com.couchbase.lite.View custom2 = Lazies.database.getView("custom-prompt");
        if (custom2.getMap() == null) {
          custom2.setMap(new ViewMapper(0), "1.1");
        }
        Iterable<QueryRow> promptRows = custom2.createQuery().run();
        ArrayList<Prompt> prompts = new ArrayList<>();
        for (QueryRow row : promptRows) {
          Document doc = Lazies.database.getExistingDocument(row.getSourceDocumentId());
          Prompt prompt = doc != null ? Prompt.Companion.fromRow(doc.getProperties()) : null;
          if (prompt != null) prompts.add(prompt);
        }
        for (Prompt prompt : prompts) {
          String id = Lazies.database.createDocument().getId();
          UnsavedRevision rev = RevisionUtils.createRevision(Lazies.database, id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic user = SessionHolder2.currentUser;
          data.put("owner", user != null ? user.getId() : "demo.owner");
          data.put("type", "CustomPrompt");
          data.put("title", prompt.getTitle());
          // The category is stored as its enum ordinal in text, so reordering that enum changes
          // what stored prompts mean.
          data.put("categoryStringValue", String.valueOf(prompt.getCategory().ordinal()));
          new RevisionWriter(rev, data).commit(null);
        }

        Preference preference = PreferenceStore.load();
        if (preference != null) {
          Login.DataBasic user = SessionHolder2.currentUser;
          // The preference document id is derived from the owner, so it overwrites that owner's
          // preference rather than creating a second one.
          String id = "preference-" + (user != null ? user.getId() : "demo.owner");
          UnsavedRevision rev = RevisionUtils.createRevision(Lazies.database, id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic owner = SessionHolder2.currentUser;
          data.put("owner", owner != null ? owner.getId() : "demo.owner");
          data.put("obscuredPrompts", preference.getObscuredPrompts());
          data.put("obscuredQuotes", preference.getObscuredQuotes());
          data.put("orderedJournals", preference.getOrderedJournals());
          new RevisionWriter(rev, data).commit(null);
        }

        // Old tag id -> new tag id
        HashMap tagIds = new HashMap();
        com.couchbase.lite.View tagView = Lazies.database.getView("tag");
        if (tagView.getMap() == null) {
          tagView.setMap(new ViewMapper(13), "1.1");
        }
        Iterable<QueryRow> tagRows = tagView.createQuery().run();
        ArrayList<Tag> tags = new ArrayList<>();
        for (QueryRow row : tagRows) {
          Document doc = Lazies.database.getExistingDocument(row.getSourceDocumentId());
          Tag tag = doc != null ? Tag.Companion.fromRow(doc.getProperties()) : null;
          if (tag != null) tags.add(tag);
        }
        for (Tag tag : tags) {
          String id = Lazies.database.createDocument().getId();
          UnsavedRevision rev = RevisionUtils.createRevision(Lazies.database, id, "createRevision(...)");
          Map<String, Object> data = rev.getProperties();
          Login.DataBasic user = SessionHolder2.currentUser;
          data.put("owner", user != null ? user.getId() : "demo.owner");
          data.put("type", "Tag");
          data.put("title", tag.getTitle());
          new RevisionWriter(rev, data).commit(null);
          // Tags whose id is missing from this map are dropped from imported entries.
          tagIds.put(tag.getId(), id);
        }

        // Fails early, before the default templates are imported, when platform logic has not been
        // set up.
        if (Lazies.platformLogic == null) {
          throw new UninitializedPropertyAccessException("platformLogic");
        }
        TemplateImporter.importDefaultTemplates();
        ArrayList singles = new ArrayList();
        HashMap gridMaps = new HashMap();
        com.couchbase.lite.View templates = Lazies.database.getView("template");
        if (templates.getMap() == null) {
          templates.setMap(new ViewMapper(15), "1.1");
        }
        Iterable<QueryRow> templateRows = templates.createQuery().run();
        ArrayList<Map<String, Object>> templateMaps = new ArrayList<>();
        for (QueryRow row : templateRows) {
          Map<String, Object> properties = Lazies.database.getExistingDocument(row.getSourceDocumentId()).getProperties();
          if (properties != null) {
            templateMaps.add(properties);
          }
        }

        ArrayList<Entry> entries = new ArrayList<>(IterableUtils.sizeOrDefault(templateMaps, 10));
        for (Map<String, Object> templateMap : templateMaps) {
          entries.add(Entry.Companion.fromRow(templateMap));
        }

        for (Map<String, Object> templateMap : templateMaps) {
          Entry entry = Entry.Companion.fromRow(templateMap);
          Template template = Template.Companion.fromRow(templateMap);
          Iterable<String> gridIds = entry.getGrids();
          ArrayList<Map<String, Object>> gMs = new ArrayList<>(IterableUtils.sizeOrDefault(gridIds, 10));
          for (String gridId : gridIds) {
            // Assumes every grid id listed by a template entry still has a document; a missing one
            // throws here.
            gMs.add(Lazies.database.getExistingDocument(gridId).getProperties());
          }
          ArrayList<Grid> grids = new ArrayList<>(IterableUtils.sizeOrDefault(gMs, 10));
          for (Map<String, Object> gridMap : gMs) {
            grids.add(Grid.Companion.fromRow(gridMap));
          }
          int size = entry.getGrids().size();
          GridListAdapterData gridData = new GridListAdapterData(gMs, grids);
          Iterable<String> oldTagIds = entry.getTags();
          ArrayList<String> newTagIds = new ArrayList<>();
          // Old tag ids are replaced by their new copies; unmapped ids are silently left out.
          for (String old : oldTagIds) {
            String newId = (String) tagIds.get(old);
            if (newId != null) {
              newTagIds.add(newId);
            }
          }
          List stickers = entry.getStickers();
          if (stickers == null) {
            stickers = EmptyListHolder.INSTANCE;
          }
          String title = template.getTitle();
          singles.add(new DiaryEntryImporter(size, gridData, newTagIds, stickers, null, null, title, null, 384));
        }

        // All entry imports run merged on the IO scheduler; the listener returns before they
        // finish.
        ScheduledCompletion completion = ReactiveSource.fromIterable(singles).mergeAll().runOn(BackgroundSchedulers.io);
        ListModel model = new ListModel(entries, gridMaps, tagIds, tags, quotes, prompts);
        TaskAdapter onComplete = new TaskAdapter(model, 18);
        SettingsUpdate settingsUpdate = new SettingsUpdate(25);
        TypedHelper onError = new TypedHelper(settingsUpdate, 28);
        completion.subscribe(new CallbackObserver(onComplete, onError, 1));
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 3: {
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 4: {
        Intercom.Companion.client().displayMessenger();
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 5: {
        new FontScaler(it.getContext(), FontType.UNLIMITED_JOURNALS, null).showPremiumLock(new ViewAction(it, 0));
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 6: {
        Context context = it.getContext();
        context.startActivity(new Intent(context, HelpActivity.class));
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 7: {
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 8: {
        UiUtils.showLoginDefaults(it, false, false, 15);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 9: {
        UiUtils.showLoginDefaults(it, false, false, 15);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 10: {
        UiUtils.showLoginDefaults(it, false, false, 14);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      case 11: {
        UiUtils.showLoginDefaults(it, true, true, 12);
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
      default: {
        EventDispatcher.getDefault().post(new DefaultEvent());
        UiUtils.trackRandomView(this.anchorView);
        return;
      }
    }
  }
}
