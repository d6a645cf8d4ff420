/*
 * Loads persisted events in batches and attaches their metadata, deletes events by id and records
 * dropped counts. Also tracks player formats, sessions, errors, network type and playback state,
 * and builds the items used to rank track formats. Every body reads its inputs from the target and
 * payload fields, cast to the type that its kind or method expects, so a wrong pairing fails with
 * ClassCastException. For the player, loads that finish store pending formats through invoke, and
 * onIterationFinished then applies and reports them once per event batch. The remaining methods
 * forward to a markdown formatter, handle a billing reply, and run account, link-import and
 * error-dialog actions.
 */
package io.sentry;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.PlaybackMetrics;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.view.View;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.TransactionalTask;
import com.couchbase.lite.UnsavedRevision;
import com.google.firebase.FirebaseCommonRegistrar;
import com.vladsch.flexmark.formatter.MergeContextConsumer;
import com.vladsch.flexmark.formatter.NodeRepositoryFormatter;
import com.vladsch.flexmark.formatter.TranslationContext;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.NodeRepository;

import io.sentry.android.core.SentryAndroidOptions;
import io.sumi.griddiary.AccountScreen;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.AnalyticsCollector;
import io.sumi.griddiary.AppDatabaseHolder;
import io.sumi.griddiary.ArrayImmutableList;
import io.sumi.griddiary.ArrayUtil;
import io.sumi.griddiary.AudioTrackInitException;
import io.sumi.griddiary.AudioTrackWriteException;
import io.sumi.griddiary.Callback14;
import io.sumi.griddiary.Callback8;
import io.sumi.griddiary.CallHandle;
import io.sumi.griddiary.ChangeRunnable;
import io.sumi.griddiary.CircleShape;
import io.sumi.griddiary.Collections2;
import io.sumi.griddiary.ComponentDefinition;
import io.sumi.griddiary.Config;
import io.sumi.griddiary.ConflictResolver;
import io.sumi.griddiary.Database3;
import io.sumi.griddiary.DecoderError;
import io.sumi.griddiary.DecoderInitError;
import io.sumi.griddiary.Dispatcher5;
import io.sumi.griddiary.Dispatchers;
import io.sumi.griddiary.DrmInitInfo;
import io.sumi.griddiary.DrmSchemes;
import io.sumi.griddiary.DropReason;
import io.sumi.griddiary.EmailVerifyDialog;
import io.sumi.griddiary.ErrorDialogFragment;
import io.sumi.griddiary.ErrorWrapperException;
import io.sumi.griddiary.EventBuilder;
import io.sumi.griddiary.EventBus;
import io.sumi.griddiary.EventRecord;
import io.sumi.griddiary.EventTime;
import io.sumi.griddiary.FlagSet;
import io.sumi.griddiary.FlagSettings;
import io.sumi.griddiary.Flusher;
import io.sumi.griddiary.FormatHolder;
import io.sumi.griddiary.ForGD2Link;
import io.sumi.griddiary.GridUrlReplaceTask;
import io.sumi.griddiary.Holder2;
import io.sumi.griddiary.HttpDataSourceError;
import io.sumi.griddiary.InternalException;
import io.sumi.griddiary.InvalidContentTypeError;
import io.sumi.griddiary.InvalidResponseCodeError;
import io.sumi.griddiary.Item3;
import io.sumi.griddiary.KeysExpiredError;
import io.sumi.griddiary.Lazies;
import io.sumi.griddiary.LibraryVersion;
import io.sumi.griddiary.LinkUpdateOwner;
import io.sumi.griddiary.ListItemComparable;
import io.sumi.griddiary.ListUtils;
import io.sumi.griddiary.Listener22;
import io.sumi.griddiary.LogChannel;
import io.sumi.griddiary.MediaLoadInfo;
import io.sumi.griddiary.MetadataEntry;
import io.sumi.griddiary.MetricsBuilders;
import io.sumi.griddiary.MetricsCollector;
import io.sumi.griddiary.MetricsEvents;
import io.sumi.griddiary.NetworkTypeHandler;
import io.sumi.griddiary.ObjectCallback;
import io.sumi.griddiary.ObserverAdapter;
import io.sumi.griddiary.ParserException;
import io.sumi.griddiary.PersistedEventRecord;
import io.sumi.griddiary.PlaybackError;
import io.sumi.griddiary.Player;
import io.sumi.griddiary.PlayerImpl;
import io.sumi.griddiary.Priority;
import io.sumi.griddiary.ProgressSneaker;
import io.sumi.griddiary.ProviderHandle;
import io.sumi.griddiary.ProviderHandleConsumer;
import io.sumi.griddiary.ReadOnlyListIterator;
import io.sumi.griddiary.Reader;
import io.sumi.griddiary.Receiver;
import io.sumi.griddiary.RendererPlaybackError;
import io.sumi.griddiary.SelectionSet;
import io.sumi.griddiary.SequenceUtils;
import io.sumi.griddiary.SessionEntry;
import io.sumi.griddiary.SharedUtils;
import io.sumi.griddiary.Sink;
import io.sumi.griddiary.SortableItem;
import io.sumi.griddiary.StoreConfig;
import io.sumi.griddiary.StoreFunction;
import io.sumi.griddiary.StreamHandle;
import io.sumi.griddiary.Swatch;
import io.sumi.griddiary.SyncStateMachine;
import io.sumi.griddiary.Table;
import io.sumi.griddiary.TaskList;
import io.sumi.griddiary.TaskStep;
import io.sumi.griddiary.Timeline;
import io.sumi.griddiary.TitleEvent;
import io.sumi.griddiary.Toasts;
import io.sumi.griddiary.TrackGroupInfo;
import io.sumi.griddiary.WindowInsetsCompat;
import io.sumi.griddiary.WindowInsetsCompat2;
import io.sumi.griddiary.WindowInsetsListener;
import io.sumi.griddiary.WrappedException4;
import io.sumi.griddiary.WrappedIOException;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * More of class KindCallbacks, held: its members for ExoPlayer's analytics and track selection, for the
 * datatransport event store and flexmark's reference formatter (libraries the build does not have
 * or keeps private), the store's SKU reply of the premium screen and the tasks of the account,
 * GD2 link import and error dialog screens (kinds 8, 15 and the rest of perform). Move them back
 * into KindCallbacks, with the interfaces they implement (Callback14, Flusher, Listener22, StoreFunction,
 * MergeContextConsumer, TaskStep and the track info factory), when those classes come into the
 * build.
 */
public final class KindCallbacks {
    /**
     * Loads up to loadBatchSize events for the context, starting with its own priority, then
     * attaches each event's metadata rows. The order of loaded events is kept.
     */
    @Override
    public Object apply(Object value) {
        // The callback argument is the open database. target must be the Database3 store and
        // payload the Item3 context, or the casts below throw before any query runs.
        SQLiteDatabase database = (SQLiteDatabase) value;
        Database3 store = (Database3) this.target;
        StoreConfig config = store.config;
        // Only the first query uses this local copy. The loop below rereads config.loadBatchSize
        // for each priority when it works out the space that is left.
        int batchSize = config.loadBatchSize;
        Item3 context = (Item3) this.payload;
        // The requested priority gets the whole batch first. Whatever space remains is shared
        // among the other priorities in Priority.values() order, so earlier values in that order
        // fill up before later ones.
        ArrayList events = store.loadEvents(database, context, batchSize);
        // Fill the remaining batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            // The requested priority was loaded above and is skipped here.
            if (priority != context.priority) {
                int size = events.size();
                int remaining = config.loadBatchSize - size;
                // Example: with a batch size of 200 and 150 events from the first query, the next
                // priority adds at most 50. Once 200 are loaded the loop stops.
                if (remaining <= 0) {
                    break;
                }
                // withPriority gives the same context with another priority, and remaining limits
                // this query to the part of the batch still unfilled. The results are appended
                // after the events already loaded.
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        // Maps an event id to the set of metadata entries read for it. Events with no rows get no
        // key at all, which the merge loop below relies on.
        HashMap metadataById = new HashMap<>();
        // Ids are numeric and appended directly; three events give "event_id IN (4,7,9)".
        StringBuilder selection = new StringBuilder("event_id IN (");
        // With no events loaded this loop appends nothing, and the selection becomes "event_id IN
        // ()". The query still runs and simply finds no rows to merge.
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEventRecord) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        StringBuilder closedSelection = selection.append(')');
        // One query fetches metadata for every loaded event instead of one query per event.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                closedSelection.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order above: 0 is event_id, 1 is name
                // and 2 is value. Reordering the projection would break these reads.
                long eventId = cursor.getLong(0);
                // Rows are grouped by event id, so several rows for one event end up in one set.
                Set entries = (Set) metadataById.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadataById.put(eventId, entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closed in finally so that an exception while reading rows does not leave the cursor
            // open.
            cursor.close();
        }
        // A ListIterator lets each record be replaced through set while the list keeps its
        // positions, so the batch order from the queries survives the merge.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEventRecord record = (PersistedEventRecord) iterator.next();
            // Events without metadata rows stay as loaded.
            if (!metadataById.containsKey(record.id)) {
                continue;
            }
            // The builder starts from the stored event, so the metadata rows are added on top of
            // what the event already holds rather than replacing it.
            EventBuilder builder = record.event.toBuilder();
            long id = record.id;
            for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(id)) {
                builder.addMetadata(entry.name, entry.value);
            }
            EventRecord event = builder.build();
            // Replaced in place, keeping list order, the id and the transport context.
            iterator.set(new PersistedEventRecord(id, record.transportContext, event));
        }
        // The callback result is the same list that was filled above. It holds the loaded records
        // in query order, with metadata merged into those that had rows.
        return events;
    }

    /**
     * Builds one comparable item per format in the group. Kind 13 also flags whether each format
     * is within the viewport size limit.
     */
    @Override
    public ArrayImmutableList createTrackInfos(int groupIndex, Table group, int[] formatSupport) {
        // kind selects the item type. Kind 13 builds SortableItems that know whether each format
        // fits the viewport. Any other kind builds ListItemComparable items carrying a language
        // string taken from payload.
        switch (kind) {
            case 13:
                {
                    // Indexed by group, so the payload must be an int array with at least
                    // groupIndex + 1 entries.
                    int mixedMimeTypeSupport = ((int[]) this.payload)[groupIndex];
                    // target holds the selection parameters in both branches. Here they supply the
                    // viewport size and whether the viewport orientation may change.
                    FlagSettings parameters = (FlagSettings) this.target;
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight;
                    int maxPixelsToRetain;
                    // A viewport side of Integer.MAX_VALUE means no viewport limit, and every
                    // format passes.
                    if (viewportWidth != Integer.MAX_VALUE
                            && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                        // Ends as the pixel count of the smallest format that still covers 98% of
                        // the viewport, or stays MAX_VALUE when none does.
                        maxPixelsToRetain = Integer.MAX_VALUE;
                        // Every format in the group is checked, and the smallest qualifying pixel
                        // count wins. The limit therefore ends at the lowest resolution that still
                        // nearly fills the viewport.
                        for (int i = 0; i < group.length; i++) {
                            Swatch format = group.formats[i];
                            int width = format.width;
                            // Formats with unknown or zero size take no part in choosing the
                            // limit.
                            if (width > 0) {
                                int height = format.height;
                                if (height > 0) {
                                    int fitHeight;
                                    int fitWidth;
                                    // Swap the viewport sides when the orientation may change.
                                    if (parameters.viewportOrientationMayChange
                                            && (width > height) != (viewportWidth > viewportHeight)) {
                                        // Example: a viewport of 1080x1920 with orientation change
                                        // allowed and a 1920x1080 format. The format is landscape
                                        // and the viewport portrait, so the sides swap and the
                                        // format is fitted into 1920x1080 instead.
                                        fitHeight = viewportWidth;
                                        fitWidth = viewportHeight;
                                    } else {
                                        fitWidth = viewportWidth;
                                        fitHeight = viewportHeight;
                                    }
                                    // Cross-multiplying compares aspect ratios without division.
                                    // scaledWidth >= scaledHeight means the format is at least as
                                    // wide, relative to its height, as the viewport.
                                    int scaledWidth = width * fitHeight;
                                    int scaledHeight = height * fitWidth;
                                    Point point;
                                    // point is the format scaled to fit inside the viewport,
                                    // rounded up. Example: viewport 1920x1080 and format 3840x2160
                                    // give 3840*1080 = 2160*1920 = 4147200, so point is (1920,
                                    // 1080).
                                    if (scaledWidth >= scaledHeight) {
                                        int fittedHeight = Config.ceilDivide(scaledHeight, width);
                                        point = new Point(fitWidth, fittedHeight);
                                    } else {
                                        // Example: viewport 1920x1080 and a 1440x1080 format give
                                        // 1440*1080 = 1555200 against 1080*1920 = 2073600. The
                                        // format is narrower, so its width is scaled:
                                        // ceilDivide(1555200, 1080) = 1440, and point is (1440,
                                        // 1080).
                                        int fittedWidth = Config.ceilDivide(scaledWidth, height);
                                        point = new Point(fittedWidth, fitHeight);
                                    }
                                    int formatWidth = format.width;
                                    // This product is the candidate limit. It replaces
                                    // maxPixelsToRetain only when the format reaches 98% of both
                                    // fitted sides and is smaller than the current limit.
                                    int pixelCount = formatWidth * height;
                                    // The 0.98 factor lets a format up to 2% short of the fitted
                                    // size still count. In the example, 3840x2160 passes (3840 >=
                                    // 1881, 2160 >= 1058) and sets the limit to 8294400, while
                                    // 1280x720 fails.
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                            && pixelCount < maxPixelsToRetain) {
                                        maxPixelsToRetain = pixelCount;
                                    }
                                }
                            }
                        }
                    } else {
                        // With either viewport side unlimited, the limit stays MAX_VALUE. The
                        // second loop tests for that exact value, so every format there counts as
                        // within the viewport.
                        maxPixelsToRetain = Integer.MAX_VALUE;
                    }
                    // This loop walks the group in index order, so item i always pairs format i
                    // with formatSupport[i]. formatSupport must therefore have at least
                    // group.length entries.
                    Receiver builder = ListUtils.builder();
                    for (int i = 0; i < group.length; i++) {
                        int pixelCount = group.formats[i].pixelCount();
                        // Once a limit is set, a format with unknown pixel count (-1) is outside
                        // the viewport. Formats at or below the limit are inside, including the
                        // one that set it.
                        boolean withinViewport = maxPixelsToRetain == Integer.MAX_VALUE
                                || pixelCount != -1 && pixelCount <= maxPixelsToRetain;
                        int support = formatSupport[i];
                        // Every item in the group gets the same mixedMimeTypeSupport value, since
                        // that value is read once per group index and not once per format.
                        builder.add(new SortableItem(groupIndex, group, i, parameters, support, mixedMimeTypeSupport,
                                withinViewport));
                    }
                    return builder.build();
                }
            default:
                {
                    // The list follows format order, as in kind 13, but no viewport check is made
                    // for these items.
                    Receiver builder = ListUtils.builder();
                    for (int i = 0; i < group.length; i++) {
                        int support = formatSupport[i];
                        // target and payload are read again for each format, yet every item
                        // receives the same parameters and language.
                        FlagSettings parameters = (FlagSettings) this.target;
                        String language = (String) this.payload;
                        builder.add(new ListItemComparable(groupIndex, group, i, parameters, support, language));
                    }
                    return builder.build();
                }
        }
    }

    @Override
    public Object execute() {
        // Kind 22 deletes events by id. Every other kind writes a dropped-event count for each key
        // in a map. Both kinds return null.
        switch (kind) {
            case 22:
                {
                    // target must be a Holder2 whose eventStore is a Database3, and payload must
                    // be an Iterable of event ids.
                    Database3 store = (Database3) ((Holder2) this.target).eventStore;
                    // getClass() acts as a null check here: a null store throws
                    // NullPointerException before any SQL is built.
                    store.getClass();
                    Iterable ids = (Iterable) this.payload;
                    // Skipped for an empty id list, so no statement with an empty IN list is
                    // compiled.
                    if (ids.iterator().hasNext()) {
                        // Database3.toInClause builds the text that follows IN from the ids. The
                        // statement is compiled and executed at once, and nothing is read back
                        // from it.
                        String statement = "DELETE FROM events WHERE _id in " + Database3.toInClause(ids);
                        store.getDb().compileStatement(statement).execute();
                    }
                    // Returning null is the whole result, so a caller learns nothing about how
                    // many rows were deleted.
                    return null;
                }
            default:
                {
                    Holder2 holder = (Holder2) this.target;
                    holder.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                        // Each entry records its count under its key, all with the same drop
                        // reason. The Integer value is widened to long.
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        // payload maps a key string to an Integer count. An empty map writes
                        // nothing, and a value that is not an Integer fails the cast before any
                        // write for that entry.
                        String key = (String) entry.getKey();
                        ((Database3) holder.metricsStore).recordDropped(count, reason, key);
                    }
                    return null;
                }
        }
    }

    /**
     * Stores the format of a finished load as pending for its track type; onIterationFinished
     * applies the pending formats later.
     */
    @Override
    public void invoke(Object listener) {
        // The listener must be a MetricsCollector. getClass() throws at once if it is null, before
        // any field is read.
        MetricsCollector metrics = (MetricsCollector) listener;
        metrics.getClass();
        // target is the EventTime of the finished load and payload its MediaLoadInfo. Both the
        // format and the media period must be non-null, or getClass() throws.
        EventTime eventTime = (EventTime) this.target;
        StreamHandle mediaPeriod = eventTime.mediaPeriod;
        // Loads without a media period are ignored.
        if (mediaPeriod != null) {
            MediaLoadInfo loadData = (MediaLoadInfo) this.payload;
            Swatch format = (Swatch) loadData.format;
            format.getClass();
            mediaPeriod.getClass();
            Timeline timeline = eventTime.timeline;
            // The session id ties the pending format to the session of this media period in the
            // event's timeline, so onIterationFinished can decide later whether it may be applied.
            String sessionId = metrics.sessionManager.sessionIdFor(timeline, mediaPeriod);
            FormatHolder pending = new FormatHolder(18, format, sessionId);
            int trackType = loadData.trackType;
            // Types 0 and 2 both store a pending video format, type 1 audio and type 3 text. Any
            // other type is dropped.
            if (trackType != 0) {
                if (trackType == 1) {
                    metrics.pendingAudioFormat = pending;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    metrics.pendingTextFormat = pending;
                    return;
                }
            }
            // Only track types 0 and 2 reach this line. A newer pending format replaces any
            // earlier one of the same type that has not yet been applied.
            metrics.pendingVideoFormat = pending;
        }
    }

    /**
     * Runs once per batch of player events, and the order matters. Sessions are updated first,
     * then timeline and DRM metrics that read them, then errors, track formats, network and
     * playback state, and last the session clear for event 1028.
     */
    @Override
    public void onIterationFinished(Object listener, FlagSet flags) {
        // target is the AnalyticsCollector whose eventTimes hold the time of each event, payload
        // is the player, and the listener must be a MetricsCollector.
        AnalyticsCollector collector = (AnalyticsCollector) this.target;
        Player player = (Player) this.payload;
        MetricsCollector metrics = (MetricsCollector) listener;
        SparseArray eventTimes = collector.eventTimes;
        // Every flagged event must have an EventTime recorded by the collector; a missing one
        // throws NullPointerException.
        SparseArray events = new SparseArray<>(flags.flags.size());
        // Copies the times of the flagged events into a local array keyed by event, in flag order.
        // Every later step reads from this copy rather than from the collector.
        for (int i = 0; i < flags.flags.size(); i++) {
            int event = flags.keyAt(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            eventTime.getClass();
            events.append(event, eventTime);
        }
        metrics.getClass();
        // An empty flag set skips the whole body, so a batch with no events reports nothing and
        // leaves every metric unchanged.
        if (flags.flags.size() != 0) {
            // Each flagged event updates the session manager in flag order. Events 0 and 11 have
            // their own handling, and every other event goes through processEvent.
            for (int i = 0; i < flags.flags.size(); i++) {
                int event = flags.keyAt(i);
                EventTime eventTime = (EventTime) events.get(event);
                eventTime.getClass();
                // Event 0 swaps the timeline under the session manager's lock before any other
                // session work in this batch.
                if (event == 0) {
                    SyncStateMachine sessionManager = metrics.sessionManager;
                    synchronized (sessionManager) {
                        // Throws before the timeline is swapped if the manager has no listener, so
                        // the entry removal below never runs without one.
                        sessionManager.listener.getClass();
                        Timeline previousTimeline = sessionManager.mode;
                        // The previous timeline is kept in a local so each entry can be resolved
                        // from the old timeline into the new one.
                        sessionManager.mode = eventTime.timeline;
                        Iterator iterator = sessionManager.entries.values().iterator();
                        while (iterator.hasNext()) {
                            SessionEntry entry = (SessionEntry) iterator.next();
                            // An entry is kept only if it still resolves in the new timeline and
                            // is not finished at this event time; all others are removed.
                            if (entry.resolveTimeline(previousTimeline, sessionManager.mode)
                                    && !entry.isFinishedAt(eventTime)) {
                                continue;
                            }
                            iterator.remove();
                            // Only created entries report completion. If the removed entry was the
                            // active one, its timestamp is updated first.
                            if (entry.created) {
                                if (entry.sessionId.equals(sessionManager.activeKey)) {
                                    sessionManager.updateTimestamp(entry);
                                }
                                sessionManager.listener.onSessionFinished(eventTime, entry.sessionId);
                            }
                        }
                        // Runs after stale entries are removed, so the request is handled against
                        // the cleaned set.
                        sessionManager.handleRequest(eventTime);
                    }
                } else if (event == 11) {
                    // For event 11 the manager removes entries using the discontinuity reason held
                    // by the metrics, not one taken from the event.
                    metrics.sessionManager.removeMatching(eventTime, metrics.discontinuityReason);
                } else {
                    metrics.sessionManager.processEvent(eventTime);
                }
            }
            // Read once so that every report from this batch shares one time base.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Event 0 also recomputes the timeline metrics, but only while a metrics builder
            // exists. Without one, the timeline change updates only the sessions.
            if (flags.flags.get(0)) {
                EventTime eventTime = (EventTime) events.get(0);
                eventTime.getClass();
                if (metrics.metricsBuilder != null) {
                    metrics.updateTimelineMetrics(eventTime.timeline, eventTime.mediaPeriod);
                }
            }
            // Event 2 with an active builder looks up the DRM scheme of the currently selected
            // tracks. The player must be a PlayerImpl for the cast.
            if (flags.flags.get(2) && metrics.metricsBuilder != null) {
                // Find the DRM data of the first selected track that has one.
                ReadOnlyListIterator groups = ((PlayerImpl) player).currentTracks().groups.listIterator(0);
                DrmInitInfo drmInitData;
                // Takes the DRM data of the first selected format that has any, scanning groups in
                // order.
                search: while (true) {
                    if (!groups.hasNext()) {
                        // No selected format carries DRM data, so the builder's DRM type is left
                        // as it was.
                        drmInitData = null;
                        break;
                    }
                    TrackGroupInfo groupInfo = (TrackGroupInfo) groups.next();
                    for (int i = 0; i < groupInfo.length; i++) {
                        if (groupInfo.selected[i]) {
                            drmInitData = groupInfo.group.formats[i].drmInitData;
                            if (drmInitData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) metrics.metricsBuilder;
                    int index = 0;
                    // The first recognised scheme, in scheme order, decides the type. Unrecognised
                    // UUIDs are skipped, and if none is recognised the type is 1.
                    while (true) {
                        int drmType;
                        // Example: for schemes [an unrecognised UUID, PlayReady], index 0 is
                        // skipped and the scan stops at index 1 with type 2. With zero scheme
                        // entries the type is 1 straight away.
                        if (index < drmInitData.schemeDataCount) {
                            UUID uuid = drmInitData.schemeData[index].uuid;
                            if (uuid.equals(DrmSchemes.WIDEVINE_UUID)) {
                                drmType = 3;
                            } else if (uuid.equals(DrmSchemes.PLAYREADY_UUID)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(DrmSchemes.CLEARKEY_UUID)) {
                                    index++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        MetricsBuilders.setDrmType(builder, drmType);
                        break;
                    }
                }
            }
            // Event 1011 adds one to the underrun count for each batch in which it is flagged.
            if (flags.flags.get(1011)) {
                metrics.audioUnderruns++;
            }
            // A pending error is mapped to a CircleShape, which holds the error code and sub code
            // that the report reads. It is then reported and cleared.
            PlaybackError error = metrics.pendingError;
            if (error != null) {
                // Computed before the branches, but it is used only in the content-type and parser
                // branch. That branch picks 10 when the I/O error type is 4 and 11 otherwise.
                boolean manifestIoError = metrics.ioErrorType == 4;
                int errorCode = error.errorCode;
                CircleShape errorInfo;
                // Tested before the cause is read, so this error code needs no cause.
                if (errorCode == 1001) {
                    errorInfo = new CircleShape(20, 0, 7);
                } else {
                    boolean isRendererError;
                    int rendererFormatSupport;
                    // Only a RendererPlaybackError supplies a renderer type and format support.
                    // Any other error uses false and 0, which skips the renderer checks further
                    // down.
                    if (error instanceof RendererPlaybackError) {
                        RendererPlaybackError rendererError = (RendererPlaybackError) error;
                        isRendererError = rendererError.type == 1;
                        rendererFormatSupport = rendererError.rendererFormatSupport;
                    } else {
                        isRendererError = false;
                        rendererFormatSupport = 0;
                    }
                    Throwable cause = error.getCause();
                    // Every other error must carry a cause; a null cause throws
                    // NullPointerException here.
                    cause.getClass();
                    // These tests run in order and the first match sets both codes. Reordering
                    // them changes the code for a cause that fits more than one test.
                    if (cause instanceof IOException) {
                        if (cause instanceof InvalidResponseCodeError) {
                            InvalidResponseCodeError responseError = (InvalidResponseCodeError) cause;
                            // The HTTP response code becomes the sub code. For example, a 404
                            // response gives error 5 with sub code 404.
                            errorInfo = new CircleShape(5, responseError.responseCode, 7);
                        } else if (!(cause instanceof InvalidContentTypeError) && !(cause instanceof ParserException)) {
                            // HTTP errors and WrappedException4 causes take the network branch
                            // further down. Every other I/O cause is sorted by the checks inside
                            // this block.
                            boolean isHttpError = cause instanceof HttpDataSourceError;
                            if (!isHttpError && !(cause instanceof WrappedException4)) {
                                // Error code 1002 is tested before the cause type, so it wins over
                                // every remaining I/O cause, including wrapped DRM and file
                                // errors.
                                if (errorCode == 1002) {
                                    errorInfo = new CircleShape(21, 0, 7);
                                } else if (cause instanceof WrappedIOException) {
                                    Throwable drmCause = cause.getCause();
                                    drmCause.getClass();
                                    int sdkInt = Config.sdkInt;
                                    // The state exception is checked only from SDK 21 and the
                                    // reset exception only from SDK 23, the levels at which the
                                    // platform added those classes.
                                    if (sdkInt >= 21 && drmCause instanceof MediaDrm.MediaDrmStateException) {
                                        int diagnosticCode = Config.errorCodeFromDiagnostics(
                                                ((MediaDrm.MediaDrmStateException) drmCause).getDiagnosticInfo());
                                        int drmErrorCode;
                                        // Uses the same case-to-code mapping as the crypto error
                                        // path below, so changes must be made in both places.
                                        switch (Config.mediaDrmErrorCode(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        // Example: a mapped case of 6004 gives code 25, with the
                                        // diagnostic code taken from the exception kept as the sub
                                        // code.
                                        errorInfo = new CircleShape(drmErrorCode, diagnosticCode, 7);
                                    } else if (sdkInt >= 23 && drmCause instanceof MediaDrmResetException) {
                                        errorInfo = new CircleShape(27, 0, 7);
                                    } else if (drmCause instanceof NotProvisionedException) {
                                        errorInfo = new CircleShape(24, 0, 7);
                                    } else if (drmCause instanceof DeniedByServerException) {
                                        errorInfo = new CircleShape(29, 0, 7);
                                    } else if (drmCause instanceof InternalException) {
                                        errorInfo = new CircleShape(23, 0, 7);
                                    } else if (drmCause instanceof KeysExpiredError) {
                                        errorInfo = new CircleShape(28, 0, 7);
                                    } else {
                                        errorInfo = new CircleShape(30, 0, 7);
                                    }
                                } else if (cause instanceof ErrorWrapperException
                                        && cause.getCause() instanceof FileNotFoundException) {
                                    // The FileNotFoundException is reached through the wrapper,
                                    // and its own cause decides between the two codes below.
                                    Throwable fileCause = cause.getCause();
                                    fileCause.getClass();
                                    Throwable rootCause = fileCause.getCause();
                                    // An errno of EACCES on SDK 21 or later gives 32. Any other
                                    // root cause, including none, gives 31.
                                    if (Config.sdkInt >= 21 && rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES) {
                                        errorInfo = new CircleShape(32, 0, 7);
                                    } else {
                                        errorInfo = new CircleShape(31, 0, 7);
                                    }
                                } else {
                                    errorInfo = new CircleShape(9, 0, 7);
                                }
                            } else if (NetworkTypeHandler.getInstance(metrics.context).getNetworkType() == 1) {
                                // For HTTP-level causes, a network type of 1 takes precedence over
                                // inspecting the nested cause.
                                errorInfo = new CircleShape(3, 0, 7);
                            } else {
                                // The nested cause is tested for host lookup and timeout failures
                                // before the HTTP error type, so those two win even for an
                                // HttpDataSourceError.
                                Throwable networkCause = cause.getCause();
                                if (networkCause instanceof UnknownHostException) {
                                    errorInfo = new CircleShape(6, 0, 7);
                                } else if (networkCause instanceof SocketTimeoutException) {
                                    errorInfo = new CircleShape(7, 0, 7);
                                } else if (isHttpError && ((HttpDataSourceError) cause).type == 1) {
                                    errorInfo = new CircleShape(4, 0, 7);
                                } else {
                                    errorInfo = new CircleShape(8, 0, 7);
                                }
                            }
                        } else {
                            errorInfo = new CircleShape(manifestIoError ? 10 : 11, 0, 7);
                        }
                    } else {
                        // This default is what case 6002 below leaves in place.
                        int drmErrorCode = 24;
                        // Renderer format support 0 or 1 gives 35, 3 gives 15 and 2 gives 23.
                        // Other values, or a non-renderer error, fall through to the cause checks.
                        if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = new CircleShape(35, 0, 7);
                        } else if (isRendererError && rendererFormatSupport == 3) {
                            errorInfo = new CircleShape(15, 0, 7);
                        } else if (isRendererError && rendererFormatSupport == 2) {
                            errorInfo = new CircleShape(23, 0, 7);
                        } else if (cause instanceof DecoderInitError) {
                            int diagnosticCode = Config.errorCodeFromDiagnostics(((DecoderInitError) cause).diagnosticInfo);
                            errorInfo = new CircleShape(13, diagnosticCode, 7);
                        } else if (cause instanceof DecoderError) {
                            DecoderError decoderError = (DecoderError) cause;
                            errorInfo = new CircleShape(14, decoderError.errorCode, 7);
                        } else if (cause instanceof OutOfMemoryError) {
                            // Shares code 14 with decoder errors, but there is no decoder error
                            // code to carry, so the sub code is 0.
                            errorInfo = new CircleShape(14, 0, 7);
                        } else if (cause instanceof AudioTrackInitException) {
                            AudioTrackInitException initError = (AudioTrackInitException) cause;
                            errorInfo = new CircleShape(17, initError.audioTrackState, 7);
                        } else if (cause instanceof AudioTrackWriteException) {
                            AudioTrackWriteException writeError = (AudioTrackWriteException) cause;
                            errorInfo = new CircleShape(18, writeError.errorCode, 7);
                        } else if (cause instanceof MediaCodec.CryptoException) {
                            int cryptoErrorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                            switch (Config.mediaDrmErrorCode(cryptoErrorCode)) {
                                case 6002:
                                    break;
                                case 6003:
                                    drmErrorCode = 28;
                                    break;
                                case 6004:
                                    drmErrorCode = 25;
                                    break;
                                case 6005:
                                    drmErrorCode = 26;
                                    break;
                                default:
                                    drmErrorCode = 27;
                                    break;
                            }
                            // The raw crypto error code is kept as the sub code, while its mapped
                            // case picks the main code. Case 6002 keeps the default of 24.
                            errorInfo = new CircleShape(drmErrorCode, cryptoErrorCode, 7);
                        } else {
                            errorInfo = new CircleShape(22, 0, 7);
                        }
                    }
                }
                // Time is measured from the metrics start time, using the single elapsedRealtime
                // reading taken for this batch.
                metrics.playbackSession.reportPlaybackErrorEvent(MetricsEvents.newErrorEvent()
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs)
                        .setErrorCode(errorInfo.errorCode).setSubErrorCode(errorInfo.subErrorCode).setException(error)
                        .build());
                // Cleared after reporting so that each error is sent once.
                metrics.metricsDirty = true;
                metrics.pendingError = null;
            }
            // Event 2 also clears any track type that is no longer selected and reports the change
            // with a null format.
            if (flags.flags.get(2)) {
                SelectionSet tracks = ((PlayerImpl) player).currentTracks();
                boolean hasVideo = tracks.isIndexSelected(2);
                boolean hasAudio = tracks.isIndexSelected(1);
                boolean hasText = tracks.isIndexSelected(3);
                // When no track type is selected at all, the current formats are left as they are.
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo && !Config.areEqual(metrics.currentVideoFormat, null)) {
                        // The current format is non-null here, so noPrevious is always 0 in these
                        // three blocks.
                        int noPrevious = metrics.currentVideoFormat == null ? 1 : 0;
                        metrics.currentVideoFormat = null;
                        // Report numbers differ from the selection indexes. Video is selected at 2
                        // but reported as 1, audio is selected at 1 and reported as 0, and text is
                        // selected at 3 and reported as 2.
                        metrics.reportTrackChange(1, elapsedRealtime, null, noPrevious);
                    }
                    if (!hasAudio && !Config.areEqual(metrics.currentAudioFormat, null)) {
                        int noPrevious = metrics.currentAudioFormat == null ? 1 : 0;
                        metrics.currentAudioFormat = null;
                        metrics.reportTrackChange(0, elapsedRealtime, null, noPrevious);
                    }
                    if (!hasText && !Config.areEqual(metrics.currentTextFormat, null)) {
                        int noPrevious = metrics.currentTextFormat == null ? 1 : 0;
                        metrics.currentTextFormat = null;
                        metrics.reportTrackChange(2, elapsedRealtime, null, noPrevious);
                    }
                }
            }
            // canReport decides whether a pending format may be applied now. A format that fails
            // the check stays pending and is tried again in a later batch.
            if (metrics.canReport(metrics.pendingVideoFormat)) {
                Swatch format = (Swatch) metrics.pendingVideoFormat.format;
                // A video format with unknown height (-1) stays pending for a later batch. Audio
                // and text formats are applied without that check.
                if (format.height != -1) {
                    // A format equal to the current one is dropped from pending without a report,
                    // so repeated loads of the same format report only once.
                    if (!Config.areEqual(metrics.currentVideoFormat, format)) {
                        int noPrevious = metrics.currentVideoFormat == null ? 1 : 0;
                        metrics.currentVideoFormat = format;
                        metrics.reportTrackChange(1, elapsedRealtime, format, noPrevious);
                    }
                    metrics.pendingVideoFormat = null;
                }
            }
            if (metrics.canReport(metrics.pendingAudioFormat)) {
                Swatch format = (Swatch) metrics.pendingAudioFormat.format;
                if (!Config.areEqual(metrics.currentAudioFormat, format)) {
                    int noPrevious = metrics.currentAudioFormat == null ? 1 : 0;
                    metrics.currentAudioFormat = format;
                    metrics.reportTrackChange(0, elapsedRealtime, format, noPrevious);
                }
                metrics.pendingAudioFormat = null;
            }
            if (metrics.canReport(metrics.pendingTextFormat)) {
                Swatch format = (Swatch) metrics.pendingTextFormat.format;
                if (!Config.areEqual(metrics.currentTextFormat, format)) {
                    int noPrevious = metrics.currentTextFormat == null ? 1 : 0;
                    metrics.currentTextFormat = format;
                    metrics.reportTrackChange(2, elapsedRealtime, format, noPrevious);
                }
                metrics.pendingTextFormat = null;
            }
            // Map the observed network type to the metrics network type.
            int networkType;
            // Example: a raw type of 1 maps to 9, while raw types 6 and 8, which have no case,
            // fall to the default of 1.
            switch (NetworkTypeHandler.getInstance(metrics.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                // Any raw type not listed maps to 1.
                default:
                    networkType = 1;
                    break;
            }
            // Reported only when the type changes.
            if (networkType != metrics.currentNetworkType) {
                metrics.currentNetworkType = networkType;
                metrics.playbackSession.reportNetworkEvent(MetricsEvents.newNetworkEvent().setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs).build());
            }
            PlayerImpl playerImpl = (PlayerImpl) player;
            // Seeking ends as soon as the player is in any state other than 2. This method only
            // ever clears the flag, never sets it.
            if (playerImpl.playbackState() != 2) {
                metrics.isSeeking = false;
            }
            // verifyApplicationThread runs before playbackInfo is read, here and again before each
            // suppressionReason read below.
            playerImpl.verifyApplicationThread();
            // The fatal flag clears as soon as the player has no error, but it is set only when
            // event 10 is flagged; otherwise it keeps its previous value.
            if (playerImpl.playbackInfo.playbackError == null) {
                metrics.hasFatalError = false;
            } else if (flags.flags.get(10)) {
                metrics.hasFatalError = true;
            }
            // Read after the seeking and fatal-error updates above. The state choice below uses
            // this value together with the flags those steps set.
            int playbackState = playerImpl.playbackState();
            int state;
            // The first matching condition wins: seeking, then fatal error, then player state 4,
            // then the state-specific rules below.
            if (metrics.isSeeking) {
                state = 5;
            } else if (metrics.hasFatalError) {
                state = 13;
            } else if (playbackState == 4) {
                state = 11;
            } else {
                // Example: player state 1 with a current metrics state of 5 ends at this 12, while
                // the same player state with a current state of 0 keeps 0.
                state = 12;
                if (playbackState == 2) {
                    int currentState = metrics.currentPlaybackState;
                    // Player state 2 reports 2 while the metrics state is 0, 2 or 12. From any
                    // other metrics state it reports 7, 10 or 6, depending on playWhenReady and
                    // the suppression reason.
                    if (currentState != 0 && currentState != 2 && currentState != 12) {
                        if (!playerImpl.playWhenReady()) {
                            state = 7;
                        } else {
                            playerImpl.verifyApplicationThread();
                            if (playerImpl.playbackInfo.suppressionReason != 0) {
                                state = 10;
                            } else {
                                state = 6;
                            }
                        }
                    } else {
                        state = 2;
                    }
                } else if (playbackState == 3) {
                    // Example: player state 3 with playWhenReady and no suppression gives 3. With
                    // suppression it gives 9, and without playWhenReady it gives 4.
                    if (!playerImpl.playWhenReady()) {
                        state = 4;
                    } else {
                        playerImpl.verifyApplicationThread();
                        if (playerImpl.playbackInfo.suppressionReason != 0) {
                            state = 9;
                        } else {
                            state = 3;
                        }
                    }
                } else if (playbackState != 1 || metrics.currentPlaybackState == 0) {
                    // Other player states keep the current metrics state. The exception is state 1
                    // with a non-zero current state, which reports 12.
                    state = metrics.currentPlaybackState;
                }
            }
            // Reported and marked dirty only on change.
            if (metrics.currentPlaybackState != state) {
                metrics.currentPlaybackState = state;
                metrics.metricsDirty = true;
                metrics.playbackSession.reportPlaybackStateEvent(MetricsEvents.newStateEvent()
                        .setState(metrics.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metrics.startTimeMs).build());
            }
            // Runs last, after every metric in this batch has used the sessions.
            if (flags.flags.get(1028)) {
                SyncStateMachine sessionManager = metrics.sessionManager;
                // clear receives the time recorded for event 1028 itself, not the time of any
                // other event in the batch.
                EventTime eventTime = (EventTime) events.get(1028);
                eventTime.getClass();
                sessionManager.clear(eventTime);
            }
        }
    }

    /**
     * Delegates to the formatter, so target must be a NodeRepositoryFormatter and payload a
     * NodeRepository.
     */
    @Override
    public void accept(TranslationContext context, Document document, int index) {
        // Passes every argument through unchanged, and the formatter's static if__2 does the work.
        // A wrong target or payload type fails the casts.
        NodeRepositoryFormatter.if__2((NodeRepositoryFormatter) target, (NodeRepository) payload, context,
                document, index);
    }

    /**
     * Handles the billing reply for the premium screen. Every UI change goes through
     * runOnUiThread.
     */
    public void onSkuDetailsResult(LogChannel result, ArrayList skuDetails) {
        int state = GoPremiumImplActivity.state;
        GoPremiumImplActivity activity = (GoPremiumImplActivity) this.target;
        // These checks throw on a null activity, month SKU or result before any branch runs. The
        // checks on the debug message, tag and texts only confirm those values are non-null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String skuMonth = (String) this.payload;
        Intrinsics.checkNotNullParameter(skuMonth, "$skuMonth");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullExpressionValue(result.debugMessage, "getDebugMessage(...)");
        Intrinsics.checkNotNullParameter(activity.tag, "tag");
        Intrinsics.checkNotNullParameter(String.valueOf(result.responseCode), "text");
        int responseCode = result.responseCode;
        // Success needs response code 0 and a non-null list; anything else is logged and reported
        // as a failure.
        if (responseCode == 0 && skuDetails != null) {
            Intrinsics.checkNotNullParameter("query sku details success " + skuDetails.size(), "text");
            // The product UI changes only when at least two details came back; fewer leave it
            // unchanged and show no error.
            if (skuDetails.size() >= 2) {
                // else_ kind 13 receives the activity, the details and the month SKU, and it runs
                // on the UI thread.
                activity.runOnUiThread(new io.sentry.cache.else_(13, activity, skuDetails, skuMonth));
            }
        } else {
            // Carries the response code, e.g. "unable to query sku details 3".
            String message = "unable to query sku details " + responseCode;
            Intrinsics.checkNotNullParameter(message, "text");
            // The failure is logged to analytics under QUERY_PLAY_SKU_FAIL before the message is
            // handed to the UI thread.
            Analytics.logEvent("QUERY_PLAY_SKU_FAIL", message);
            // ChangeRunnable kind 3 passes the same message text to the activity on the UI thread.
            activity.runOnUiThread(new ChangeRunnable(3, activity, message));
        }
    }

    @Override
    public void perform() {
        // Kind 8 finishes the account email flow, kind 15 queues link replace tasks, and any other
        // kind posts a title event for the error dialog.
        switch (kind) {
            case 8:
                {
                    ProgressSneaker sneaker = (ProgressSneaker) this.target;
                    Intrinsics.checkNotNullParameter(sneaker, "$sneaker");
                    AccountScreen screen = (AccountScreen) this.payload;
                    Intrinsics.checkNotNullParameter(screen, "this$0");
                    // Hides the progress view before showing the success message.
                    sneaker.hide();
                    Toasts.showSuccessMessageRes(R.string.account_email_sent, screen);
                    return;
                }
            case 15:
                {
                    // target must be an ArrayList of ForGD2Link, and payload the LinkUpdateOwner
                    // that is handed to the completion callback.
                    Iterable links = (ArrayList) this.target;
                    LinkUpdateOwner owner = (LinkUpdateOwner) this.payload;
                    ArrayList tasks = new ArrayList<>();
                    for (ForGD2Link link : (Iterable<ForGD2Link>) links) {
                        // AppDatabaseHolder.database is read again for each link and each pair,
                        // and every task gets its own Reader on it.
                        Database database = AppDatabaseHolder.database;
                        // The database must be set up before this runs; otherwise an
                        // uninitialized-property exception is thrown for "database".
                        if (database == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        Reader reader = new Reader(database);
                        String id = link.id;
                        String nid = link.nid;
                        Intrinsics.checkNotNullParameter(id, "id");
                        // The link's own id and nid always form the first task for that link. Only
                        // the id is null-checked here, while the pairs below check both values.
                        tasks.add(new GridUrlReplaceTask(reader, id, nid));
                        List nids = link.nids;
                        int size = nids.size();
                        ArrayList ids = link.ids;
                        // Extra pairs are queued only when ids and nids have the same length;
                        // otherwise only the link's own id and nid are queued.
                        if (size == ids.size()) {
                            // Example: ids [a, b] and nids [x, y] add the tasks (a, x) and (b, y).
                            // Ids of length 2 with nids of length 3 add none.
                            int count = ((Collection) nids).size();
                            for (int i = 0; i < count; i++) {
                                Database linkDatabase = AppDatabaseHolder.database;
                                if (linkDatabase == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("database");
                                    throw null;
                                }
                                Reader linkReader = new Reader(linkDatabase);
                                String linkId = (String) ids.get(i);
                                String linkNid = (String) nids.get(i);
                                Intrinsics.checkNotNullParameter(linkId, "id");
                                Intrinsics.checkNotNullParameter(linkNid, "nid");
                                tasks.add(new GridUrlReplaceTask(linkReader, linkId, linkNid));
                            }
                        }
                    }
                    // All replace tasks run on the IO dispatcher, and the owner's callback is
                    // attached through the observer adapter.
                    CallHandle call = new TaskList(1, tasks).subscribeOn(Dispatchers.io);
                    // Callback8 kind 11 wraps the owner. The observer adapter passes the task
                    // list's results to it once the tasks run on the IO dispatcher.
                    Callback8 callback = new Callback8(owner, 11);
                    call.subscribe(new ObserverAdapter(callback));
                    return;
                }
            default:
                {
                    ErrorDialogFragment fragment = (ErrorDialogFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String text = (String) this.payload;
                    EventBus bus = EventBus.getDefault();
                    // The key is read from the fragment's delegate when the event is posted.
                    // payload must be the String that is sent with it.
                    String value = (String) fragment.keyDelegate.getValue();
                    // Posts on the default EventBus with the fragment's key and the payload text.
                    bus.post(new TitleEvent(value, text));
                    return;
                }
        }
    }
}
