/*
 * Identifies a session by an id string, an optional holder of a platform LogSessionId, and a token
 * object created new for each instance. equals and hashCode include that token, and plain Objects
 * compare by identity. So two keys built separately are never equal, even with the same id and
 * session, and a key matches only itself.
 */
package io.sumi.griddiary;

import android.media.metrics.LogSessionId;

import j$.util.Objects;

public final class SessionKey {

    public final SessionIdHolder sessionId;
    public final String id;
    public final Object token;

    public SessionKey(LogSessionId logSessionId, String id) {
        this(new SessionIdHolder(logSessionId), id);
    }

    public SessionKey(SessionIdHolder sessionId, String id) {
        this.sessionId = sessionId;
        this.id = id;
        this.token = new Object();
    }


    public SessionKey(String id) {
        // Allowed only below API 31, the level at which LogSessionId appears; from API 31 up,
        // checkState receives false.
        StateChecks.checkState(PlatformUtil.SDK_INT < 31);
        this.id = id;
        this.sessionId = null;
        this.token = new Object();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKey)) {
            return false;
        }
        SessionKey sessionKey = (SessionKey) obj;
        return Objects.equals(this.id, sessionKey.id)
                && Objects.equals(this.sessionId, sessionKey.sessionId)
                && Objects.equals(this.token, sessionKey.token);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sessionId, token);
    }

    static {
        // Picks the constructor that fits the platform, since the id-only constructor is limited
        // to levels below API 31.
        if (PlatformUtil.SDK_INT < 31) {
            new SessionKey("");
        } else {
            new SessionKey(SessionIdHolder.DEFAULT, "");
        }
    }
}
