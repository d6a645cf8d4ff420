/*
 * Copies a player's log session id into the codec configuration's MediaFormat under
 * KEY_LOG_SESSION_ID. When the id equals LOG_SESSION_ID_NONE, nothing is set and the format gets
 * no such key.
 */
package io.sumi.griddiary;

import android.media.MediaFormat;
import android.media.metrics.LogSessionId;

 abstract public class SessionIdLogger {
    public static void addLogSessionId(CodecConfiguration mediaCodecAdapterConfiguration, SessionKey playerId) {
        LogSessionIdHolder analyticsSessionId = playerId.sessionId;
        // getClass throws NullPointerException right away if the player has no session holder.
        analyticsSessionId.getClass();
        LogSessionId logSessionId = analyticsSessionId.logSessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            mediaCodecAdapterConfiguration.format.setString(
                    MediaFormat.KEY_LOG_SESSION_ID, logSessionId.getStringId());
        }
    }
}
