/*
 * Immutable value that pairs session data with application info, for an event whose type is always
 * SESSION_START. equals compares both fields. hashCode and toString also fold in the constant
 * type.
 */
package io.sumi.griddiary;

public final class SessionEvent {
    public final SessionData sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionData sessionData, ApplicationInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    /**
     * Both fields must be non-null, because equals and hashCode call methods on them directly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) other;
        if (!this.sessionData.equals(sessionEvent.sessionData)) {
            return false;
        }
        if (!this.applicationInfo.equals(sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with the usual multiplier 31: the type first, then sessionData, then
        // applicationInfo.
        return (((SessionEventType.SESSION_START.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + SessionEventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
