/*
 * Delivers one activity lifecycle event, chosen by mode, to the listener of the owner's TaskState
 * host when this TimedRunnable runs doWork. The listener is looked up inside doWork rather than
 * kept from construction, so whichever listener the host holds at run time receives the event.
 * Each branch wraps the activity in a new WrappedObject and passes the inherited timestamp.
 */
package io.sumi.griddiary;

import android.app.Activity;

public final class ActivityLifecycleRunnable extends TimedRunnable {
	public final int mode;
	public final Activity activity;
	public final LifecycleCallbacks owner;

	public ActivityLifecycleRunnable(LifecycleCallbacks callbacks, Activity activity, int i) {

		// The cast requires the callbacks' host to be a TaskState, otherwise construction throws
		// ClassCastException; true is passed to the superclass as is.
		super((TaskState) callbacks.host, true);
		this.mode = i;
		this.activity = activity;
		this.owner = callbacks;
	}

	@Override

	public final void doWork() {
		// Mode 0 reports resumed, 1 started, 2 stopped and 3 paused; every other value reports
		// destroyed.
		switch (this.mode) {
			case 0:
				ActivityEventListener listener = ((TaskState) this.owner.host).listener;
				AppDatabaseHolder.ensureNotNull(listener);
				Activity activity = this.activity;
				listener.onActivityResumed(new WrappedObject(activity), timestamp);
				return;
			case 1:
				ActivityEventListener listener2 = ((TaskState) this.owner.host).listener;
				AppDatabaseHolder.ensureNotNull(listener2);
				Activity activity2 = this.activity;
				listener2.onActivityStarted(new WrappedObject(activity2), timestamp);
				return;
			case 2:
				ActivityEventListener listener3 = ((TaskState) this.owner.host).listener;
				AppDatabaseHolder.ensureNotNull(listener3);
				Activity activity3 = this.activity;
				listener3.onActivityStopped(new WrappedObject(activity3), timestamp);
				return;
			case 3:
				ActivityEventListener listener4 = ((TaskState) this.owner.host).listener;
				AppDatabaseHolder.ensureNotNull(listener4);
				Activity activity4 = this.activity;
				listener4.onActivityPaused(new WrappedObject(activity4), timestamp);
				return;
			default:
				ActivityEventListener listener5 = ((TaskState) this.owner.host).listener;
				AppDatabaseHolder.ensureNotNull(listener5);
				Activity activity5 = this.activity;
				listener5.onActivityDestroyed(new WrappedObject(activity5), timestamp);
				return;
		}
	}
}
