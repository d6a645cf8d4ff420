/*
 * A job that calls initParent with handle2 and then walks ancestors through LockedCell parent
 * handles. It records whether any of them reports isCancelled2() true. isCancelled2() then returns
 * that stored flag.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class Scheduler extends Job implements LayoutElementMarker {
    public final boolean completed;

    public Scheduler(Handle2 handle2) {
        super(true);
        boolean z = true;
        initParent(handle2);
        // Walk up the parent chain until a job reports true from isCancelled2()
        AtomicReferenceFieldUpdater parentHandle = Job.parentHandle;
        // The walk starts from the job held by this job's own parent handle, not from this job.
        // Any handle that is not a LockedCell ends the walk.
        ChildJob childJob = (ChildJob) parentHandle.get(this);
        Node2 node;
        if (childJob instanceof LockedCell) {
            node = (LockedCell) childJob;
        } else {
            node = null;
        }
        if (node != null) {
            Job job = node.getJob();
            while (true) {
                if (job.isCancelled2()) {
                    completed = z;
                    return;
                }
                ChildJob parentJob = (ChildJob) parentHandle.get(job);
                Node2 parentNode;
                if (parentJob instanceof LockedCell) {
                    parentNode = (LockedCell) parentJob;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    break;
                }
                job = parentNode.getJob();
            }
        }
        // Reached when there is no LockedCell parent or the chain runs out. completed is final, so
        // the answer never changes after construction.
        z = false;
        completed = z;
    }

    @Override
    public final boolean isCancelled2() {
        return this.completed;
    }

    @Override
    public final boolean isSynchronous() {
        return true;
    }
}
