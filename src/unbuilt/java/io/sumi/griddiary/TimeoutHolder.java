/*
 * A single shared instance that reads TimeoutDefaults on every call.
 */
package io.sumi.griddiary;

public final class TimeoutHolder {
    public static final TimeoutHolder INSTANCE = new TimeoutHolder();

    public final int getTimeout() {
        return TimeoutDefaults.currentTimeout();
    }
}
