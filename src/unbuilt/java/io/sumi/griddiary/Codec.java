/*
 * Interface with five operations: decoding a block between int arrays, encoding ItemScore values
 * into a LayoutResult, reading length and offset, and computing a bitrate.
 */
package io.sumi.griddiary;

public interface Codec {
    void decodeBlock(int n, int input[], int output[], MeasureScope measureScope);

    LayoutResult encode(ItemScore measurables[], MeasureScope measureScope, int positions[], int n, int n2, int offsets[], int n3, int n4, int n5);

    int getLength(ItemScore itemScore);

    int getOffset(ItemScore itemScore);

    long getBitrate(int sampleRate, int channels, int sampleSize, boolean voice);
}
