/*
 * Snapshot that exposes a fixed read-only state and rejects writes. It starts with one reference.
 * acquire adds one and release drops one, closing and releasing the pinning when the count reaches
 * zero. dispose2 releases once and frees the pinning handle under IdGenerator.lock, and nested
 * snapshots are read-only ones with this snapshot as their parent.
 */
package io.sumi.griddiary;

public final class ReadOnlySnapshot extends SnapshotBase {
    public int refCount;
    public final Element2 readOnlyState;

    public ReadOnlySnapshot(final int n, final Style style, final Element2 readOnlyState) {
        super(n, style);
        this.readOnlyState = readOnlyState;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void dispose2() {
        // The disposed flag makes repeated calls do nothing, so the reference taken in the
        // constructor is released only once.
        if (!this.disposed) {
            this.release();
            this.disposed = true;
            synchronized (IdGenerator.lock) {
                final int handle = this.pinningHandle;
                // A negative handle means none is held; setting it to -1 afterwards stops the
                // handle from being released twice.
                if (handle >= 0) {
                    IdGenerator.releasePinning(handle);
                    this.pinningHandle = -1;
                }
            }
        }
    }

    @Override
    public final void overwrite(final Visitor3 visitor3) {
        final TaskScheduler scheduler = IdGenerator.sharedScheduler;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void acquire() {
        ++this.refCount;
    }

    @Override
    public final Element2 getParent() {
        return null;
    }

    @Override
    public final Element2 getState() {
        return this.readOnlyState;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void release() {
        final int refCount = this.refCount - 1;
        this.refCount = refCount;
        if (refCount == 0) {
            // Only the release that brings the count to zero closes the snapshot; earlier ones
            // just lower the count.
            this.closeAndReleasePinning();
        }
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(final Element2 element2) {
        IdGenerator.validateOpen(this);
        // The nested snapshot reuses this snapshot's id and invalid set, takes the result of
        // passing element2 and readOnlyState to mergeReadObservers, and has this snapshot as its
        // parent.
        return new NestedReadOnlySnapshot(this.id, this.invalid, IdGenerator.mergeReadObservers(element2, this.readOnlyState, true), this);
    }
}
