// Stand-in for Couchbase Lite 1.x (com.couchbase.lite.replicator), which no registry serves. No sync
// server is rebuilt: the "remote" is another database on this machine, named by a file: URL of its
// folder ("<name>.cblite2"). A push copies the revisions this database has and the remote lacks (with
// their attachment bodies and parent links, so concurrent edits meet as conflicts), a pull the other
// way; a checkpoint per remote keeps the last sequence copied. Passes run on a background thread; a
// continuous replication runs a pass after each change to its source and stays idle in between.
package com.couchbase.lite.replicator;

import com.couchbase.lite.Database;
import com.couchbase.lite.ReplicationSupport;

import java.io.File;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Replication {

    public enum ReplicationStatus {
        REPLICATION_STOPPED,
        REPLICATION_OFFLINE,
        REPLICATION_IDLE,
        REPLICATION_ACTIVE
    }

    public interface ChangeListener {
        void changed(ChangeEvent event);
    }

    public static class ChangeEvent {
        private final Replication source;
        private final ReplicationStatus status;
        private final int changeCount;
        private final int completedChangeCount;
        private final Throwable error;

        ChangeEvent(Replication source) {
            this.source = source;
            this.status = source.status;
            this.changeCount = source.changesCount;
            this.completedChangeCount = source.completedChangesCount;
            this.error = source.lastError;
        }

        public Replication getSource() {
            return source;
        }

        public ReplicationStatus getStatus() {
            return status;
        }

        public int getChangeCount() {
            return changeCount;
        }

        public int getCompletedChangeCount() {
            return completedChangeCount;
        }

        public Throwable getError() {
            return error;
        }
    }

    private final Database local;
    private final URL remoteUrl;
    private final boolean pull;
    private final CopyOnWriteArrayList<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService runner = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "replication");
        t.setDaemon(true);
        return t;
    });
    private final Database.ChangeListener sourceListener = event -> schedulePass();
    private volatile ReplicationStatus status = ReplicationStatus.REPLICATION_STOPPED;
    private volatile int changesCount;
    private volatile int completedChangesCount;
    private volatile Throwable lastError;
    private boolean continuous;
    private Database remote;

    public Replication(Database local, URL remoteUrl, boolean pull) {
        this.local = local;
        this.remoteUrl = remoteUrl;
        this.pull = pull;
    }

    public Database getLocalDatabase() {
        return local;
    }

    public URL getRemoteUrl() {
        return remoteUrl;
    }

    public boolean isPull() {
        return pull;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public ReplicationStatus getStatus() {
        return status;
    }

    public boolean isRunning() {
        return status == ReplicationStatus.REPLICATION_ACTIVE || status == ReplicationStatus.REPLICATION_IDLE;
    }

    public Throwable getLastError() {
        return lastError;
    }

    public int getChangesCount() {
        return changesCount;
    }

    public int getCompletedChangesCount() {
        return completedChangesCount;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** Ids of local documents with revisions the remote does not have yet (push only). */
    public Set<String> getPendingDocumentIDs() {
        Database target = remote;
        if (pull || target == null) {
            return null;
        }
        return ReplicationSupport.pending(local, target, checkpointKey());
    }

    public synchronized void start() {
        if (isRunning()) {
            return;
        }
        lastError = null;
        try {
            // An http or https URL, which Couchbase Lite replicates with over the network, makes
            // new File throw here, so the replication goes offline with that error as lastError.
            remote = ReplicationSupport.openRemote(local, new File(remoteUrl.toURI()));
        } catch (Exception e) {
            lastError = e;
            setStatus(ReplicationStatus.REPLICATION_OFFLINE);
            return;
        }
        setStatus(ReplicationStatus.REPLICATION_ACTIVE);
        if (continuous) {
            source().addChangeListener(sourceListener);
        }
        schedulePass();
    }

    public synchronized void stop() {
        if (remote != null) {
            source().removeChangeListener(sourceListener);
        }
        setStatus(ReplicationStatus.REPLICATION_STOPPED);
    }

    /** Stops, then starts again from the last checkpoint. */
    public void restart() {
        stop();
        start();
    }

    private Database source() {
        return pull ? remote : local;
    }

    private Database target() {
        return pull ? local : remote;
    }

    private String checkpointKey() {
        return (pull ? "pull:" : "push:") + remoteUrl;
    }

    private void schedulePass() {
        runner.execute(this::pass);
    }

    private void pass() {
        if (status == ReplicationStatus.REPLICATION_STOPPED || status == ReplicationStatus.REPLICATION_OFFLINE) {
            return;
        }
        try {
            Database source = source();
            Database target = target();
            String key = checkpointKey();
            ReplicationSupport.copy(source, target, local, key, total -> {
                changesCount += total;
                if (total > 0 && status != ReplicationStatus.REPLICATION_ACTIVE) {
                    setStatus(ReplicationStatus.REPLICATION_ACTIVE);
                }
            }, () -> completedChangesCount++);
            ReplicationStatus rest = continuous ? ReplicationStatus.REPLICATION_IDLE : ReplicationStatus.REPLICATION_STOPPED;
            if (status != ReplicationStatus.REPLICATION_STOPPED && status != rest) {
                setStatus(rest);
            }
        } catch (RuntimeException e) {
            lastError = e;
            setStatus(ReplicationStatus.REPLICATION_OFFLINE);
        }
    }

    private void setStatus(ReplicationStatus newStatus) {
        status = newStatus;
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener listener : listeners) {
            listener.changed(event);
        }
    }
}
