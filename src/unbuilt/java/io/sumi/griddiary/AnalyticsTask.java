/*
 * Runnable task that sends one measurement call to the service held by its owning TaskState.
 * taskType picks the call: 0 reads conditional user properties into a BundleReceiver, 1 clears one
 * using a Bundle, and any other value sets the current screen for an Activity. payload is cast to
 * whatever that call needs. When the task finishes, a type-0 task sends its receiver a null
 * result.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.os.Bundle;

public final class AnalyticsTask extends TimedRunnable {

	public final int taskType;
	public final Object payload;
	public final String firstArg;
	public final String secondArg;
	public final TaskState owner;

	public AnalyticsTask(TaskState owner, String firstArg, String secondArg, Object payload, int taskType) {
		super(owner, true);
		this.taskType = taskType;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.payload = payload;
		this.owner = owner;
	}

	@Override
	public final void doWork() {
		// The payload must match taskType, or the cast in the chosen branch throws
		// ClassCastException.
		switch (taskType) {
			case 0: {
				AppMeasurementApi service = owner.service;
				AppDatabaseHolder.requireReady(service);
				service.getConditionalUserProperties(firstArg, secondArg, (BundleReceiver) payload);
				break;
			}

			case 1: {
				AppMeasurementApi service = owner.service;
				AppDatabaseHolder.requireReady(service);
				service.clearConditionalUserProperty(firstArg, secondArg, (Bundle) payload);
				break;
			}

			default: {
				AppMeasurementApi service = owner.service;
				AppDatabaseHolder.requireReady(service);
				Activity activity = (Activity) payload;
				// timestamp is inherited from TimedRunnable; the Activity is wrapped before it is
				// handed to the service.
				service.setCurrentScreen(new ActivityWrapper(activity), firstArg, secondArg, timestamp);
				break;
			}
		}
	}

	@Override
	public void onFinished() {
		// Only type 0 has a receiver to notify, so tasks of the other types do nothing here.
		switch (taskType) {
			case 0:
				((BundleReceiver) payload).onResult(null);
				break;
		}
	}

	/**
	 * Builds a screen task: taskType is set to 2, which selects the default branch in doWork.
	 */
	public AnalyticsTask(TaskState owner, Activity activity, String firstArg, String secondArg) {
		super(owner, true);
		taskType = 2;
		this.payload = activity;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.owner = owner;
	}
}
