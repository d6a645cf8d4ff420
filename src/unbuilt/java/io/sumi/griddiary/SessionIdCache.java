/*
 * Keeps the current session id and its paired app-quality session id behind one lock.
 * updateSessionId persists and records a new id only when it differs from the stored one.
 * lookupSessionId answers from memory for the current id, and for any other id reads that
 * session's directory on disk.
 */
package io.sumi.griddiary;

import android.util.Log;

import j$.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class SessionIdCache {
    public final SessionIdStore cache;
    public final SessionDataSource fileStore;

    public SessionIdCache(SessionDataSource fileStore, CrashFileStore idManager) {
        this.fileStore = fileStore;
        this.cache = new SessionIdStore(idManager);
    }

    public final void updateSessionId(String sessionId) {
        SessionIdStore cache = this.cache;
        synchronized (cache) {
            // A repeat of the current id writes nothing; a new id is persisted together with the
            // existing appQualitySessionId before the field is switched.
            if (!Objects.equals((String) cache.sessionId, sessionId)) {
                SessionIdStore.persist((CrashFileStore) cache.files, sessionId, (String) cache.appQualitySessionId);
                cache.sessionId = sessionId;
            }
        }
    }

    public final String lookupSessionId(String sessionId) {
        String result;
        SessionIdStore cache = this.cache;
        synchronized (cache) {
            if (Objects.equals((String) cache.sessionId, sessionId)) {
                result = (String) cache.appQualitySessionId;
            } else {
                CrashFileStore files = (CrashFileStore) cache.files;
                SessionFileFilter filter = SessionIdStore.SESSION_FILE_FILTER;
                // The directory is created first, so an unknown session gives an empty listing and
                // takes the warning path, returning null.
                File dir = new File((File) files.rootDir, sessionId);
                dir.mkdirs();
                List listFiles = CrashFileStore.toList(dir.listFiles(filter));
                if (listFiles.isEmpty()) {
                    Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                    result = null;
                } else {
                    // Takes the smallest matching file by FILE_COMPARATOR and drops the first four
                    // characters of its name; the rest of the name is returned as the id.
                    result = ((File) Collections.min(listFiles, SessionIdStore.FILE_COMPARATOR)).getName().substring(4);
                }
            }
        }
        return result;
    }
}
