/*
 * Checked exception for a failed audio track setup; its message records the error code and
 * configuration, and the code and recoverable flag stay readable as fields.
 */
package io.sumi.griddiary;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int bufferSize, Swatch swatch, boolean recoverable, RuntimeException cause) {
        // The message ends with " (recoverable)" only when recoverable is true, and the cause is
        // handed to Exception with it.
        super(HashUtils.concat("AudioTrack init failed ", " Config(", ", ", errorCode, sampleRate).append(channelConfig).append(", ").append(bufferSize).append(") ").append(swatch).append(recoverable ? " (recoverable)" : "").toString(), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }
}
