/*
 * Interface for a source that reports capacity, offers load requests, sends to sinks and accepts
 * sinks.
 */
package io.sumi.griddiary;

public interface RequestSource {

	int getCapacity();

	void send(RequestSink element, long millis, LoadCallback meta, boolean success, boolean isCharging);

	boolean offer(LoadRequest element);

	boolean accept(RequestSink service);
}
