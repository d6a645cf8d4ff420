/*
 * Keeps the config and builds a ChainedSession from that same config together with the value,
 * context and clock.
 */
package io.sumi.griddiary;

public final class ScopedSession {
	public final SessionConfig config;
	public final ChainedSession session;

	public ScopedSession(long value, SessionContext context, SessionConfig config, Clock clock) {
		this.config = config;
		this.session = new ChainedSession(value, context, config, clock);
	}
}
