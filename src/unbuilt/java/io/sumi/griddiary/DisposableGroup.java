/*
 * Collects Disposable3 objects and disposes them all together. Mode 0 stores them in an
 * open-addressing DisposableSet, and any other mode in a LinkedList, both held in the single
 * disposables field. Every mutation uses a volatile check followed by a re-check under the
 * object's monitor. After dispose, add disposes its argument at once and returns false, and remove
 * returns false. Disposal detaches the container under the lock, then disposes each entry outside
 * it, reporting each failure through AttrIds.report and rethrowing once every entry has been
 * tried.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableGroup implements Disposable3 {

    /**
     * Holds a DisposableSet in mode 0 and a LinkedList otherwise. It is null until the first add
     * and is set back to null on dispose.
     */
    public Object disposables;
    /**
     * Goes from false to true only once, under the lock. Being volatile lets the unsynchronized
     * fast paths see that change.
     */
    public volatile boolean disposed;
    public final int mode;

    public DisposableGroup(int mode) {
        this.mode = mode;
    }

    /**
     * Finds the slot by multiplying the hash, folding its high 16 bits into the low ones and
     * masking to the table size, then probes linearly. It returns false when the group is
     * disposed, the set was never created, or an empty slot is reached first.
     */
    private final boolean removeFromSet(Disposable3 disposable) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (!disposed) {
                DisposableSet set = (DisposableSet) this.disposables;
                if (set != null) {
                    Object[] table = set.table;
                    int mask = set.mask;
                    int hashCode = disposable.hashCode() * -1640531527;
                    int i = (hashCode ^ (hashCode >>> 16)) & mask;
                    Object obj = table[i];
                    if (obj != null) {
                        if (!obj.equals(disposable)) {
                            // linear probing until the entry or an empty slot turns up
                            do {
                                i = (i + 1) & mask;
                                obj = table[i];
                                if (obj == null) {
                                    return false;
                                }
                            } while (!obj.equals(disposable));
                        }
                        set.removeEntry(table, i, mask);
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Sets the flag and detaches the set inside the lock, so a later add sees the group as
     * disposed. The dispose calls run after the lock is released, so the monitor is not held while
     * arbitrary dispose code runs.
     */
    private final void disposeAll() {
        if (this.disposed) {
            return;
        }
        DisposableSet set;
        List list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = (DisposableSet) this.disposables;
            list = null;
            this.disposables = null;
        }
        if (set != null) {
            // Walks the raw table. The instanceof test skips empty slots.
            for (Object obj : set.table) {
                if (obj instanceof Disposable3) {
                    try {
                        ((Disposable3) obj).dispose();
                    } catch (Throwable th) {
                        AttrIds.report(th);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(th);
                    }
                }
            }
            // One failure is rethrown through ErrorWrapper.wrap, and two or more are bundled into
            // CombinedException. Either way, every entry has been tried by then.
            if (list != null) {
                if (list.size() == 1) {
                    throw ErrorWrapper.wrap((Throwable) list.get(0));
                }
                throw new CombinedException(list);
            }
        }
    }

    private final boolean addToSet(Disposable3 disposable) {
        // Only mode 0 rejects a null argument here; the list mode has no such check.
        SpanUtils.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableSet disposableSet = (DisposableSet) this.disposables;
                    if (disposableSet == null) {
                        disposableSet = new DisposableSet();
                        // Rounds 16 up to a power of two. numberOfLeadingZeros(15) is 28 and 32-28
                        // is 4, so the table has 16 slots, mask 15 and threshold 12.
                        int i = 1 << (32 - Integer.numberOfLeadingZeros(16 - 1));
                        disposableSet.mask = i - 1;
                        disposableSet.threshold = (int) (((float) i) * 0.75f);
                        disposableSet.table = new Object[i];
                        this.disposables = disposableSet;
                    }
                    disposableSet.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the group is disposed, so a late addition is still disposed rather
        // than kept.
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        int i = mode;
        if (i == 0) {
            disposeAll();
            return;
        }
        // The list mode follows the same protocol as disposeAll and disposes entries in insertion
        // order.
        if (!this.disposed) {
            List list;
            List list2;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                this.disposed = true;
                list = (LinkedList) this.disposables;
                list2 = null;
                this.disposables = null;
            }
            if (list != null) {
                for (Disposable3 disposable3 : (List<Disposable3>) list) {
                    try {
                        disposable3.dispose();
                    } catch (Throwable th) {
                        AttrIds.report(th);
                        if (list2 == null) {
                            list2 = new ArrayList();
                        }
                        list2.add(th);
                    }
                }
                if (list2 != null) {
                    if (list2.size() == 1) {
                        throw ErrorWrapper.wrap((Throwable) list2.get(0));
                    }
                    throw new CombinedException(list2);
                }
            }
        }
    }

    /**
     * Disposes the argument only if remove actually found it, so an absent item is left untouched.
     * In modes other than 0, the cast requires a DisposableWithDispose.
     */
    public final boolean removeAndDispose(Disposable3 disposable) {
        switch (mode) {
            case 0:
                if (remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(disposable)) {
                    ((DisposableWithDispose) disposable).dispose();
                    return true;
                }
                return false;
        }
    }

    public final boolean add(Disposable3 disposable) {
        switch (mode) {
            case 0:
                return addToSet(disposable);
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List list = (LinkedList) this.disposables;
                            if (list == null) {
                                list = new LinkedList();
                                this.disposables = list;
                            }
                            list.add(disposable);
                            return true;
                        }
                    }
                }
                disposable.dispose();
                return false;
        }
    }

    /**
     * Never disposes anything. In list mode, LinkedList.remove drops only the first equal entry,
     * and duplicates are allowed there.
     */
    public final boolean remove(Disposable3 disposable) {
        switch (mode) {
            case 0:
                return removeFromSet(disposable);
            default:
                boolean removed = false;
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            LinkedList list = (LinkedList) this.disposables;
                            if (list != null && list.remove(disposable)) {
                                removed = true;
                            }
                        }
                    }
                }
                return removed;
        }
    }
}
