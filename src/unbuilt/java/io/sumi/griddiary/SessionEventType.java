/*
 * Lists session event types, each with the integer code that getCode returns: 0 for unknown and 1
 * for a session start.
 */
package io.sumi.griddiary;

public enum SessionEventType implements CodeEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int code;

    SessionEventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
