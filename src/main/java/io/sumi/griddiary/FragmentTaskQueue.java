package io.sumi.griddiary;

import androidx.fragment.app.FragmentActivity;
import java.util.LinkedList;

/**
 * Shows the queued views one after another; each view calls this listener back when it detaches.
 */
public final class FragmentTaskQueue implements DetachedListener {
    public DrawParams listener;
    /** The tour's progress: the steps seen, -1 once it is finished or skipped. */
    public IntPreference host;
    public EntryFirstDraw pendingTask;
    public FragmentActivity fragmentActivity;
    public boolean finishWhenEmpty;
    public LinkedList taskQueue;
    public int retryCount;

    public final void runNextTask() {
        LinkedList linkedList = this.taskQueue;
        // An empty queue or a finishing activity stops the run; only when finishWhenEmpty is set
        // is the tour preference reset to -1.
        if (linkedList.size() <= 0 || this.fragmentActivity.isFinishing()) {
            if (this.finishWhenEmpty) {
                this.host.set(-1);
                return;
            }
            return;
        }
        TutorialShowcase expandableView = (TutorialShowcase) linkedList.remove();
        // The listener must be set before attachTo so that the view's detach triggers the next
        // task.
        expandableView.setDetachedListener(this);
        expandableView.attachTo(this.fragmentActivity);
    }

    /** A step that is taken away counts as seen (its Skip ends the tour); the next one follows. */
    @Override
    public void onShowcaseDetached(TutorialShowcase showcase, boolean wasSkipped) {
        this.pendingTask.onTourStep(this.retryCount);
        this.host.set(++this.retryCount);
        if (wasSkipped) {
            this.taskQueue.clear();
        }
        runNextTask();
    }
}
