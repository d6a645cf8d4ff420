/*
 * Gathers helpers that read grids, photos and tags from the local Couchbase Lite database and turn
 * them into plain text, Markdown, image loads or Evernote notes, plus session handling for logout
 * and user identification. Every document lookup goes through
 * DataHelper.getDatabase().getExistingDocument, and a missing document is skipped rather than
 * treated as an error. buildShortContent wraps buildMarkdownContent, and syncEntryToEvernote
 * renders that Markdown to HTML, restyles it, embeds stickers and image attachments as hashed
 * resources, then finds, updates or creates the matching note through hand-written Thrift calls on
 * the session's client. Most public methods pass any Throwable to rethrow, so checked exceptions
 * escape without being declared.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.couchbase.lite.Attachment;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.util.IOUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.sumi.griddiary.activity.LaunchActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.griddiary.types.StickerInfo;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Various utilities.
 */
public final class Sorter {
    /**
     * Shared instance used to reach the instance methods syncEntryToEvernote and
     * buildShortContent. It is the only field the class declares, so the class keeps no state
     * between calls.
     */
    public static final Sorter INSTANCE = new Sorter();

    // Logout and start app fresh.
    // This method is responsible for making sure previous login session and keystore data is cleaned up and new launch have a new session
    public static void logoutAndRestart(Activity activity) {
        // Every step runs inside one try block. Any failure, checked or not, goes out through
        // rethrow unchanged, and the steps after the failing one are not run.
        try {
            // The activity is posted on the event bus before any teardown starts, so subscribers
            // get it while the old session still exists.
            AppEventBus.getDefault().post(new ActivityHolder(activity));
            // Intercom logs out the identified user and then registers an anonymous one. Support
            // messaging keeps working after sign-out without being tied to the previous account.
            Intercom.Companion.client().logout();
            Intercom.Companion.client().registerUnidentifiedUser();
            // The sync session may be null when no replication was ever started. Replications are
            // stopped only when a session exists, and before the database below is closed.
            SyncSession syncSession = SyncContext.session;
            if (syncSession != null) {
                syncSession.stopReplications();
            }

            Database database = GridDiaryApp.database;
            // The current database is closed here and reopened only by DataHelper.init further
            // down. Code that runs between these two calls must not use the database.
            DataHelper.getDatabase().close();
            byte[] encryptionKey = null;

            // Sign-out work is handed to a coroutine, so this method does not wait for it to
            // finish before restarting the app.
            CoroutineLauncher.launch(new SignOutTask(2, null));

            // Clearing the cached login data makes identifyUser fall back to the anonymous path
            // until a new login is stored.
            SessionHolder.loginData = null;
            // The encryption key is reloaded only when a key provider is configured and the
            // keystore still holds the SUMI_ENCRYPT_KEY alias. In every other case encryptionKey
            // stays null, and the null is assigned below.
            if (CryptoState.keyProvider != null && KeyStoreHelper.getKeyStore().containsAlias("SUMI_ENCRYPT_KEY")) {
                // The stored key is an encoded string. It is decoded and then decrypted with
                // KeyCipher before use, and a missing stored value leaves the key null.
                String storedKey = (String) KeyStoreHelper.getStoredKey().get();
                if (storedKey != null) {
                    encryptionKey = KeyCipher.decrypt(KeyStoreHelper.decodeKey(storedKey));
                }
            }
            // The key is assigned unconditionally, so a key from the previous session is replaced,
            // either by the reloaded key or by null, before DataHelper.init runs.
            CryptoState.encryptionKey = encryptionKey;
            // DataHelper.init is called with the activity after the key is set and after the old
            // database was closed above.
            DataHelper.init(activity);

            // NEW_TASK combined with CLEAR_TASK makes LaunchActivity the root of a fresh task and
            // removes the old activities. The back button therefore cannot return to screens from
            // the signed-out session.
            Intent intent = new Intent(activity, LaunchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // The calling activity is finished explicitly as well, so it does not stay alive
            // behind the new launch activity.
            activity.finish();
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only tells the compiler the method
            // ends at this point.
            throw rethrow(thrown);
        }
    }

    // Generate plain text content with wrapped grid text for entry
    public static String buildGridText(Context context, Entry entry, String journalId) {
        // The output is the slot title and a blank line, followed by one block per grid that has
        // non-blank content. Each block is the grid title, a blank line, the content wrapped by
        // FileNames.wrapText with 30 and a newline separator, and another blank line.
        Entry.Slot slot = entry.getSlot();
        String slotTitle;
        String title;
        // The title prefix is used only for a non-null slot whose slot title is non-null and not
        // blank. Otherwise title stays null and the text starts directly with the first grid.
        if (slot != null && (slotTitle = QueryBuilder.slotTitle(context, slot)) != null && !StringUtils.isBlank(slotTitle)) {
            title = slotTitle.concat("\n\n");
        } else {
            title = null;
        }

        StringBuilder builder = new StringBuilder();
        // The entry's grid ids are cast from an untyped collection. The list order decides the
        // order of the blocks in the output.
        Iterable<String> grids = (Iterable) entry.getGrids();
        ArrayList filteredIds = new ArrayList<>();
        for (Object item : grids) {
            String gridId = (String) item;
            // A null or empty journalId keeps every grid id. Any other value keeps only the ids
            // equal to it, so at most the grids with that exact id survive.
            if (journalId != null && journalId.length() != 0 ? journalId.equals(gridId) : true) {
                filteredIds.add(item);
            }
        }

        // Ids whose document no longer exists are dropped here, so stale references in the entry
        // produce no output and no error.
        ArrayList foundGrids = new ArrayList<>();
        for (String gridId : (ArrayList<String>) filteredIds) {
            Database database = GridDiaryApp.database;
            Document document = DataHelper.getDatabase().getExistingDocument(gridId);
            Grid grid;
            if (document != null) {
                // The document properties are turned into a Grid model through
                // ModelHelpers.gridFromDocument. The quoted string argument is passed through as
                // it stands.
                grid = ModelHelpers.gridFromDocument(document, "getProperties(...)", Grid.Companion);
            } else {
                grid = null;
            }
            if (grid != null) {
                foundGrids.add(grid);
            }
        }

        // Grids with blank content are skipped, so an untouched grid adds neither a title nor
        // blank lines.
        ArrayList filledGrids = new ArrayList<>();
        for (Object item : foundGrids) {
            if (!StringUtils.isBlank(((Grid) item).getContent())) {
                filledGrids.add(item);
            }
        }

        // Example: a slot titled "Monday" and one grid "Mood" with content "Good" give
        // "Monday\n\nMood\n\nGood\n\n", provided the wrapper leaves such short text unchanged.
        for (Grid grid : (ArrayList<Grid>) filledGrids) {
            builder.append(grid.getTitle());
            builder.append("\n\n");
            builder.append(FileNames.wrapText(30, grid.getContent(), "\n"));
            builder.append("\n\n");
        }

        // With no grids left the result is just the title prefix, or an empty string when there is
        // no title either.
        String source = builder.toString();
        if (title != null) {
            String combined = title.concat(source);
            if (combined != null) {
                source = combined;
            }
        }
        return source;
    }

    // Load attachment content into image view
    public static void loadAttachmentImage(
            Attachment attachment,
            ImageView imageView,
            TextView textView,
            ImageView.ScaleType scaleType,
            AppSingleton requestOptions,
            int defaultsMask
    ) {
        // The method clears whatever the image view was loading. When an attachment is given, it
        // reads the attachment fully into memory and starts a Glide load from those bytes that
        // uses neither the disk cache nor the memory cache. defaultsMask decides which optional
        // arguments are replaced by null.
        try {
            // Bits of the mask mark the arguments that take their default value
            if ((defaultsMask & 4) != 0) {
                textView = null;
            }
            // Bit 4 clears textView, bit 8 clears scaleType and bit 0x10 clears requestOptions.
            // loadProxyImage passes 4, which turns only the text view into null and keeps the
            // scale type and options it supplies.
            if ((defaultsMask & 8) != 0) {
                scaleType = null;
            }
            if ((defaultsMask & 0x10) != 0) {
                requestOptions = null;
            }

            // Clearing the view's target first cancels any earlier request. An older load that
            // finishes late therefore cannot overwrite the new image.
            ImageRequests requestManager = Glide.with(imageView.getContext());
            requestManager.clear(new ViewTargetHolder(imageView));

            // A null attachment ends the method right after the clear, so the view keeps whatever
            // drawable is left and no listener is attached.
            if (attachment != null) {
                // The content stream is buffered and copied completely into a byte array. The
                // whole attachment sits in memory, which matters for very large photos.
                InputStream is = attachment.getContent();
                InputStream bis = FileNames.bufferedStream(is);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                IOUtils.copy(bis, buffer);

                // A fresh request is built from the view's context, and the byte array is set
                // directly as its model. The isModelSet flag has to be set alongside the model for
                // the request to treat it as present.
                ImageRequestBuilder requestBuilder = Glide.with(imageView.getContext()).newRequest();
                requestBuilder.model = buffer.toByteArray();
                requestBuilder.isModelSet = true;

                // The no-disk-cache strategy is applied only when the builder's flags do not
                // already carry bit 4. An explicit disk-cache setting is therefore kept.
                if (!RequestOptionsBase.isSet(requestBuilder.flags, 4)) {
                    CacheMode noCache = CacheMode.NONE;
                    requestBuilder = requestBuilder.apply((AppSingleton) new AppSingleton().diskCacheStrategy(noCache));
                }

                // Skipping the memory cache is applied only when flag 256 is unset. Because the
                // model is raw bytes, this keeps a changed attachment from showing an earlier
                // cached image.
                if (!RequestOptionsBase.isSet(requestBuilder.flags, 256)) {
                    // The skip-memory-cache options are created on first use and kept in a static
                    // field. autoClone is called before they are stored, and every later call
                    // reuses the same instance.
                    if (AppSingleton.skipMemoryCacheOptions == null) {
                        AppSingleton opts = (AppSingleton) new AppSingleton().skipMemoryCache(true);
                        opts.autoClone();
                        AppSingleton.skipMemoryCacheOptions = opts;
                    }
                    requestBuilder = requestBuilder.apply(AppSingleton.skipMemoryCacheOptions);
                }

                // A failed decode shows the default photo drawable. lock() is called on the
                // request before the caller's options are added.
                RequestOptionsBase it = ((ImageRequestBuilder) requestBuilder.error(R.drawable.gp_default_photo)).lock();
                ImageRequestBuilder builder = (ImageRequestBuilder) it;

                // Caller options are applied last among the options, after the cache and error
                // settings.
                if (requestOptions != null) {
                    builder.apply(requestOptions);
                }

                // The listener gets the view, the attachment, the scale type and the text view,
                // which may have been nulled by the mask above.
                ImageLoadListener listener = new ImageLoadListener(imageView, attachment, scaleType, textView);
                // Any earlier listener list is dropped, so exactly one listener, the one just
                // built, is attached to this request.
                builder.requestListeners = null;
                (builder.requestListeners = new ArrayList<>()).add(listener);
                builder.into(imageView);
            }
        } catch (Throwable thrown) {
            // Failures while reading the attachment stream or building the request leave through
            // rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Load the proxy image of a photo document into the image view
    public static boolean loadProxyImage(String entryId, ImageView imageView, AppSingleton requestOptions, int backgroundId) {
        // The scale type the caller configured is saved first, because the placeholder below
        // temporarily forces CENTER_INSIDE.
        ImageView.ScaleType scaleType = imageView.getScaleType();

        // Clear previous
        ImageRequests requestManager = Glide.with(imageView.getContext());
        requestManager.clear(new ViewTargetHolder(imageView));

        // Until the real image arrives, the view shows the given background and a centred
        // question-mark icon.
        imageView.setBackgroundResource(backgroundId);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.ic_questionmark_circle);
        // The view is tagged with the entry id, which identifies the entry this view was last
        // asked to show.
        imageView.setTag(entryId);

        Database database = GridDiaryApp.database;
        // A missing document leaves the placeholder in place and makes the method return false.
        Document document = DataHelper.getDatabase().getExistingDocument(entryId);

        if (document != null) {
            // Only the attachment named "proxy" is loaded here. A document without one passes
            // null, and loadAttachmentImage then only clears the view.
            Attachment attachment = document.getCurrentRevision().getAttachment("proxy");
            // The original scale type is restored before the load, so the real image is laid out
            // as the caller configured it.
            imageView.setScaleType(scaleType);
            // Mask 4 replaces the text view with null, while the saved scale type and the caller's
            // options are passed through.
            loadAttachmentImage(attachment, imageView, null, scaleType, requestOptions, 4);
            // true means the document exists, not that an image was found or shown.
            return true;
        }
        return false;
    }

    public static void identifyUser(boolean force) {
        // With stored login data, the user is registered by id with Intercom, the analytics client
        // and Firebase Analytics. Without login data, an anonymous Intercom registration happens
        // only when force is true, and otherwise nothing is done.
        try {
            Login.DataBasic data = SessionHolder.loginData;
            if (data != null) {
                // The same six attributes are sent to Intercom here and rebuilt as JSON below. A
                // new attribute must be added in both places to reach both services.
                UserAttributes.Builder attributesBuilder = new UserAttributes.Builder()
                        .withName(data.getName())
                        .withCustomAttribute("isEmailVerified", data.getEmail_is_valid())
                        .withCustomAttribute("joinedAt", data.getInserted_at())
                        .withCustomAttribute("expiresAt", data.getExpires_at())
                        .withCustomAttribute("membership", data.getMembership_status())
                        .withCustomAttribute("releaseChannel", "google");
                Registration registration = Registration.create().withUserId(data.getId())
                        .withUserAttributes(attributesBuilder.build());
                String email = data.getEmail();
                // The email is attached only when it is non-null and not blank, so an empty email
                // never replaces one the service already holds.
                if (email != null && !StringUtils.isBlank(email)) {
                    registration.withEmail(data.getEmail());
                }

                Intercom.Companion.client().registerIdentifiedUser(registration);
                JSONObject identifyProperties = new JSONObject();
                identifyProperties.put("name", data.getName());
                identifyProperties.put("isEmailVerified", data.getEmail_is_valid());
                identifyProperties.put("joinedAt", data.getInserted_at());
                identifyProperties.put("expiresAt", data.getExpires_at());
                identifyProperties.put("membership", data.getMembership_status());
                identifyProperties.put("releaseChannel", "google");

                // The analytics calls run only when isReady reports the client as ready for that
                // operation. Setting the user id is queued on the client's log thread instead of
                // running on the caller's thread.
                AnalyticsClient amplitude = Analytics.getInstance();
                String userId = data.getId();
                if (amplitude.isReady("setUserId()")) {
                    amplitude.runOnLogThread(new ClientTask(0, amplitude, amplitude, userId));
                }

                // The properties are truncated first. An identify event is built only when
                // something is left after truncation.
                if (identifyProperties.length() != 0 && amplitude.isReady("setUserProperties")) {
                    JSONObject truncated = AnalyticsClient.truncate(identifyProperties);
                    if (truncated.length() != 0) {
                        // Each truncated key is copied into the identify builder as a set
                        // operation, with a fresh operations object and key set prepared
                        // beforehand.
                        IdentifyBuilder identify = new IdentifyBuilder(16, false);
                        identify.operations = new JSONObject();
                        identify.keys = new HashSet<>();
                        Iterator<String> keys = truncated.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            try {
                                // A key whose value cannot be read is logged and skipped, and the
                                // remaining keys are still processed.
                                identify.set(truncated.get(key), key);
                            } catch (JSONException e) {
                                Log.e("io.sumi.griddiary.Y4", e.toString());
                            }
                        }

                        JSONObject operations = (JSONObject) identify.operations;
                        // The $identify event is logged with the current time in milliseconds and
                        // only when at least one operation was recorded.
                        if (operations.length() != 0 && amplitude.isReady("identify()")) {
                            amplitude.logEvent("$identify", null, operations, System.currentTimeMillis());
                        }
                    }
                }

                Database database = GridDiaryApp.database;
                // Firebase Analytics receives the same user id, using the application context from
                // DataHelper.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(DataHelper.getContext());
                firebaseAnalytics.setUserId(data.getId());
            } else if (force) {
                Intercom.Companion.client().registerUnidentifiedUser();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Generate markdown content for entry
    public static String buildMarkdownContent(Sorter sorter, Entry entry, String journalId) {
        // Grid ids are filtered, resolved and dropped when missing in the same way as in
        // buildGridText. The difference is the filter on default content and the Markdown heading
        // format.
        Iterable<String> grids = (Iterable) entry.getGrids();
        ArrayList filteredIds = new ArrayList<>();
        for (Object item : grids) {
            String gridId = (String) item;
            // A null or empty journalId keeps every id. Otherwise only ids equal to journalId
            // remain.
            if (journalId != null && journalId.length() != 0 ? journalId.equals(gridId) : true) {
                filteredIds.add(item);
            }
        }

        ArrayList foundGrids = new ArrayList<>();
        for (String gridId : (ArrayList<String>) filteredIds) {
            Database database = GridDiaryApp.database;
            Document document = DataHelper.getDatabase().getExistingDocument(gridId);
            Grid grid;
            if (document != null) {
                grid = ModelHelpers.gridFromDocument(document, "getProperties(...)", Grid.Companion);
            } else {
                grid = null;
            }
            if (grid != null) {
                foundGrids.add(grid);
            }
        }

        // Grids whose content is still the default are left out, so an unedited grid adds no
        // heading. Grids with blank but non-default content are still included here.
        ArrayList editedGrids = new ArrayList<>();
        for (Object item : foundGrids) {
            if (!((Grid) item).isContentDefault()) {
                editedGrids.add(item);
            }
        }

        // Example: grids "Goals" with "Run" and "Notes" with "Tired" give "# Goals\n\nRun\n\n#
        // Notes\n\nTired\n\n".
        String markdown = "";
        for (Grid grid : (ArrayList<Grid>) editedGrids) {
            String title = grid.getTitle();
            String withTitle = markdown + "# " + title + "\n\n";
            String content = grid.getContent();
            markdown = withTitle + content + "\n\n";
        }
        // An entry with no edited grids yields the empty string, not null.
        return markdown;
    }

    // Sync single entry to Evernote, updating the note with the same title or creating a new one
    public final void syncEntryToEvernote(
            Context context,
            Entry entry,
            ArrayList enTags,
            ArrayList newEnTags,
            LinkedHashMap journalNotesCache,
            boolean isNew
    ) {
        // The method resolves the journal tag, which also serves as the notebook, and the entry's
        // Evernote tags. It builds ENML content with stickers and embedded images, then updates
        // the note in that notebook whose title matches the slot title, or creates a new one.
        // enTags, newEnTags and journalNotesCache are owned by the caller and updated in place, so
        // a batch of entries shares tags and note lists.
        try {
            // The export setting decides whether entry tags are resolved and attached to the note.
            // It defaults to true when unset.
            boolean hasTags = (Boolean) new BooleanSetting("data.export.en.tag", 0).get(Boolean.TRUE);
            Database database = GridDiaryApp.database;
            Session session = DataHelper.getContext().getEvernote().getClientFactory().createSession();
            // The journal title names the journal's Evernote tag. A missing journal document or a
            // null title falls back to the raw journal id.
            Document journalDocument = DataHelper.getDatabase().getExistingDocument(entry.getJournal());
            String journalTitle;
            if (journalDocument != null) {
                Journal.Companion companion = Journal.Companion;
                Map<String, Object> properties = journalDocument.getProperties();
                journalTitle = companion.fromRow(properties).getTitle();
                if (journalTitle == null) {
                    journalTitle = entry.getJournal();
                }
            } else {
                journalTitle = entry.getJournal();
            }

            // Linear search for the first TagSpec in enTags whose name equals the journal title.
            // The result is null when none matches.
            Iterator journalTagIterator = enTags.iterator();
            Object foundJournalTag;
            do {
                if (!journalTagIterator.hasNext()) {
                    foundJournalTag = null;
                    break;
                }
                foundJournalTag = journalTagIterator.next();
            } while (!Intrinsics.areEqual(((TagSpec) foundJournalTag).name, journalTitle));
            TagSpec enJournalTag = (TagSpec) foundJournalTag;

            // When no tag matches, one is created through the session and added to enTags. Later
            // entries of the same journal in this batch then reuse it instead of creating a
            // duplicate.
            if (enJournalTag == null) {
                TagSpec newJournalTag = new TagSpec();
                newJournalTag.name = journalTitle;
                enJournalTag = session.createTag(newJournalTag);
                enTags.add(enJournalTag);
            }

            // The token and client are read once and used for every raw call below. Each call
            // increments the client's shared sequence counter.
            String authToken = session.authToken;
            NoteStoreClient client = session.client;
            Object entryTagList;
            // When tags are enabled, each entry tag id is resolved to its title and matched in
            // newEnTags by name. A tag is created on the server only when no match exists, and tag
            // ids without a document are skipped.
            if (hasTags) {
                Iterable<String> entryTags = (Iterable) entry.getTags();
                ArrayList entryNoteTags = new ArrayList<>();
                entryTagList = entryNoteTags;
                for (String sTag : entryTags) {
                    Database tagDatabase = GridDiaryApp.database;
                    Document tagDocument = DataHelper.getDatabase().getExistingDocument(sTag);
                    NoteTag enTag;
                    if (tagDocument != null) {
                        Tag.Companion companion = Tag.Companion;
                        Map<String, Object> properties = tagDocument.getProperties();
                        Tag tag = companion.fromRow(properties);
                        // newEnTags works as a cache across entries. The first NoteTag with the
                        // same name is reused, which keeps a repeated title from being created
                        // twice.
                        Iterator newTagIterator = newEnTags.iterator();
                        Object foundTag;
                        do {
                            if (!newTagIterator.hasNext()) {
                                foundTag = null;
                                break;
                            }
                            foundTag = newTagIterator.next();
                        } while (!Intrinsics.areEqual(((NoteTag) foundTag).name, tag.getTitle()));
                        enTag = (NoteTag) foundTag;

                        if (enTag == null) {
                            // Thrift call: createTag
                            boolean[] tagFlags = new boolean[1];
                            String tagTitle = tag.getTitle();
                            // The sequence id is incremented and stored on the client before
                            // sending. The response check below compares against this stored
                            // value.
                            int seqId = client.seqId + 1;
                            client.seqId = seqId;
                            BinaryProtocol out = client.output;
                            // Strict writers begin the message with a version word, then the
                            // method name and the sequence id. The other form writes the name, a
                            // call-type byte of 1 and then the sequence id.
                            if (out.strictWrite) {
                                out.writeI32(-2147418111);
                                out.writeString("createTag");
                                out.writeI32(seqId);
                            } else {
                                out.writeString("createTag");
                                out.writeByte((byte) 1);
                                out.writeI32(seqId);
                            }
                            // The auth token goes out as field 1 only when it is non-null. The
                            // argument struct follows as field 2.
                            if (authToken != null) {
                                out.writeByte((byte) 11);
                                out.writeI16((short) 1);
                                out.writeString(authToken);
                            }
                            out.writeByte((byte) 12);
                            out.writeI16((short) 2);
                            // Inside the argument struct the tag title is field 2 and is left out
                            // when the title is null.
                            if (tagTitle != null) {
                                out.writeByte((byte) 11);
                                out.writeI16((short) 2);
                                out.writeString(tagTitle);
                            }
                            if (tagFlags[0]) {
                                out.writeByte((byte) 8);
                                out.writeI16((short) 4);
                                out.writeI32(0);
                            }
                            // The first zero byte ends the tag struct and the second ends the
                            // argument list. The flush then sends the whole message.
                            out.writeByte((byte) 0);
                            out.writeByte((byte) 0);
                            ((ProtocolTransport) out.transport).flush();

                            BinaryProtocol in = client.input;
                            MessageHeader header = in.readMessageBegin();
                            // Message type 3 carries an application-level exception, which is read
                            // and thrown instead of a result.
                            if (header.type == 3) {
                                throw ThriftError.readApplicationError(in);
                            }
                            // A response whose sequence id differs from the one just sent is
                            // rejected, so replies to different calls cannot be mixed up.
                            if (header.seqId != client.seqId) {
                                throw new ThriftError("createTag failed: out of sequence response");
                            }
                            enTag = null;
                            UserError userError = null;
                            SystemError systemError = null;
                            NotFoundError notFoundError = null;
                            // Result fields are read until a field of type 0 ends the struct.
                            // Field 0 holds the created tag, fields 1 to 3 hold the user, system
                            // and not-found errors, and anything else or any unexpected type is
                            // skipped.
                            while (true) {
                                FieldHeader field = in.readFieldBegin();
                                byte fieldType = field.type;
                                if (fieldType == 0) {
                                    // A result tag wins over any error, and the new tag is added
                                    // to newEnTags so the next entry can reuse it. Without a
                                    // result, the first error present is thrown in the order user,
                                    // system, not-found, and failing all of those an
                                    // unknown-result error is raised.
                                    if (enTag != null) {
                                        newEnTags.add(enTag);
                                        break;
                                    }
                                    if (userError != null) {
                                        throw userError;
                                    }
                                    if (systemError != null) {
                                        throw systemError;
                                    }
                                    if (notFoundError != null) {
                                        throw notFoundError;
                                    }
                                    throw new ThriftError("createTag failed: unknown result");
                                }
                                short fieldId = field.id;
                                if (fieldId != 0) {
                                    if (fieldId != 1) {
                                        if (fieldId != 2) {
                                            if (fieldId != 3) {
                                                ProtocolSkipper.skip(in, fieldType);
                                                continue;
                                            }
                                            if (fieldType == 12) {
                                                notFoundError = new NotFoundError();
                                                notFoundError.read(in);
                                                continue;
                                            }
                                            ProtocolSkipper.skip(in, fieldType);
                                            continue;
                                        }
                                        if (fieldType == 12) {
                                            systemError = new SystemError();
                                            systemError.read(in);
                                            continue;
                                        }
                                        ProtocolSkipper.skip(in, fieldType);
                                        continue;
                                    }
                                    if (fieldType == 12) {
                                        userError = new UserError();
                                        userError.read(in);
                                        continue;
                                    }
                                    ProtocolSkipper.skip(in, fieldType);
                                    continue;
                                }
                                if (fieldType == 12) {
                                    enTag = new NoteTag();
                                    enTag.read(in);
                                    continue;
                                }
                                ProtocolSkipper.skip(in, fieldType);
                            }
                        }
                    } else {
                        // A tag id whose document no longer exists is ignored and adds nothing to
                        // the note's tags.
                        enTag = null;
                    }

                    // Only resolved tags are collected, so entryNoteTags can be shorter than the
                    // entry's tag list.
                    if (enTag != null) {
                        entryNoteTags.add(enTag);
                    }
                }
            } else {
                // With tags disabled the list is empty, and the note's tag guids are left
                // untouched further down.
                entryTagList = EmptyCollections.EMPTY_LIST;
            }

            // The attachment list receives sticker resources first and image resources later. All
            // of them become the note's resources.
            ArrayList attachments = new ArrayList<>();
            // The content starts with the XML declaration, the en-note DOCTYPE and the opening
            // en-note tag. The closing tag is appended only after the body HTML.
            StringBuilder entryHtml = new StringBuilder(
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE en-note SYSTEM \"http://xml.evernote.com/pub/enml2.dtd\"><en-note>"
            );

            // Add stickers
            if (!((Collection) entry.getStickers()).isEmpty()) {
                // The sticker block is built only when the entry has at least one sticker.
                // Otherwise no sticker div is emitted at all.
                ArrayList stickersResources = new ArrayList<>();
                Entry.Slot slot = entry.getSlot();
                if (slot != null) {
                    QueryBuilder.slotTitle(context, slot);
                }

                Iterable<String> stickers = (Iterable) entry.getStickers();
                ArrayList stickersHtmlReplaces = new ArrayList<>();
                // Each sticker name is mapped to a drawable resource. An unknown name or a null
                // drawable contributes an empty string and no resource.
                for (String sticker : stickers) {
                    Number stickerRes = StickerInfo.Companion.findByName(sticker);
                    MediaResult result;
                    if (stickerRes != null) {
                        int resId = stickerRes.intValue();
                        Resources resources = context.getResources();
                        Resources.Theme theme = context.getTheme();
                        ThreadLocal typedValueCache = ResourcesCache.typedValue;
                        Drawable drawable = resources.getDrawable(resId, theme);
                        if (drawable != null) {
                            // The drawable is rendered at its intrinsic size and compressed to PNG
                            // at quality 100. The bytes become the resource body.
                            Bitmap bitmap = DrawableHelper.toBitmap(drawable, drawable.getIntrinsicWidth(),
                                    drawable.getIntrinsicHeight(), 4);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            ResourceBody stickerBody = new ResourceBody();
                            byte[] bytes = stickerBody.body = stream.toByteArray();
                            NoteResource resource = new NoteResource();
                            resource.data = stickerBody;
                            resource.mime = "image/png";
                            MessageDigest md;
                            try {
                                // MD5 is required for the resource hash. If the platform lacks it,
                                // the checked exception is turned into an
                                // IllegalArgumentException.
                                md = MessageDigest.getInstance("MD5");
                            } catch (NoSuchAlgorithmException e) {
                                throw new IllegalArgumentException(e);
                            }
                            // The hex MD5 of the PNG bytes is the hash that links the en-media tag
                            // to its resource. The tag and the resource must therefore come from
                            // the same bytes.
                            String checksum = Hex.encode(md.digest(bytes));
                            // Each sticker becomes an en-media element sized at 1.2em with small
                            // side padding, so it sits inline like a glyph.
                            String mediaHtml = StringConcat.concatAll("<en-media type='", resource.mime, "' hash=\"", checksum,
                                    "\" style=\"width:1.2em;height:1.2em;padding:0 0.3em;\"/>");
                            result = new MediaResult(mediaHtml, CollectionsKt.listOf(resource));
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }

                    if (result != null) {
                        stickersResources.addAll((Collection) result.resources);
                    }
                    String stickerHtml;
                    // A missing result or null html becomes an empty string, so the joined output
                    // simply leaves that sticker out.
                    if (result == null || (stickerHtml = result.html) == null) {
                        stickerHtml = "";
                    }
                    stickersHtmlReplaces.add(stickerHtml);
                }

                // The sticker elements are joined with no separator and placed in a right-aligned
                // flex row above the entry text.
                String stickersHtml = "<div style='width: 100%;display: flex;flex-direction: row;justify-content: flex-end;'><span style='margin: 0 -0.3em;'>"
                        + CollectionJoin.joinToString(stickersHtmlReplaces, "", null, null, null, 62) + "</span></div>";
                entryHtml.append(stickersHtml);
                attachments.addAll(stickersResources);
            }

            // Build markdown document
            String materialContent = buildShortContent(entry, null) + "\n\n";
            ArrayList imageResources = new ArrayList<>();
            String markdownContent = PdfExport.markdownToHtml(materialContent, PdfExport.predefinedOpts(false));
            Pattern.compile("<img src=\"attachment:\\/\\/[\\S]+.jpg\"");
            StringExt.replace(markdownContent, "class=\"task-list-item\"", "style=\"\"");

            // A minimal html/head/body document is built. Its body becomes both the parsing
            // context and the destination of the parsed fragment.
            HtmlDocument doc = new HtmlDocument();
            doc.parser = doc.parser;
            HtmlElement root = doc.appendElement("html");
            root.appendElement("head");
            root.appendElement("body");
            HtmlElement body = HtmlDocument.findBody(doc);

            // Parse the generated HTML as a fragment inside the body element
            HtmlTreeBuilder treeBuilder = new HtmlTreeBuilder();
            // The tree builder is set up by hand for fragment parsing: a fresh working document,
            // an error list, a character reader with a 32768 buffer over the generated HTML, a
            // tokeniser and empty element stacks.
            DelegateHolder parser = new DelegateHolder();
            parser.errors = new ElementList(0, 1);
            TreeBuilderState initialState = (TreeBuilderState) (treeBuilder.state = ParseState.Initial);
            StringReader reader = new StringReader(markdownContent);
            (treeBuilder.doc = new HtmlDocument()).parser = parser;
            treeBuilder.parser = parser;
            treeBuilder.settings = ParserDefaults.DEFAULT;
            treeBuilder.reader = new CharReader(reader, 32768);
            treeBuilder.currentToken = null;
            treeBuilder.tokeniser = new TokenReader(treeBuilder.reader, (ElementList) parser.errors);
            treeBuilder.stack = new ArrayList<>(32);
            treeBuilder.baseUri = "";
            treeBuilder.state = initialState;
            treeBuilder.originalState = null;
            treeBuilder.baseUriSetFromDoc = false;
            treeBuilder.headElement = null;
            treeBuilder.formElement = null;
            treeBuilder.contextElement = null;
            treeBuilder.formattingElements = new ArrayList<>();
            treeBuilder.tmplInsertMode = new ArrayList<>();
            treeBuilder.emptyEnd = new EndTagToken();
            treeBuilder.framesetOk = true;
            treeBuilder.fosterInserts = false;
            // Setting the body as context element with fragment parsing on makes the markup parse
            // as body content, not as a whole document.
            treeBuilder.contextElement = body;
            treeBuilder.fragmentParsing = true;

            HtmlNode rootNode;
            if (body != null) {
                // The working document copies the quirks mode of the context's owning document, so
                // both are parsed under the same mode.
                if (body.ownerDocument() != null) {
                    treeBuilder.doc.quirksMode = body.ownerDocument().quirksMode;
                }

                // The context tag selects the tokeniser's starting state. For a body context the
                // final branch applies and the tokeniser starts in Data.
                String contextTag = body.tag.tagName;
                if (StringMatch.isOneOf(contextTag, "title", "textarea")) {
                    treeBuilder.tokeniser.state = ReadState.Rcdata;
                } else if (StringMatch.isOneOf(contextTag, "iframe", "noembed", "noframes", "style", "xmp")) {
                    treeBuilder.tokeniser.state = ReadState.Rawtext;
                } else if (contextTag.equals("script")) {
                    treeBuilder.tokeniser.state = ReadState.ScriptData;
                } else if (contextTag.equals("noscript")) {
                    treeBuilder.tokeniser.state = ReadState.Data;
                } else if (contextTag.equals("plaintext")) {
                    treeBuilder.tokeniser.state = ReadState.Data;
                } else {
                    treeBuilder.tokeniser.state = ReadState.Data;
                }

                // A synthetic html root is pushed onto the stack, and the insertion mode is reset
                // from the context. Parsed nodes collect under this root.
                rootNode = new HtmlElement(Tag2.valueOf("html", treeBuilder.settings), "", null);
                treeBuilder.doc.appendChild(rootNode);
                treeBuilder.stack.add(rootNode);
                treeBuilder.resetInsertionMode();

                // setup form element to nearest form on context (up ancestor chain)
                ElementList contextChain = new ElementList();
                // The context element and its ancestors are walked to find the nearest element of
                // type HtmlDocumentNode, which is stored as the form element. For a plain body the
                // search may find nothing.
                HtmlElement.collectAncestors(body, contextChain);
                contextChain.add(0, body);
                for (HtmlElement parent : (Iterable<HtmlElement>) contextChain) {
                    if (parent instanceof HtmlDocumentNode) {
                        treeBuilder.formElement = (HtmlDocumentNode) parent;
                        break;
                    }
                }
            } else {
                rootNode = null;
            }

            // Tokens are pulled until end of file. While nothing is pending, the current tokeniser
            // state consumes more input.
            TokenReader tokeniser = treeBuilder.tokeniser;
            while (true) {
                if (!tokeniser.emitPending) {
                    tokeniser.state.read(tokeniser, tokeniser.reader);
                    continue;
                }

                // Buffered characters are emitted first as one character token. A pending
                // character string comes next. Only when neither exists is the queued token used,
                // and the pending flag is cleared.
                StringBuilder charsBuilder = tokeniser.charsBuilder;
                int length = charsBuilder.length();
                CharacterToken charToken = tokeniser.charToken;
                TokenSink token = charToken;
                if (length != 0) {
                    String chars = charsBuilder.toString();
                    charsBuilder.delete(0, charsBuilder.length());
                    tokeniser.charsString = null;
                    charToken.data = chars;
                } else {
                    String pending = tokeniser.charsString;
                    if (pending != null) {
                        charToken.data = pending;
                        tokeniser.charsString = null;
                    } else {
                        tokeniser.emitPending = false;
                        token = tokeniser.emitToken;
                    }
                }

                // Every token is reset after processing, because the same character and emit token
                // objects are reused for the next read.
                treeBuilder.process(token);
                token.reset();

                // End of file token: parsing is complete
                if (token.type == 6) {
                    // After end of file the children of the synthetic root are collected into an
                    // array.
                    HtmlNode[] nodes = (HtmlNode[]) (body != null ? rootNode.childNodes() : treeBuilder.doc.childNodes())
                            .toArray(new HtmlNode[0]);
                    // The nodes are detached from the working tree before being appended to the
                    // real body.
                    for (int i = nodes.length - 1; i > 0; i--) {
                        nodes[i].remove();
                    }
                    for (HtmlNode node : nodes) {
                        body.appendChild(node);
                    }

                    // Output uses an indent of 2 when the body is serialised to HTML.
                    doc.outputSettings.indentAmount = 2;

                    // Task list items and their parent lists get inline styles that remove bullets
                    // and indentation. Note content keeps no stylesheet classes, so styling has to
                    // be inline.
                    Iterator taskItems = doc.select("li.task-list-item").iterator();
                    while (taskItems.hasNext()) {
                        HtmlNode item = (HtmlElement) taskItems.next();
                        ((HtmlElement) item.parentNode)
                                .attr("style", "list-style-type: none;margin: 0; padding: 0;margin-left: 1em;");
                        item.attr("style", "margin: 0; padding: 0;");
                    }

                    // The primary colour is formatted in base 16 after masking to an unsigned
                    // value, and the first two hex digits are dropped. Example: 0xFF3F51B5 gives
                    // ff3f51b5, then 3f51b5, and the style "color: #3f51b5;".
                    int color = ColorUtils.getColor(context, R.color.colorPrimary);
                    CharsKt.checkRadix(16);
                    String hexRGBA = RadixFormat.format(16, color & 0xffffffffL).substring(2);
                    String hStyle = ModelHelpers.concat("color: #", hexRGBA, ";");

                    // Every element matched by these eight heading selectors gets the same colour
                    // style.
                    String[] headings = {"h1", "h2", "h3", "h4", "h5", "h6", "h7", "h8"};
                    for (int i = 0; i < 8; i++) {
                        Iterator headingIterator = doc.select(headings[i]).iterator();
                        while (headingIterator.hasNext()) {
                            ((HtmlElement) headingIterator.next()).attr("style", hStyle);
                        }
                    }

                    // Blockquotes get a grey background and a left border as inline style.
                    // Paragraphs inside them are made inline, so the quote shows no extra
                    // paragraph gaps.
                    Iterator quotes = doc.select("blockquote").iterator();
                    while (quotes.hasNext()) {
                        ((HtmlElement) quotes.next())
                                .attr("style",
                                        "background: #F0F2F2;border-left: 4px solid #A2A7A8;margin: 1.5em 10px 0;padding: 0.5em 10px;");
                    }

                    Iterator quoteParagraphs = doc.select("blockquote p").iterator();
                    while (quoteParagraphs.hasNext()) {
                        ((HtmlElement) quoteParagraphs.next()).attr("style", "display: inline;");
                    }

                    // Replace images with embedded en-media resources
                    Iterator images = doc.select("img").iterator();
                    // Each img is replaced by an en-media element that references a resource built
                    // from the raw attachment bytes of the document its src names.
                    while (images.hasNext()) {
                        HtmlNode image = (HtmlElement) images.next();
                        String src = image.getAttr("src");
                        String path = src.subSequence(13, src.length() - 4).toString();
                        NoteResource resource = new NoteResource();
                        ResourceBody resourceBody = new ResourceBody();
                        Database imageDatabase = GridDiaryApp.database;
                        // The raw attachment of that document is read fully into memory and
                        // becomes the resource body.
                        // An image whose document or raw attachment is missing is dropped from
                        // the note.
                        Document imageDocument = DataHelper.getDatabase().getExistingDocument(path);
                        Attachment attachment = imageDocument != null
                                ? imageDocument.getCurrentRevision().getAttachment("raw") : null;
                        if (attachment == null) {
                            image.remove();
                            continue;
                        }
                        // The attachment stream is buffered and copied whole into memory. The MIME
                        // type of the resource comes from the attachment's content type.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        InputStream is = attachment.getContent();
                        InputStream bis = FileNames.bufferedStream(is);
                        IOUtils.copy(bis, buffer);
                        resourceBody.body = buffer.toByteArray();
                        resource.data = resourceBody;
                        resource.mime = attachment.getContentType();
                        imageResources.add(resource);

                        // The en-media tag is created with case-preserving tag settings, so its
                        // name keeps the exact spelling ENML expects.
                        HtmlElement resNode = new HtmlElement(Tag2.valueOf("en-media", ParserDefaults.PRESERVE_CASE), doc.baseUri(), null);
                        resNode.attr("type", resource.mime);
                        MessageDigest md;
                        try {
                            md = MessageDigest.getInstance("MD5");
                        } catch (NoSuchAlgorithmException e) {
                            throw new IllegalArgumentException(e);
                        }
                        // The hash is the hex MD5 of the same bytes stored in the resource body,
                        // which is what links the tag to its resource.
                        md.update(resourceBody.body);
                        resNode.attr("hash", Hex.encode(md.digest()));
                        // The img is replaced where it stands, so the image keeps its place in the
                        // text.
                        image.replaceWith(resNode);
                    }

                    // Attributes are stripped from the body through PdfExport.stripAttributes
                    // before serialisation. The body HTML is then appended after the sticker
                    // block.
                    HtmlElement bodyElement = HtmlDocument.findBody(doc);
                    PdfExport.stripAttributes(bodyElement);
                    String bodyHtml = HtmlDocument.findBody(doc).html();
                    StringBuilder contentBuilder = entryHtml.append(bodyHtml);
                    attachments.addAll(imageResources);
                    // Image resources are added after the sticker resources, and the en-note
                    // element is closed. This completes the note content.
                    StringBuilder noteContent = contentBuilder.append("</en-note>");

                    Entry.Slot slot = entry.getSlot();
                    // The entry must have a slot here, because its title becomes the note title. A
                    // slot-less entry fails with an exception after all the content work above.
                    Intrinsics.checkNotNull(slot);
                    String noteTitle = QueryBuilder.slotTitle(context, slot);

                    // All three flags stay false, so the optional filter fields 1, 2 and 7 are
                    // never sent. The filter only restricts results to the journal's notebook.
                    boolean[] findFlags = new boolean[3];
                    String notebookGuid = enJournalTag.guid;
                    // Notes are cached per notebook guid, so every entry of the same journal in a
                    // batch shares one fetched list. Only a completed fetch is put into the cache.
                    List journalNotes = (List) journalNotesCache.get(notebookGuid);
                    if (journalNotes == null) {
                        ArrayList foundNotes = new ArrayList<>();
                        journalNotes = foundNotes;
                        // offset grows by the size of each non-empty page. Example: pages of 100,
                        // 100 and 37 notes, then an empty page, make requests at offsets 0, 100,
                        // 200 and 237.
                        int offset = 0;
                        // Thrift call: findNotes, fetched in pages of 100 until an empty page
                        pages:
                        while (true) {
                            int seqId = client.seqId + 1;
                            client.seqId = seqId;
                            BinaryProtocol out = client.output;
                            if (out.strictWrite) {
                                out.writeI32(-2147418111);
                                out.writeString("findNotes");
                                out.writeI32(seqId);
                            } else {
                                out.writeString("findNotes");
                                out.writeByte((byte) 1);
                                out.writeI32(seqId);
                            }
                            // Field 1 is the token, when present. The filter struct follows as
                            // field 2, and the offset and the page size of 100 are sent as fields
                            // 3 and 4.
                            if (authToken != null) {
                                out.writeByte((byte) 11);
                                out.writeI16((short) 1);
                                out.writeString(authToken);
                            }
                            out.writeByte((byte) 12);
                            out.writeI16((short) 2);
                            if (findFlags[0]) {
                                out.writeByte((byte) 8);
                                out.writeI16((short) 1);
                                out.writeI32(0);
                            }
                            if (findFlags[1]) {
                                out.writeByte((byte) 2);
                                out.writeI16((short) 2);
                                out.writeByte((byte) 0);
                            }
                            // The notebook guid from the journal tag is field 4 of the filter. It
                            // is left out when the guid is null.
                            if (notebookGuid != null) {
                                out.writeByte((byte) 11);
                                out.writeI16((short) 4);
                                out.writeString(notebookGuid);
                            }
                            if (findFlags[2]) {
                                out.writeByte((byte) 2);
                                out.writeI16((short) 7);
                                out.writeByte((byte) 0);
                            }
                            // The first zero byte ends the filter struct. Offset, page size and
                            // the final zero byte that ends the arguments follow.
                            out.writeByte((byte) 0);
                            out.writeByte((byte) 8);
                            out.writeI16((short) 3);
                            out.writeI32(offset);
                            out.writeByte((byte) 8);
                            out.writeI16((short) 4);
                            out.writeI32(100);
                            out.writeByte((byte) 0);
                            ((ProtocolTransport) out.transport).flush();

                            BinaryProtocol in = client.input;
                            MessageHeader header = in.readMessageBegin();
                            if (header.type == 3) {
                                throw ThriftError.readApplicationError(in);
                            }
                            if (header.seqId != client.seqId) {
                                throw new ThriftError("findNotes failed: out of sequence response");
                            }
                            // Result field 0 is a note search result whose fields are read inline.
                            // Fields 1 to 3 are errors, and other fields are skipped.
                            NoteSearchResult noteList = null;
                            UserError userError = null;
                            SystemError systemError = null;
                            NotFoundError notFoundError = null;
                            fields:
                            while (true) {
                                FieldHeader field = in.readFieldBegin();
                                byte fieldType = field.type;
                                if (fieldType == 0) {
                                    // A non-empty page is added to the list and the next page is
                                    // requested. An empty page stores the accumulated list in the
                                    // cache and leaves the paging loop.
                                    if (noteList != null) {
                                        ArrayList notes = noteList.notes;
                                        if (notes.size() > 0) {
                                            foundNotes.addAll(notes);
                                            offset += notes.size();
                                            break;
                                        }
                                        journalNotesCache.put(enJournalTag.guid, journalNotes);
                                        break pages;
                                    }
                                    if (userError != null) {
                                        throw userError;
                                    }
                                    if (systemError != null) {
                                        throw systemError;
                                    }
                                    if (notFoundError != null) {
                                        throw notFoundError;
                                    }
                                    throw new ThriftError("findNotes failed: unknown result");
                                }
                                short fieldId = field.id;
                                if (fieldId != 0) {
                                    if (fieldId != 1) {
                                        if (fieldId != 2) {
                                            if (fieldId != 3) {
                                                ProtocolSkipper.skip(in, fieldType);
                                            } else if (fieldType == 12) {
                                                notFoundError = new NotFoundError();
                                                notFoundError.read(in);
                                            } else {
                                                ProtocolSkipper.skip(in, fieldType);
                                            }
                                        } else if (fieldType == 12) {
                                            systemError = new SystemError();
                                            systemError.read(in);
                                        } else {
                                            ProtocolSkipper.skip(in, fieldType);
                                        }
                                    } else if (fieldType == 12) {
                                        userError = new UserError();
                                        userError.read(in);
                                    } else {
                                        ProtocolSkipper.skip(in, fieldType);
                                    }
                                } else {
                                    if (fieldType == 12) {
                                        noteList = new NoteSearchResult();
                                        noteList.isSet = new boolean[3];
                                        while (true) {
                                            FieldHeader structField = in.readFieldBegin();
                                            boolean[] isSet = noteList.isSet;
                                            byte structFieldType = structField.type;
                                            // When the struct ends, startIndex, totalNotes and
                                            // notes must all have been present, otherwise a
                                            // ThriftError is thrown. updateCount and the term
                                            // lists are optional.
                                            if (structFieldType == 0) {
                                                if (!isSet[0]) {
                                                    throw new ThriftError("Required field 'startIndex' is unset! Struct:"
                                                            + noteList.toString());
                                                }
                                                if (!isSet[1]) {
                                                    throw new ThriftError("Required field 'totalNotes' is unset! Struct:"
                                                            + noteList.toString());
                                                }
                                                if (!noteList.isSetNotes()) {
                                                    throw new ThriftError("Required field 'notes' is unset! Struct:"
                                                            + noteList.toString());
                                                }
                                                continue fields;
                                            }
                                            switch (structField.id) {
                                                case 1:
                                                    if (structFieldType == 8) {
                                                        noteList.startIndex = in.readI32();
                                                        isSet[0] = true;
                                                        continue;
                                                    }
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                                case 2:
                                                    if (structFieldType == 8) {
                                                        noteList.totalNotes = in.readI32();
                                                        isSet[1] = true;
                                                        continue;
                                                    }
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                                case 3:
                                                    // Lists are read by first taking the size from the
                                                    // list header and then that many elements. The notes
                                                    // are parsed one by one with EvernoteNote.read.
                                                    if (structFieldType == 15) {
                                                        ListHeader listHeader = in.readListBegin();
                                                        int size;
                                                        noteList.notes = new ArrayList<>(size = listHeader.size);
                                                        for (int j = 0; j < size; j++) {
                                                            EvernoteNote note = new EvernoteNote();
                                                            note.read(in);
                                                            noteList.notes.add(note);
                                                        }
                                                        continue;
                                                    }
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                                case 4:
                                                    if (structFieldType == 15) {
                                                        ListHeader listHeader = in.readListBegin();
                                                        int size;
                                                        noteList.searchedTerms = new ArrayList<>(size = listHeader.size);
                                                        for (int j = 0; j < size; j++) {
                                                            String term = in.readString();
                                                            noteList.searchedTerms.add(term);
                                                        }
                                                        continue;
                                                    }
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                                case 5:
                                                    if (structFieldType == 15) {
                                                        ListHeader listHeader = in.readListBegin();
                                                        int size;
                                                        noteList.ignoredTerms = new ArrayList<>(size = listHeader.size);
                                                        for (int j = 0; j < size; j++) {
                                                            String term = in.readString();
                                                            noteList.ignoredTerms.add(term);
                                                        }
                                                        continue;
                                                    }
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                                case 6:
                                                    if (structFieldType == 8) {
                                                        noteList.updateCount = in.readI32();
                                                        isSet[2] = true;
                                                        continue;
                                                    }
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                                default:
                                                    ProtocolSkipper.skip(in, structFieldType);
                                                    continue;
                                            }
                                        }
                                    }
                                    ProtocolSkipper.skip(in, fieldType);
                                }
                            }
                        }
                    }

                    // Linear search for the first cached note whose title equals the slot title.
                    // Note titles are the matching key, so two slots with the same title map to
                    // one note.
                    Iterator noteIterator = ((Iterable) journalNotes).iterator();
                    Object foundNote;
                    do {
                        if (!noteIterator.hasNext()) {
                            foundNote = null;
                            break;
                        }
                        foundNote = noteIterator.next();
                    } while (!Intrinsics.areEqual(((EvernoteNote) foundNote).title, noteTitle));
                    EvernoteNote existingNote = (EvernoteNote) foundNote;

                    // For a new export an existing note with the same title is kept, and the
                    // method returns without any server call.
                    if (existingNote != null && isNew) {
                        return;
                    }

                    EvernoteNote newNote;
                    // When a note exists, the cached object itself is modified. The cached list
                    // therefore reflects the new content for later entries.
                    if (existingNote == null) {
                        newNote = new EvernoteNote();
                    } else {
                        newNote = existingNote;
                    }

                    // Content, resources, notebook guid and title always replace what the note
                    // had. Resources are the same list that collected stickers and images.
                    newNote.content = noteContent.toString();
                    newNote.resources = attachments;
                    newNote.notebookGuid = enJournalTag.guid;
                    newNote.title = noteTitle;

                    if (hasTags) {
                        Iterable noteTags = (Iterable) entryTagList;
                        // Tag guids are taken from the resolved tags in order. A list that is
                        // empty because no tag was resolved clears the note's tags.
                        ArrayList tagGuids = new ArrayList<>(CollectionsHelper.sizeOrDefault(noteTags, 10));
                        for (NoteTag noteTag : (Iterable<NoteTag>) noteTags) {
                            tagGuids.add(noteTag.guid);
                        }
                        newNote.tagGuids = tagGuids;
                    }

                    // An existing note is updated with its guid taken from the search, and the
                    // method returns as soon as a result note is read. The createNote call below
                    // runs only for a note that is not yet there.
                    if (existingNote != null) {
                        // Thrift call: updateNote
                        int seqId = client.seqId + 1;
                        client.seqId = seqId;
                        BinaryProtocol out = client.output;
                        if (out.strictWrite) {
                            out.writeI32(-2147418111);
                            out.writeString("updateNote");
                            out.writeI32(seqId);
                        } else {
                            out.writeString("updateNote");
                            out.writeByte((byte) 1);
                            out.writeI32(seqId);
                        }
                        if (authToken != null) {
                            out.writeByte((byte) 11);
                            out.writeI16((short) 1);
                            out.writeString(authToken);
                        }
                        out.writeByte((byte) 12);
                        out.writeI16((short) 2);
                        // existingNote is the same object as newNote at this point, so the updated
                        // fields set above are what is written.
                        existingNote.write(out);
                        out.writeByte((byte) 0);
                        ((ProtocolTransport) out.transport).flush();

                        BinaryProtocol in = client.input;
                        MessageHeader header = in.readMessageBegin();
                        if (header.type == 3) {
                            throw ThriftError.readApplicationError(in);
                        }
                        if (header.seqId != client.seqId) {
                            throw new ThriftError("updateNote failed: out of sequence response");
                        }
                        SystemError systemError = null;
                        NotFoundError notFoundError = null;
                        EvernoteNote resultNote = null;
                        UserError userError = null;
                        // As with createTag, a result note means success. Otherwise the first
                        // present error is thrown, and with none an unknown-result error is
                        // raised.
                        while (true) {
                            FieldHeader field = in.readFieldBegin();
                            byte fieldType = field.type;
                            if (fieldType == 0) {
                                if (resultNote != null) {
                                    return;
                                }
                                if (userError != null) {
                                    throw userError;
                                }
                                if (systemError != null) {
                                    throw systemError;
                                }
                                if (notFoundError != null) {
                                    throw notFoundError;
                                }
                                throw new ThriftError("updateNote failed: unknown result");
                            }
                            short fieldId = field.id;
                            if (fieldId != 0) {
                                if (fieldId != 1) {
                                    if (fieldId != 2) {
                                        if (fieldId != 3) {
                                            ProtocolSkipper.skip(in, fieldType);
                                            continue;
                                        }
                                        if (fieldType == 12) {
                                            notFoundError = new NotFoundError();
                                            notFoundError.read(in);
                                            continue;
                                        }
                                        ProtocolSkipper.skip(in, fieldType);
                                        continue;
                                    }
                                    if (fieldType == 12) {
                                        systemError = new SystemError();
                                        systemError.read(in);
                                        continue;
                                    }
                                    ProtocolSkipper.skip(in, fieldType);
                                    continue;
                                }
                                if (fieldType == 12) {
                                    userError = new UserError();
                                    userError.read(in);
                                    continue;
                                }
                                ProtocolSkipper.skip(in, fieldType);
                                continue;
                            }
                            if (fieldType == 12) {
                                resultNote = new EvernoteNote();
                                resultNote.read(in);
                                continue;
                            }
                            ProtocolSkipper.skip(in, fieldType);
                        }
                    }

                    // Thrift call: createNote
                    int seqId = client.seqId + 1;
                    // Creating a note uses the same framing as updating one: token as field 1 and
                    // the note struct as field 2.
                    client.seqId = seqId;
                    BinaryProtocol out = client.output;
                    if (out.strictWrite) {
                        out.writeI32(-2147418111);
                        out.writeString("createNote");
                        out.writeI32(seqId);
                    } else {
                        out.writeString("createNote");
                        out.writeByte((byte) 1);
                        out.writeI32(seqId);
                    }
                    if (authToken != null) {
                        out.writeByte((byte) 11);
                        out.writeI16((short) 1);
                        out.writeString(authToken);
                    }
                    out.writeByte((byte) 12);
                    out.writeI16((short) 2);
                    // The new note has no guid yet. The server assigns one and returns the stored
                    // note, which is read but not kept.
                    newNote.write(out);
                    out.writeByte((byte) 0);
                    ((ProtocolTransport) out.transport).flush();

                    BinaryProtocol in = client.input;
                    MessageHeader header = in.readMessageBegin();
                    if (header.type == 3) {
                        throw ThriftError.readApplicationError(in);
                    }
                    if (header.seqId != client.seqId) {
                        throw new ThriftError("createNote failed: out of sequence response");
                    }
                    SystemError systemError = null;
                    NotFoundError notFoundError = null;
                    EvernoteNote resultNote = null;
                    UserError userError = null;
                    while (true) {
                        FieldHeader field = in.readFieldBegin();
                        byte fieldType = field.type;
                        if (fieldType == 0) {
                            // The method returns only after the server's result note has been
                            // read. Every failure path throws.
                            if (resultNote != null) {
                                return;
                            }
                            if (userError != null) {
                                throw userError;
                            }
                            if (systemError != null) {
                                throw systemError;
                            }
                            if (notFoundError != null) {
                                throw notFoundError;
                            }
                            throw new ThriftError("createNote failed: unknown result");
                        }
                        short fieldId = field.id;
                        if (fieldId != 0) {
                            if (fieldId != 1) {
                                if (fieldId != 2) {
                                    if (fieldId != 3) {
                                        ProtocolSkipper.skip(in, fieldType);
                                        continue;
                                    }
                                    if (fieldType == 12) {
                                        notFoundError = new NotFoundError();
                                        notFoundError.read(in);
                                        continue;
                                    }
                                    ProtocolSkipper.skip(in, fieldType);
                                    continue;
                                }
                                if (fieldType == 12) {
                                    systemError = new SystemError();
                                    systemError.read(in);
                                    continue;
                                }
                                ProtocolSkipper.skip(in, fieldType);
                                continue;
                            }
                            if (fieldType == 12) {
                                userError = new UserError();
                                userError.read(in);
                                continue;
                            }
                            ProtocolSkipper.skip(in, fieldType);
                            continue;
                        }
                        if (fieldType == 12) {
                            resultNote = new EvernoteNote();
                            resultNote.read(in);
                            continue;
                        }
                        ProtocolSkipper.skip(in, fieldType);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Thrift, service and I/O exceptions from any step reach the caller unchanged through
            // rethrow. Tags or notebooks created before the failure stay in the caller's lists.
            throw rethrow(thrown);
        }
    }

    // Markdown content of the entry preceded by a horizontal rule
    public final String buildShortContent(Entry entry, String journalId) {
        // The horizontal rule is placed above the grid Markdown. Example: one grid "Goals" with
        // "Run" gives "- - -\n\n# Goals\n\nRun\n\n".
        StringBuilder builder = new StringBuilder();

        builder.append("- ").append("- ").append("-").append("\n\n");
        // The call passes this instance and forwards journalId, so null or empty keeps every
        // edited grid.
        builder.append(buildMarkdownContent(this, entry, journalId));
        return builder.toString();
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased at run time, so the original
        // throwable is thrown as it is while the compiler treats it as unchecked. Callers write
        // "throw rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
