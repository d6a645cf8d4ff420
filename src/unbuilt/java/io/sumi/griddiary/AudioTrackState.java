/*
 * Bundles a track's format, buffer and reader with a mutable position; a TrueHdState is created
 * only when the format's codec name is "audio/true-hd", otherwise it stays null.
 */
package io.sumi.griddiary;

public final class AudioTrackState {

    public final TableSpec format;
    public final Reader writer;
    public final BufferHolder buffer;
    public final TrueHdState trueHdState;

    public int position;

    public AudioTrackState(TableSpec format, BufferHolder buffer, Reader writer) {
        this.format = format;
        this.buffer = buffer;
        this.writer = writer;

        this.trueHdState = "audio/true-hd".equals(format.type.codecName) ? new TrueHdState() : null;
    }
}
