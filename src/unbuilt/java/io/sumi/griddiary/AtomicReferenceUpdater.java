/*
 * Implements compare-and-set on a TaskRunner's head, tail and value fields by locking on the
 * TaskRunner itself. The three operations therefore exclude each other and any other code
 * synchronized on the same object. Each one compares by reference rather than equals, and returns
 * false without writing when the current value differs.
 */
package io.sumi.griddiary;

public final class AtomicReferenceUpdater extends FlowKt {
    @Override
    public final boolean compareAndSetNext(TaskRunner taskRunner, CallbackNode expected, CallbackNode update) {
        synchronized (taskRunner) {
            if (taskRunner.head != expected) {
                return false;
            }
            taskRunner.head = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetPrev(TaskRunner taskRunner, UpdatableNode updatableNode, UpdatableNode updatableNode2) {
        synchronized (taskRunner) {
            if (taskRunner.tail != updatableNode) {
                return false;
            }
            taskRunner.tail = updatableNode2;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetValue(TaskRunner taskRunner, Object obj, Object obj2) {
        synchronized (taskRunner) {
            if (taskRunner.value != obj) {
                return false;
            }
            taskRunner.value = obj2;
            return true;
        }
    }

    /**
     * Writes the node link directly, with no lock and no comparison.
     */
    @Override
    public final void setNextNode(UpdatableNode updatableNode, UpdatableNode updatableNode2) {
        updatableNode.next = updatableNode2;
    }

    @Override
    public final void setNodeThread(UpdatableNode updatableNode, Thread thread) {
        updatableNode.thread = thread;
    }
}
