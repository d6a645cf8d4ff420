package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Lock-free queue that replaces its current core with the next one whenever the core reports it is frozen.
public class TaskQueue {

    /**
     * Reflective updater over the field named by the string on line 12; renaming that field
     * without updating the string fails when the class initializes.
     */
    public static final AtomicReferenceFieldUpdater<TaskQueue, Object> coreUpdater;

    static {
        coreUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "_cur$volatile");
    }

    /**
     * Starts with a core built with 8; later cores come only from next() on a frozen core.
     */
    private volatile Object _cur$volatile = new TaskQueueCore(8, false);

    /**
     * Retries until the current core accepts close(); each failed attempt installs its successor
     * first, so close lands on the newest core.
     */
    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater coreUpdater = TaskQueue.coreUpdater;
            TaskQueueCore current = (TaskQueueCore) coreUpdater.get(this);
            if (current.close())
                return;

            TaskQueueCore currentNext = current.next();
            // Install the next core unless another thread already replaced it
            while (true) {
                if (coreUpdater.compareAndSet(this, current, currentNext))
                    break; // success

                // A failed CAS with the core unchanged is retried. Any other value means another
                // thread already advanced, so this thread must not overwrite it.
                if (coreUpdater.get(this) != current) {
                    break; // replaced by another thread
                }
            }
        }
    }

    public final boolean addLast(Runnable runnable) {

        while (true) { // lock-free loop on cur
            AtomicReferenceFieldUpdater coreUpdater = TaskQueue.coreUpdater;
            TaskQueueCore current = (TaskQueueCore) coreUpdater.get(this);
            int result = current.addLast(runnable);
            // 0 means added, 1 means the core is frozen and the add is retried on its successor,
            // and 2 means rejected.
            switch (result) {
                case 0:
                    return true;
                case 1: {
                    TaskQueueCore currentNext = current.next();
                    // Install the next core unless another thread already replaced it
                    while (true) {
                        if (coreUpdater.compareAndSet(this, current, currentNext))
                            break; // success

                        if (coreUpdater.get(this) != current) {
                            break; // replaced by another thread
                        }
                    }
                    break;
                }
                case 2:
                    // core rejected the element
                    return false;
            }
        }
    }

    /**
     * Single unsynchronized read of the packed state, so the result is a snapshot that may be
     * stale under concurrent use.
     */
    public final int size() {
        TaskQueueCore cur = (TaskQueueCore) coreUpdater.get(this);
        // Throws NullPointerException if no core is installed.
        cur.getClass();
        long state = TaskQueueCore.stateUpdater.get(cur);

        // head in the low 30 bits, tail in the next 30 bits
        int head = (int) (state & 0x3FFFFFFFL);
        int tail = (int) ((state & 0xFFFFFFFC0000000L) >> 30);
        // Masking makes the difference wrap modulo 2^30. Head 3 and tail 10 give 7; head
        // 0x3FFFFFFE and a wrapped tail 1 give 3.
        return (tail - head) & 0x3FFFFFFF;
    }

    public final Object removeFirstOrNull() {
        while (true) { // lock-free loop on cur
            AtomicReferenceFieldUpdater coreUpdater = TaskQueue.coreUpdater;
            TaskQueueCore current = (TaskQueueCore) coreUpdater.get(this);
            Object result = current.removeFirstOrNull();
            // Null and every other value pass through; only the frozen sentinel causes a switch to
            // the next core.
            if (result != TaskQueueCore.REMOVE_FROZEN)
                return result;

            TaskQueueCore currentNext = current.next();
            // Install the next core unless another thread already replaced it
            while (true) {
                if (coreUpdater.compareAndSet(this, current, currentNext)) {
                    break;// success
                }

                if (coreUpdater.get(this) != current) {
                    break; // replaced by another thread
                }
            }
        }
    }

}
