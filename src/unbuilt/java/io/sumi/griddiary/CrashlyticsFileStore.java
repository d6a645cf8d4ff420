/*
 * Stores crash reports and session events on disk as UTF-8 text. persistEvent encodes an event as
 * JSON and writes it into the session's directory under a sequence-numbered name. It then trims
 * that directory's event files to the limit from the current settings. getAllFiles gathers report
 * files from three directories, and getSortedDirectories lists session directory names in
 * descending order.
 */
package io.sumi.griddiary;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashlyticsFileStore {
    public static final int MAX_FILES = 15;
    public static final SessionEventSerializer EVENT_SERIALIZER = new SessionEventSerializer();
    public static final ResourceId FILE_COMPARATOR = new ResourceId(5);
    public static final LogFileFilter LOG_FILE_FILTER = new LogFileFilter(2);
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public final SessionIdCache crashlyticsContext;
    public final EntryEditBinding fileStore;
    public final SettingsSource logFileManager;
    /**
     * Shared by all calls on this store; it supplies the sequence number in each event file name.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public CrashlyticsFileStore(EntryEditBinding fileStore, SettingsSource settingsSource, SessionIdCache sessionIdCache) {
        this.fileStore = fileStore;
        this.logFileManager = settingsSource;
        this.crashlyticsContext = sessionIdCache;
    }

    public static String readFile(File file) throws IOException {
        // Reads 8 KB chunks until read returns 0 or -1, then decodes everything at once, so a
        // multi-byte character split across chunks still decodes intact.
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            int i = fileInputStream.read(bArr);
            while (i > 0) {
                byteArrayOutputStream.write(bArr, 0, i);
                i = fileInputStream.read(bArr);
            }
            return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // If write or close fails, close is tried again. A failure from that second close is
        // attached as suppressed to the first failure, which is rethrown.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET);
        try {
            outputStreamWriter.write(str);
            outputStreamWriter.close();
        } catch (Throwable th) {
            try {
                outputStreamWriter.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }

    /**
     * Results of delete are ignored, so a file that cannot be deleted stays without any error.
     */
    public static void deleteFiles(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((File) it.next()).delete();
        }
    }

    public final ArrayList getAllFiles() {
        ArrayList arrayList = new ArrayList();
        EntryEditBinding entryEditBinding = this.fileStore;
        // Files from the primary and secondary directories are merged and sorted together. Files
        // from reportsDir are sorted on their own and appended after them, so they come last.
        arrayList.addAll(EntryEditBinding.safeArrayToList(((File) entryEditBinding.primaryReportsDir).listFiles()));
        arrayList.addAll(EntryEditBinding.safeArrayToList(((File) entryEditBinding.secondaryReportsDir).listFiles()));
        ResourceId resourceId = FILE_COMPARATOR;
        Collections.sort(arrayList, resourceId);
        List reports = EntryEditBinding.safeArrayToList(((File) entryEditBinding.reportsDir).listFiles());
        Collections.sort(reports, resourceId);
        arrayList.addAll(reports);
        return arrayList;
    }

    public final NavigableSet getSortedDirectories() {
        // The TreeSet drops duplicate names and sorts them ascending, and descendingSet reverses
        // that view; names a, c, b come out as c, b, a.
        return new TreeSet(EntryEditBinding.safeArrayToList(((File) this.fileStore.sessionsDir).list())).descendingSet();
    }

    public final void persistEvent(SessionEvent event, String str, boolean z) {
        EntryEditBinding entryEditBinding = this.fileStore;
        SessionData sessionData = this.logFileManager.getSettings().sessionData;
        EVENT_SERIALIZER.getClass();
        String str2 = SessionEventSerializer.JSON_ENCODER.encode(event);
        // getAndIncrement gives each call a distinct number, even across threads.
        int andIncrement = this.eventCounter.getAndIncrement();
        // The name joins "event", the number zero-padded to ten digits, and an underscore when z
        // is true. Padding makes string order match numeric order, so 42 becomes 0000000042.
        String str3 = LocaleSets.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)), z ? "_" : "");
        try {
            writeFile(entryEditBinding.getSessionFile(str, str3), str2);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e);
        }
        LogFileFilter logFileFilter = new LogFileFilter(3);
        entryEditBinding.getClass();
        File file = new File((File) entryEditBinding.sessionsDir, str);
        // mkdirs ensures the directory exists before it is listed, since listFiles returns null
        // for a missing directory.
        file.mkdirs();
        List eventFiles = EntryEditBinding.safeArrayToList(file.listFiles(logFileFilter));
        Collections.sort(eventFiles, new ResourceId(6));
        int size = eventFiles.size();
        // Delete the oldest event files until the session is within its limit.
        for (File file2 : (List<File>) eventFiles) {
            // Deletion stops once the count is within maxEventFiles. With 12 files and a limit of
            // 8, the first 4 in sorted order are deleted.
            if (size <= sessionData.maxEventFiles) {
                return;
            }
            EntryEditBinding.recursiveDelete(file2);
            size--;
        }
    }
}
