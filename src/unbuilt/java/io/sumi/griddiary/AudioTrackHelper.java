package io.sumi.griddiary;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

/** Helper for applying a log session to an {@link AudioTrack}. */
public abstract class AudioTrackHelper {
  /**
   * Uses android.media.metrics, so callers must run on API 31 or later.
   */
  public static void applyLogSession(AudioTrack audioTrack, SessionKey sessionKey) {
    LogSessionIdHolder sessionId = sessionKey.sessionId;
    LogSessionId logSessionId = sessionId.id;
    // LOG_SESSION_ID_NONE leaves the track unchanged; only a real session id is applied.
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      audioTrack.setLogSessionId(logSessionId);
    }
  }
}
