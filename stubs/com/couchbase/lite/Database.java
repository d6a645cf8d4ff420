// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: a document store kept
// in one folder ("<name>.cblite2"): revisions as JSON in SQLite (android.database.sqlite), attachment
// bodies as files named by their SHA-1 digest, views indexed in memory, change listeners and live
// queries told of each committed change, and replication to another such folder.
package com.couchbase.lite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.couchbase.lite.replicator.Replication;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Database {

    public interface ChangeListener {
        void changed(ChangeEvent event);
    }

    public static class ChangeEvent {
        private final Database source;
        private final List<DocumentChange> changes;
        private final boolean external;

        ChangeEvent(Database source, List<DocumentChange> changes, boolean external) {
            this.source = source;
            this.changes = changes;
            this.external = external;
        }

        public Database getSource() {
            return source;
        }

        public List<DocumentChange> getChanges() {
            return changes;
        }

        /** True when the changes came in by replication. */
        public boolean isExternal() {
            return external;
        }
    }

    static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<String, Database> OPEN = new HashMap<>();

    private final Manager manager;
    private final String name;
    private final File dir;
    private final SQLiteDatabase sql;
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LiveQuery> liveQueries = new CopyOnWriteArrayList<>();
    private final Map<String, View> views = new HashMap<>();
    private final ThreadLocal<Tx> tx = new ThreadLocal<>();
    final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "database-worker");
        t.setDaemon(true);
        return t;
    });
    private boolean open = true;

    /** The changes of one thread's open transaction, told to listeners when it commits. */
    private static final class Tx {
        int depth;
        boolean failed;
        boolean external;
        final List<DocumentChange> changes = new ArrayList<>();
    }

    /** One stored revision. */
    static final class Rev {
        final long seq;
        final String docId;
        final String revId;
        final String parent;
        final boolean deleted;
        final String json;

        Rev(long seq, String docId, String revId, String parent, boolean deleted, String json) {
            this.seq = seq;
            this.docId = docId;
            this.revId = revId;
            this.parent = parent;
            this.deleted = deleted;
            this.json = json;
        }

        int generation() {
            return generationOf(revId);
        }
    }

    private Database(Manager manager, String name, File dir, boolean readOnly) {
        this.manager = manager;
        this.name = name;
        this.dir = dir;
        if (!dir.isDirectory() && (readOnly || !dir.mkdirs())) {
            throw new CouchbaseLiteException("Cannot open database folder " + dir, 500);
        }
        new File(dir, "attachments").mkdirs();
        sql = SQLiteDatabase.openOrCreateDatabase(new File(dir, "db.sqlite3"), null);
        sql.execSQL("CREATE TABLE IF NOT EXISTS revs (seq INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " doc_id TEXT NOT NULL, rev_id TEXT NOT NULL, parent TEXT, deleted INTEGER NOT NULL,"
                + " json TEXT NOT NULL, UNIQUE (doc_id, rev_id))");
        sql.execSQL("CREATE INDEX IF NOT EXISTS revs_parent ON revs (doc_id, parent)");
        sql.execSQL("CREATE TABLE IF NOT EXISTS checkpoints (remote TEXT PRIMARY KEY, last_seq INTEGER)");
    }

    /** The one open instance for a folder, shared by every Manager and replication that opens it. */
    static Database open(Manager manager, String name, File dir, boolean readOnly) {
        String key = dir.getAbsoluteFile().toPath().normalize().toString();
        synchronized (OPEN) {
            Database db = OPEN.get(key);
            if (db == null || !db.open) {
                db = new Database(manager, name, dir, readOnly);
                OPEN.put(key, db);
            }
            return db;
        }
    }

    public String getName() {
        return name;
    }

    public Manager getManager() {
        return manager;
    }

    File getDir() {
        return dir;
    }

    public boolean close() {
        synchronized (OPEN) {
            OPEN.values().remove(this);
        }
        for (LiveQuery query : liveQueries) {
            query.stop();
        }
        open = false;
        sql.close();
        return true;
    }

    /** Closes the database and deletes its folder with everything in it. */
    public void delete() {
        close();
        deleteTree(dir);
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    // ---- documents ----

    /** The document with this id, whether or not it has been saved yet. */
    public Document getDocument(String documentId) {
        if (documentId == null || documentId.isEmpty()) {
            return null;
        }
        return new Document(this, documentId);
    }

    /** The document with this id, or null when it was never saved or is deleted. */
    public Document getExistingDocument(String documentId) {
        if (documentId == null || documentId.isEmpty()) {
            return null;
        }
        Rev winner = winner(documentId);
        return winner == null || winner.deleted ? null : new Document(this, documentId);
    }

    /** A new document with a unique id; it exists once a revision of it is saved. */
    public Document createDocument() {
        return new Document(this, UUID.randomUUID().toString().toLowerCase());
    }

    /** A query on all the documents (see Query.AllDocsMode). */
    public Query createAllDocumentsQuery() {
        return new Query(this, null);
    }

    /** Number of documents that are not deleted. */
    public int getDocumentCount() {
        int count = 0;
        for (String docId : allDocIds()) {
            Rev winner = winner(docId);
            if (winner != null && !winner.deleted) {
                count++;
            }
        }
        return count;
    }

    // ---- views and queries ----

    public View getView(String viewName) {
        synchronized (views) {
            View view = views.get(viewName);
            if (view == null) {
                view = new View(this, viewName);
                views.put(viewName, view);
            }
            return view;
        }
    }

    /** The view of this name when one was made in this database, else null. */
    public View getExistingView(String viewName) {
        synchronized (views) {
            return views.get(viewName);
        }
    }

    void forgetView(View view) {
        synchronized (views) {
            views.values().remove(view);
        }
    }

    void addLiveQuery(LiveQuery query) {
        if (!liveQueries.contains(query)) {
            liveQueries.add(query);
        }
    }

    void removeLiveQuery(LiveQuery query) {
        liveQueries.remove(query);
    }

    // ---- replication ----

    /** Pushes this database's revisions to the database in the folder the URL names (file: URL). */
    public Replication createPushReplication(URL remote) {
        // Couchbase Lite pushes to a server URL over HTTP; in this stub the remote is the folder
        // database that the file: URL names.
        return new Replication(this, remote, false);
    }

    /** Pulls the revisions of the database in the folder the URL names (file: URL) into this one. */
    public Replication createPullReplication(URL remote) {
        return new Replication(this, remote, true);
    }

    // ---- transactions and change notification ----

    public void addChangeListener(ChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** Runs the task in one transaction: committed when it returns true, rolled back otherwise. */
    public boolean runInTransaction(TransactionalTask task) {
        boolean commit = false;
        begin(false);
        try {
            commit = task.run();
        } finally {
            end(commit);
        }
        return commit;
    }

    private void begin(boolean external) {
        Tx current = tx.get();
        if (current == null) {
            current = new Tx();
            tx.set(current);
        }
        current.external |= external;
        current.depth++;
        sql.beginTransaction();
    }

    private void end(boolean commit) {
        Tx current = tx.get();
        if (commit) {
            sql.setTransactionSuccessful();
        } else {
            current.failed = true;
        }
        sql.endTransaction();
        if (--current.depth > 0) {
            return;
        }
        tx.remove();
        if (!current.failed && !current.changes.isEmpty()) {
            ChangeEvent event = new ChangeEvent(this, Collections.unmodifiableList(current.changes),
                    current.external);
            for (ChangeListener listener : listeners) {
                listener.changed(event);
            }
            for (LiveQuery query : liveQueries) {
                query.databaseChanged();
            }
        }
    }

    // ---- revision storage ----

    static int generationOf(String revId) {
        int dash = revId.indexOf('-');
        try {
            return Integer.parseInt(revId.substring(0, dash));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Rev readRev(Cursor c) {
        return new Rev(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) != 0,
                c.getString(5));
    }

    private List<Rev> revs(String where, String... args) {
        List<Rev> result = new ArrayList<>();
        try (Cursor c = sql.rawQuery("SELECT seq, doc_id, rev_id, parent, deleted, json FROM revs r WHERE "
                + where + " ORDER BY seq", args)) {
            while (c.moveToNext()) {
                result.add(readRev(c));
            }
        }
        return result;
    }

    Rev rev(String docId, String revId) {
        List<Rev> found = revs("doc_id = ? AND rev_id = ?", docId, revId);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Revisions with no child. */
    List<Rev> leaves(String docId) {
        return revs("doc_id = ? AND NOT EXISTS (SELECT 1 FROM revs c WHERE c.doc_id = r.doc_id"
                + " AND c.parent = r.rev_id)", docId);
    }

    /** The current revision: the live leaf of highest generation (ties by revision id), else the
     * highest deleted leaf. */
    Rev winner(String docId) {
        Rev best = null;
        for (Rev leaf : leaves(docId)) {
            if (best == null || beats(leaf, best)) {
                best = leaf;
            }
        }
        return best;
    }

    static boolean beats(Rev a, Rev b) {
        if (a.deleted != b.deleted) {
            return !a.deleted;
        }
        if (a.generation() != b.generation()) {
            return a.generation() > b.generation();
        }
        return a.revId.compareTo(b.revId) > 0;
    }

    /** The chain from the first revision to this one. */
    List<Rev> history(Rev rev) {
        List<Rev> chain = new ArrayList<>();
        for (Rev r = rev; r != null; r = r.parent == null ? null : rev(r.docId, r.parent)) {
            chain.add(0, r);
        }
        return chain;
    }

    List<String> allDocIds() {
        List<String> ids = new ArrayList<>();
        try (Cursor c = sql.rawQuery("SELECT DISTINCT doc_id FROM revs ORDER BY doc_id", null)) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        }
        return ids;
    }

    long lastSequence() {
        try (Cursor c = sql.rawQuery("SELECT MAX(seq) FROM revs", null)) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /** Ids of the documents with a revision stored after this sequence. */
    Set<String> docsChangedSince(long seq) {
        Set<String> ids = new LinkedHashSet<>();
        try (Cursor c = sql.rawQuery("SELECT doc_id FROM revs WHERE seq > ? ORDER BY seq",
                new String[]{String.valueOf(seq)})) {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        }
        return ids;
    }

    List<Rev> revsSince(long seq) {
        return revs("seq > ?", String.valueOf(seq));
    }

    /** A revision's properties as the store returns them: its JSON plus _id and _rev. */
    Map<String, Object> properties(Rev rev) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("_id", rev.docId);
        props.put("_rev", rev.revId);
        props.putAll(parse(rev.json));
        return props;
    }

    static Map<String, Object> parse(String json) {
        try {
            return JSON.readValue(json, new TypeReference<LinkedHashMap<String, Object>>() {
            });
        } catch (IOException e) {
            throw new CouchbaseLiteException(e);
        }
    }

    static String toJson(Object value) {
        try {
            return JSON.writeValueAsString(value);
        } catch (IOException e) {
            throw new CouchbaseLiteException(e);
        }
    }

    static Object fromJson(String json) {
        try {
            return JSON.readValue(json, Object.class);
        } catch (IOException e) {
            throw new CouchbaseLiteException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static String digest(String algorithm, byte[] data) {
        try {
            return hex(MessageDigest.getInstance(algorithm).digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new CouchbaseLiteException(e);
        }
    }

    File blobFile(String digest) {
        return new File(new File(dir, "attachments"), digest.replace("sha1-", "") + ".blob");
    }

    /** Keeps an attachment body and returns its digest. */
    String storeBlob(byte[] data) {
        String digest = "sha1-" + digest("SHA-1", data);
        File file = blobFile(digest);
        if (!file.exists()) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                throw new CouchbaseLiteException(e);
            }
        }
        return digest;
    }

    /**
     * Saves a new revision of a document as a child of parentRevId (null for a first revision).
     * Without allowConflict the parent must be the current revision; with it, any stored revision.
     */
    Rev putRevision(String docId, String parentRevId, Map<String, Object> properties,
                    Map<String, UnsavedRevision.NewAttachment> newAttachments, boolean deletion,
                    boolean allowConflict) {
        begin(false);
        boolean commit = false;
        try {
            Rev current = winner(docId);
            if (parentRevId == null) {
                if (current != null && !current.deleted && !allowConflict) {
                    throw new CouchbaseLiteException("Document update conflict: " + docId, 409);
                }
                if (current != null && current.deleted) {
                    parentRevId = current.revId;
                }
            } else {
                Rev parent = rev(docId, parentRevId);
                if (parent == null) {
                    throw new CouchbaseLiteException("Parent revision not found: " + parentRevId, 404);
                }
                if (!allowConflict && (current == null || !current.revId.equals(parentRevId))) {
                    throw new CouchbaseLiteException("Document update conflict: " + docId, 409);
                }
            }
            int generation = parentRevId == null ? 1 : generationOf(parentRevId) + 1;
            Map<String, Object> body = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                String key = entry.getKey();
                if (!key.equals("_id") && !key.equals("_rev") && !key.equals("_deleted")) {
                    body.put(key, entry.getValue());
                }
            }
            Map<String, Object> attachments = new LinkedHashMap<>();
            if (body.get("_attachments") instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) body.get("_attachments")).entrySet()) {
                    attachments.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            for (Map.Entry<String, UnsavedRevision.NewAttachment> entry : newAttachments.entrySet()) {
                UnsavedRevision.NewAttachment att = entry.getValue();
                Map<String, Object> meta = new LinkedHashMap<>();
                meta.put("content_type", att.contentType);
                meta.put("digest", storeBlob(att.data));
                meta.put("length", att.data.length);
                meta.put("revpos", generation);
                meta.put("stub", true);
                attachments.put(entry.getKey(), meta);
            }
            body.remove("_attachments");
            if (!attachments.isEmpty()) {
                body.put("_attachments", attachments);
            }
            if (deletion) {
                body.put("_deleted", true);
            }
            String json = toJson(body);
            String revId = generation + "-" + digest("MD5", (parentRevId + "\n" + json)
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
            Rev saved = insert(docId, revId, parentRevId, deletion, json);
            commit = true;
            return saved;
        } finally {
            end(commit);
        }
    }

    private Rev insert(String docId, String revId, String parent, boolean deleted, String json) {
        Rev existing = rev(docId, revId);
        if (existing != null) {
            return existing;
        }
        ContentValues values = new ContentValues();
        values.put("doc_id", docId);
        values.put("rev_id", revId);
        values.put("parent", parent);
        values.put("deleted", deleted ? 1 : 0);
        values.put("json", json);
        long seq = sql.insertOrThrow("revs", null, values);
        Rev rev = new Rev(seq, docId, revId, parent, deleted, json);
        tx.get().changes.add(new DocumentChange(docId, revId, deleted));
        return rev;
    }

    /**
     * Stores revisions copied from another database as they are (same ids and parents), with the
     * attachment bodies they name; revisions already here are skipped. Used by replication.
     */
    void insertRevisions(List<Rev> incoming, Database from) {
        begin(true);
        boolean commit = false;
        try {
            for (Rev rev : incoming) {
                Object attachments = parse(rev.json).get("_attachments");
                if (attachments instanceof Map) {
                    for (Object meta : ((Map<?, ?>) attachments).values()) {
                        Object digest = meta instanceof Map ? ((Map<?, ?>) meta).get("digest") : null;
                        if (digest != null && !blobFile(digest.toString()).exists()) {
                            storeBlob(java.nio.file.Files.readAllBytes(
                                    from.blobFile(digest.toString()).toPath()));
                        }
                    }
                }
                insert(rev.docId, rev.revId, rev.parent, rev.deleted, rev.json);
            }
            commit = true;
        } catch (IOException e) {
            throw new CouchbaseLiteException(e);
        } finally {
            end(commit);
        }
    }

    long checkpoint(String remote) {
        try (Cursor c = sql.rawQuery("SELECT last_seq FROM checkpoints WHERE remote = ?", new String[]{remote})) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    void setCheckpoint(String remote, long seq) {
        ContentValues values = new ContentValues();
        values.put("remote", remote);
        values.put("last_seq", seq);
        sql.insertWithOnConflict("checkpoints", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
