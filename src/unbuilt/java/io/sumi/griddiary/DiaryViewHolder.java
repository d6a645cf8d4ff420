/*
 * DecoderInputBuffer subclass that adds a mutable stableId field.
 */
package io.sumi.griddiary;

public class DiaryViewHolder extends DecoderInputBuffer {

    public long stableId;

    public DiaryViewHolder(int directBufferEnabled) {
        super(directBufferEnabled);
    }

}
