package io.sumi.griddiary;

/**
 * Holds the state of the current sample and writes its metadata to the output.
 */
public final class FrameSender {

  public final Reader output;

  public long startTimeUs;
  public long timestampUs;
  public boolean isSyncFlag;
  public boolean isKeyFrame;

  public boolean hasPendingData;
  public long pendingTimeUs;

  public long baseTimeUs;

  public int sampleSize;

  public boolean hasSupplementalData;
  public boolean isHeader;
  public boolean isEncrypted;
  public boolean isEndOfStream;

  /**
   * 创建一个新的FrameSender
   *
   * @param output {@link Reader} 接收写入样本的
   */
  public FrameSender(Reader output) {
    this.output = output;
  }

  /**
   * Writes nothing while the pending time still holds the unset marker; otherwise it passes the
   * pending time, a sync flag of 1 or 0, and the span from start to current timestamp as the size.
   */
  public final void flushSample(int offset) {
    // Long.MIN_VALUE + 1 marks an unset time
    if (pendingTimeUs == -9223372036854775807L) {
      return;
    }

    int flags = isSyncFlag ? 1 : 0;
    // Narrowed to int, so a span beyond the int range wraps around.
    int size = (int) (timestampUs - startTimeUs);
    output.write(pendingTimeUs, flags, size, offset, null);

  }
}
