/*
 * Observable whose behaviour is chosen by an integer type, with source cast differently in each
 * case. Type 0 runs a cloned HTTP call once and emits its response. Type 1 scans query rows for
 * documents whose grids list points at missing documents. Type 2 lists local backup snapshots,
 * type 3 emits array elements and type 4 emits iterator elements. Any other type lists cloud
 * snapshots. Cases 0, 3 and 4 call onSubscribe and honour disposal. Cases 1, 2 and the default
 * emit one list and complete without calling onSubscribe.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryEnumerator;
import com.couchbase.lite.QueryRow;

import io.sumi.gridkit.auth.types.Login;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DiaryObservable extends ObservableBase {
    /**
     * Selects the branch in subscribeActual. source must be of the type that branch casts to, or a
     * ClassCastException follows.
     */
    public final int type;
    public final Object source;

    public DiaryObservable(Object obj, int type) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        // Serves as the array cursor in case 3 and as the FileComparator argument in case 2, where
        // it is still 0.
        int index = 0;
        switch (this.type) {
            case 0:
                // Each subscription executes its own cloned call object rather than the source
                // call itself.
                Call clone = ((HttpCall) this.source).clone();
                CallDisposable disposable = new CallDisposable(clone);
                observer.onSubscribe(disposable);
                // Downstream may dispose inside onSubscribe, and then the request is never
                // executed.
                if (disposable.disposed) {
                    return;
                }
                // Set just before onComplete, so a throw from there goes to the global handler
                // instead of becoming a second terminal onError.
                boolean completing = false;
                try {
                    ApiResponse response = ((HttpCall) clone).execute();
                    if (!disposable.disposed) {
                        observer.onNext(response);
                    }
                    if (!disposable.disposed) {
                        completing = true;
                        observer.onComplete();
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    // throwIfFatal runs first, so any error it rethrows bypasses the observer.
                    AttrIds.throwIfFatal(th2);
                    if (completing) {
                        CoroutineSupport.onError(th2);
                        return;
                    } else if (!disposable.disposed) {
                        try {
                            observer.onError(th2);
                            return;
                        } catch (Throwable th3) {
                            AttrIds.throwIfFatal(th3);
                            // If onError itself throws, both errors are bundled and sent to the
                            // global handler, because the observer has already been signalled.
                            CoroutineSupport.onError(new CompositeError(new Throwable[]{th2, th3}));
                            return;
                        }
                    } else {
                        // After disposal the error is dropped without notifying anyone.
                        return;
                    }
                }
            case 1:
                ArrayList arrayList = new ArrayList();
                // A null enumerator produces an empty list rather than an error.
                QueryEnumerator queryEnumerator = (QueryEnumerator) this.source;
                if (queryEnumerator != null) {
                    Iterator<QueryRow> it = queryEnumerator.iterator();
                    while (it.hasNext()) {
                        QueryRow next = it.next();
                        Database database = GridDiaryApp.database;
                        Document existingDocument = GridDiaryDatabase.getDatabase().getExistingDocument(next.getSourceDocumentId());
                        // Documents that are missing or lack a loaded current revision are
                        // skipped.
                        if (existingDocument != null && existingDocument.getCurrentRevision() != null
                                && existingDocument.getCurrentRevision().arePropertiesAvailable()) {
                            List<String> list = null;
                            Object grids = existingDocument.getProperties().get("grids");
                            // A grids property that is absent or not a List counts as no
                            // references.
                            if (!(grids instanceof List)) {
                                grids = null;
                            }
                            if (grids != null) {
                                list = (List<String>) grids;
                            }
                            if (list != null) {
                                for (String str : list) {
                                    Database database2 = GridDiaryApp.database;
                                    // Each grid id with no existing document adds an
                                    // InvalidGridRef pairing the row's source document id with
                                    // that grid id. For example, grids [a, b] with only a present
                                    // adds one entry, for b.
                                    if (GridDiaryDatabase.getDatabase().getExistingDocument(str) == null) {
                                        String sourceDocumentId = next.getSourceDocumentId();
                                        arrayList.add(new InvalidGridRef(sourceDocumentId, str));
                                        Intrinsics.checkNotNullParameter("invalid grid: " + str + ", " + next.getSourceDocumentId(), "text");
                                    }
                                }
                            }
                        }
                    }
                }
                Intrinsics.checkNotNullParameter(arrayList.toString(), "text");
                // No onSubscribe is sent and a null observer is tolerated. The list is emitted
                // even when it is empty.
                if (observer != null) {
                    observer.onNext(arrayList);
                }
                if (observer != null) {
                    observer.onComplete();
                    return;
                }
                return;
            case 2:
                ((LocalBackupSource) this.source).getClass();
                File file = StorageDirs.baseDir;
                Login.DataBasic dataBasic = SessionHolder2.currentUser;
                String id;
                // Snapshots live per user id, falling back to Anonymous when there is no user or
                // no id.
                if (dataBasic == null || (id = dataBasic.getId()) == null) {
                    id = "Anonymous";
                }
                // The folder is rootDir/GridDiary/backup/<id>/snapshots, so user id 42 gives
                // GridDiary/backup/42/snapshots.
                File file2 = new File(LocalBackupSource.rootDir, "GridDiary/backup/".concat(id));
                File[] listFiles = new File(file2, "snapshots").listFiles();
                // listFiles returns null when the folder is absent or unreadable, which becomes an
                // empty list. Otherwise files are sorted with FileComparator(0).
                List snapshots = listFiles != null ? ArrayUtil.sortedWith(listFiles, new FileComparator(index)) : CollectionsKt.emptyList();
                if (observer != null) {
                    observer.onNext(snapshots);
                }
                if (observer != null) {
                    observer.onComplete();
                    return;
                }
                return;
            case 3:
                Object[] objArr = (Object[]) this.source;
                ArrayDisposable arrayDisposable = new ArrayDisposable(observer, objArr);
                observer.onSubscribe(arrayDisposable);
                // When fusionMode is set after onSubscribe, elements are not pushed from this
                // loop.
                if (arrayDisposable.fusionMode) {
                    return;
                }
                int length = objArr.length;
                // The loop stops early once disposed and reuses index as its cursor.
                while (index < length && !arrayDisposable.disposed) {
                    Object obj = objArr[index];
                    // A null element ends the stream with a NullPointerException naming its index,
                    // and later elements are never emitted.
                    if (obj == null) {
                        arrayDisposable.downstream.onError(new NullPointerException(IntrinsicMeasureUtils.concatWithIndex(index, "The element at index ", " is null")));
                        return;
                    } else {
                        arrayDisposable.downstream.onNext(obj);
                        index++;
                    }
                }
                if (!arrayDisposable.disposed) {
                    arrayDisposable.downstream.onComplete();
                    return;
                }
                return;
            case 4:
                Iterator iterator;
                boolean hasNext;
                // Getting the iterator and the first hasNext are guarded, so a failure there is
                // handed to EmptyDisposables.error.
                try {
                    iterator = ((ArrayList) this.source).iterator();
                    hasNext = iterator.hasNext();
                } catch (Throwable th4) {
                    AttrIds.throwIfFatal(th4);
                    EmptyDisposables.error(th4, observer);
                    return;
                }
                // An empty list completes at once through EmptyDisposables, and no
                // IteratorDisposable is created.
                if (!hasNext) {
                    EmptyDisposables.complete(observer);
                    return;
                }
                IteratorDisposable iteratorDisposable = new IteratorDisposable(observer, iterator);
                observer.onSubscribe(iteratorDisposable);
                if (iteratorDisposable.fusionMode) {
                    return;
                }
                boolean hasMore;
                // Each round checks disposal, pulls the next value, rejects null, emits it, checks
                // disposal again and asks hasNext. A throw at any step ends the stream with
                // onError.
                do {
                    if (iteratorDisposable.disposed) {
                        return;
                    }
                    Object next;
                    try {
                        next = iteratorDisposable.iterator.next();
                        SpanUtils.requireNonNull(next, "The iterator returned a null value");
                    } catch (Throwable th5) {
                        AttrIds.throwIfFatal(th5);
                        iteratorDisposable.downstream.onError(th5);
                        return;
                    }
                    iteratorDisposable.downstream.onNext(next);
                    // Checked again after onNext because the consumer may dispose during delivery,
                    // and hasNext must not run after that.
                    if (iteratorDisposable.disposed) {
                        return;
                    }
                    try {
                        hasMore = iteratorDisposable.iterator.hasNext();
                    } catch (Throwable th6) {
                        AttrIds.throwIfFatal(th6);
                        iteratorDisposable.downstream.onError(th6);
                        return;
                    }
                } while (hasMore);
                if (!iteratorDisposable.disposed) {
                    iteratorDisposable.downstream.onComplete();
                }
                return;
            default:
                ((CloudBackupSource) this.source).getClass();
                // getRootDir may return null, and the result is then an empty list.
                StorageFile root = CloudBackupSource.getRootDir();
                StorageFile snapshotsDir = root != null ? root.findFile("snapshots") : null;
                if (snapshotsDir == null) {
                    // Create the snapshots folder when it does not exist yet
                    StorageFile root2 = CloudBackupSource.getRootDir();
                    // The root is fetched again, and if it is now null no folder is created.
                    if (root2 != null) {
                        snapshotsDir = root2.createDirectory("snapshots");
                    } else {
                        snapshotsDir = null;
                    }
                }
                // Sorted with FileComparator(8), a different argument from the one case 2 passes.
                List snapshotFiles = snapshotsDir != null ? ArrayUtil.sortedWith(snapshotsDir.listFiles(), new FileComparator(8)) : CollectionsKt.emptyList();
                if (observer != null) {
                    observer.onNext(snapshotFiles);
                }
                if (observer != null) {
                    observer.onComplete();
                    return;
                }
                return;
        }
    }
}
