/*
 * Implements eight single-method callback interfaces in one class, with kind deciding behaviour
 * where it matters. apply_2 either reads a Table's value (kind 5) or maps a list of WorkRecords to
 * WorkInfoItems. create forwards to one of three TransportRegistrar component factories. The
 * clock, error and link-resolution callbacks ignore kind. The five shared instances use kinds 6 to
 * 10, so each takes the default branch of both apply_2 and create.
 */
package io.sumi.griddiary;

import com.google.firebase.datatransport.TransportRegistrar;
import com.vladsch.flexmark.html.UriContentResolver;
import com.vladsch.flexmark.html.renderer.LinkResolverBasicContext;
import com.vladsch.flexmark.html.renderer.ResolvedContent;
import com.vladsch.flexmark.util.ast.Node;

import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class WorkInfoMapper implements ValueMapper, TimeProvider, Transformer5, ErrorCallback3, Listener22, UriContentResolver, WindowCallbacks, ExceptionHandler2 {
    public static final WorkInfoMapper FIFTH_MAPPER;
    public static final WorkInfoMapper FIRST_MAPPER;
    public static final WorkInfoMapper FOURTH_MAPPER;
    public static final WorkInfoMapper SECOND_MAPPER;
    public static final WorkInfoMapper THIRD_MAPPER;
    public final int kind;

    static {
        WorkInfoMapper gVar = new WorkInfoMapper(6);
        FIRST_MAPPER = gVar;
        WorkInfoMapper gVar2 = new WorkInfoMapper(7);
        SECOND_MAPPER = gVar2;
        WorkInfoMapper gVar3 = new WorkInfoMapper(8);
        THIRD_MAPPER = gVar3;
        WorkInfoMapper gVar4 = new WorkInfoMapper(9);
        FOURTH_MAPPER = gVar4;
        WorkInfoMapper gVar5 = new WorkInfoMapper(10);
        FIFTH_MAPPER = gVar5;
    }

    public WorkInfoMapper(int i) {
        this.kind = i;
    }

    @Override // io.intercom.android.sdk.utilities.commons.TimeProvider
    public long currentTimeMillis() {
        // Reads the wall clock on every call, with no caching.
        return System.currentTimeMillis();
    }

    @Override
    public Object apply_2(final Object obj) {
        switch (this.kind) {
            case 5:
                return ((Table) obj).value;
            default: {
                // A null list maps to null rather than an empty list. Otherwise the output keeps
                // input order, one item per record.
                List list = (List) obj;
                ArrayList arrayList;
                if (list != null) {
                    Iterable iterable = list;
                    // The initial capacity comes from sizeOrDefault, with 10 as the fallback.
                    int capacity = CollectionsHelper.sizeOrDefault(iterable, 10);
                    arrayList = new ArrayList<>(capacity);
                    for (WorkRecord bVar : (Iterable<WorkRecord>) iterable) {
                        ArrayList progressList = bVar.progress;
                        // Only the first progress entry is used; a record with none gets
                        // ProgressData.EMPTY.
                        ProgressData bd = !progressList.isEmpty() ? (ProgressData) progressList.get(0) : ProgressData.EMPTY;
                        // A malformed id makes UUID.fromString throw IllegalArgumentException,
                        // which aborts the whole mapping.
                        UUID fromString = UUID.fromString(bVar.id);
                        Intrinsics.checkNotNullExpressionValue(fromString, "fromString(id)");
                        // Tags are copied into a new set, so the item does not share the record's
                        // collection.
                        HashSet hashSet = new HashSet<>(bVar.tags);
                        Intrinsics.checkNotNullExpressionValue(bd, "progress");
                        long intervalDuration = bVar.intervalDuration;
                        WorkDataRange range;
                        // A zero interval marks one-time work and leaves the period range null;
                        // any other interval is paired with the flex duration.
                        if (intervalDuration != 0L) {
                            range = new WorkDataRange(intervalDuration, bVar.flexDuration);
                        } else {
                            range = null;
                        }
                        WorkState state = bVar.state;
                        int runAttemptCount = bVar.runAttemptCount;
                        long initialDelay = bVar.initialDelay;
                        long nextRunTime;
                        // Only enqueued work has a next run time.
                        if (state == WorkState.ENQUEUED) {
                            WorkInfoMapper mapper = WorkSpecRecord.WORK_INFO_MAPPER;
                            // Work counts as backed off once at least one run was attempted;
                            // periodic follows the non-zero interval, as above.
                            boolean backedOff = state == WorkState.ENQUEUED && runAttemptCount > 0;
                            boolean periodic = intervalDuration != 0L;
                            nextRunTime = RunTimeCalculator.calculateNextRunTime(backedOff, runAttemptCount, bVar.backoffPolicy,
                                    bVar.backoffDelay, bVar.lastEnqueueTime, bVar.periodCount, periodic, initialDelay,
                                    bVar.flexDuration, intervalDuration, bVar.nextScheduleTimeOverride);
                        } else {
                            nextRunTime = Long.MAX_VALUE;
                        }
                        arrayList.add(new WorkInfoItem(fromString, state, hashSet, bVar.output, bd, runAttemptCount,
                                bVar.generation, bVar.constraints, initialDelay, range, nextRunTime, bVar.stopReason));
                    }
                } else {
                    arrayList = null;
                }
                return arrayList;
            }
        }
    }

    @Override
    public Object create(EmailVerifyDialog eb) {
        // Kinds 12 and 13 pick the lambdas ending in $2 and $1; every other kind gets $0.
        switch (this.kind) {
            case 12:
                return TransportRegistrar.lambda$getComponents$2(eb);
            case 13:
                return TransportRegistrar.lambda$getComponents$1(eb);
            default:
                return TransportRegistrar.lambda$getComponents$0(eb);
        }
    }

    @Override // io.sumi.griddiary.ErrorCallback3
    public void onError(Exception exc) {
        // Errors are ignored.
    }

    @Override // com.vladsch.flexmark.html.UriContentResolver
    public ResolvedContent resolveContent(Node node, LinkResolverBasicContext context, ResolvedContent content) {
        return PassThroughLinkResolver.resolveLink(node, context, content);
    }
}
