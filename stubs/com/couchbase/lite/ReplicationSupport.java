// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: the store side of
// com.couchbase.lite.replicator.Replication: opening the other database and copying revisions.
package com.couchbase.lite;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntConsumer;

public final class ReplicationSupport {
    private ReplicationSupport() {
    }

    /** Opens the database kept in this folder; its parent folder must exist (else: offline). */
    public static Database openRemote(Database local, File folder) {
        File parent = folder.getAbsoluteFile().getParentFile();
        if (parent == null || !parent.isDirectory()) {
            throw new CouchbaseLiteException("Remote database unreachable: " + folder, 503);
        }
        String name = folder.getName().replaceFirst("\\.cblite2$", "");
        return Database.open(new Manager(parent, Manager.DEFAULT_OPTIONS), name, folder, false);
    }

    /** For each document changed in source since the checkpoint: its revisions target lacks, oldest first. */
    private static Map<String, List<Database.Rev>> missing(Database source, Database target, long since) {
        Map<String, List<Database.Rev>> result = new LinkedHashMap<>();
        for (Database.Rev rev : source.revsSince(since)) {
            if (target.rev(rev.docId, rev.revId) != null) {
                continue;
            }
            List<Database.Rev> revs = result.computeIfAbsent(rev.docId, id -> new ArrayList<>());
            for (Database.Rev ancestor : source.history(rev)) {
                if (target.rev(ancestor.docId, ancestor.revId) == null && !contains(revs, ancestor)) {
                    revs.add(ancestor);
                }
            }
        }
        return result;
    }

    private static boolean contains(List<Database.Rev> revs, Database.Rev rev) {
        for (Database.Rev r : revs) {
            if (r.revId.equals(rev.revId)) {
                return true;
            }
        }
        return false;
    }

    public static Set<String> pending(Database local, Database target, String checkpointKey) {
        return new LinkedHashSet<>(missing(local, target, local.checkpoint(checkpointKey)).keySet());
    }

    /**
     * Copies to target what source has and target lacks since the checkpoint kept in local under this
     * key, one document after another in one transaction (target's listeners and views see the
     * pass as one change), then moves the checkpoint on.
     */
    public static void copy(Database source, Database target, Database local, String checkpointKey,
                            IntConsumer onTotal, Runnable onDocumentDone) {
        long last = source.lastSequence();
        Map<String, List<Database.Rev>> missing = missing(source, target, local.checkpoint(checkpointKey));
        onTotal.accept(missing.size());
        target.runInTransaction(() -> {
            for (List<Database.Rev> revs : missing.values()) {
                target.insertRevisions(revs, source);
                onDocumentDone.run();
            }
            return true;
        });
        local.setCheckpoint(checkpointKey, last);
    }
}
