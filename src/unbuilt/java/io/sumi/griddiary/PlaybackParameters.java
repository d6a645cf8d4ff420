/*
 * Immutable pair of positive speed and pitch factors plus a derived whole-number speed in
 * thousandths; equality and hashing use only the two floats.
 */
package io.sumi.griddiary;

import java.util.Locale;

/**
 * Parameters that apply to playback, including speed setting.
 */
public final class PlaybackParameters {

    /**
     * Default parameters. Plays at 1 times the normal speed.
     */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(/* speed= */ 1f, /* pitch= */ 1f);

    /**
     * The factor by which playback will be sped up.
     */
    public final float speed;

    /**
     * The factor by which the audio pitch will be scaled.
     */
    public final float pitch;

    /**
     * Speed times 1000, rounded: 1.5 gives 1500, and 0.0004 gives 0.
     */
    public final int speedMillis;

    static {
        CommonUtil.keyForField(0);
        CommonUtil.keyForField(1);
    }

    /**
     * Creates new playback parameters with the given speed and pitch.
     *
     * @param speed The factor by which playback should be sped up.
     * @param pitch The factor by which the audio pitch should be scaled.
     */
    public PlaybackParameters(float speed, float pitch) {
        // Zero, negatives and NaN fail these checks; positive infinity passes, and Math.round then
        // yields Integer.MAX_VALUE for speedMillis.
        StreamUtils.checkArgument(speed > 0);
        StreamUtils.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        speedMillis = Math.round(speed * 1000f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        // speedMillis is left out because it follows from speed.
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Raw-bit hashing agrees with == here because NaN and zero, whose signed forms differ in
        // bits, are rejected at construction.
        result = 31 * result + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public String toString() {
        // Locale.US keeps the decimal separator a period whatever the device locale.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }
}
