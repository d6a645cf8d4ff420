/*
 * Forwards Crashlytics native-session queries to whatever deferrer delegate holds, and answers
 * with fixed defaults while it holds none. deferOpenSession wraps the session id, start time and
 * starter in a listener and adds it to the provider. The constructor registers a TaskAdapter on
 * the same provider.
 */
package io.sumi.griddiary;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsDeferrer {
    public static final Clock3 NO_OP_SESSION = new Clock3(1);
    public final AtomicReference delegate = new AtomicReference(null);
    public final SingleCheckProvider crashlytics;

    public CrashlyticsDeferrer(SingleCheckProvider deferred) {
        this.crashlytics = deferred;
        deferred.addListener(new TaskAdapter(this, 10));
    }

    public final boolean hasNativeSession() {
        CrashlyticsDeferrer deferrer = (CrashlyticsDeferrer) this.delegate.get();
        // Until delegate holds a value, hasNativeSession and hasSession answer false and
        // getSession returns the shared NO_OP_SESSION.
        return deferrer != null && deferrer.hasNativeSession();
    }

    public final Clock3 getSession(String sessionId) {
        CrashlyticsDeferrer deferrer = (CrashlyticsDeferrer) this.delegate.get();
        return deferrer == null ? NO_OP_SESSION : deferrer.getSession(sessionId);
    }

    public final boolean hasSession(String sessionId) {
        CrashlyticsDeferrer deferrer = (CrashlyticsDeferrer) this.delegate.get();
        return deferrer != null && deferrer.hasSession(sessionId);
    }

    public final void deferOpenSession(String sessionId, long startTimestamp, SessionStarter orientation) {
        String concat = IntrinsicMeasureUtils.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        DeferredOpenSession deferredOpenSession = new DeferredOpenSession(sessionId, startTimestamp, orientation);
        this.crashlytics.addListener(deferredOpenSession);
    }
}
