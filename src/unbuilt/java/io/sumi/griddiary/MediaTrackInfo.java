/*
 * Mutable holder for one media track's properties, covering codec id and private data, picture
 * size and crop, frame rate, audio channels and sampling, encryption, colour and display settings,
 * which its users fill field by field. getCodecPrivate is its only behaviour.
 */
package io.sumi.griddiary;

public final class MediaTrackInfo {

    public TrackFormat format;
    public byte[] frameBytes;
    public byte[] codecPrivate;
    public int width;
    public int height;
    public float frameRate;
    public int channels;
    public boolean hasPrivateData;

    public EncryptionData encryption;
    public int rawCount;
    public int lacing;
    public boolean isEnabled;
    public boolean isDefault;
    public boolean isForced;
    public byte[] extraData;
    public int trackType;
    public String name;
    public String language;
    public String codecId;
    public int durationNs;
    public int sampleSize;
    public int bitrate;
    public int bitDepth;
    public int level;
    public int trackNumber;
    public int profile;
    public long timecodeScale;
    public int codecDelay;
    public int trackUid;
    public long durationNs1;
    public float displayAspect;
    public int maxBlockAdditionId;
    public int displayWidth;
    public int displayHeight;
    public int samplingBits;
    public float gain;

    public byte[] header;
    public int mode;
    public VideoInfo videoInfo;
    public float cropLeft;
    public float cropTop;
    public float cropRight;
    public int cropBottom;
    public float pixelWidth;
    public float pixelHeight;
    public float saturation;
    public float rotation;
    public ColorSpaceInfo colorSpace;
    public float contrast;
    public int flags;
    public float scaleY;
    public float scaleX;

    /**
     * Every field starts at its Java default (null, 0, 0f or false).
     */
    public MediaTrackInfo() {

    }

    /**
     * Returns the stored codec private bytes. When none were set it throws a MediaParseException
     * whose message names the codec, for example "Missing CodecPrivate for codec X", so callers
     * never receive null.
     */
    public final byte[] getCodecPrivate(String codecName) throws MediaParseException {
        byte[] bArr = this.codecPrivate;
        if (bArr != null) {
            return bArr;
        }
        throw MediaParseException.create(null, "Missing CodecPrivate for codec " + codecName);
    }
}
