/*
 * A mutable record of flags, a retry count, a millisecond time and an untyped payload.
 */
package io.sumi.griddiary;

public final class RetryState {
    public int flags;
    public int retries;
    public long timeMillis;
    public Object payload;
}
