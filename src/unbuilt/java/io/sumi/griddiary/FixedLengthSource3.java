/*
 * Wraps a source, counts the bytes read, and throws an IOException when the stream ends before
 * expectedSize bytes or yields more than that. With enforceLimit set, each read is clamped to the
 * bytes still owed and reports end of stream once the count is reached. Without it, an overshoot
 * is trimmed from the sink before the failure is thrown.
 */
package io.sumi.griddiary;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSource3 extends StreamWrapper {
  public long bytesRead;
  public final long expectedSize;
  public final boolean enforceLimit;

  public FixedLengthSource3(Source2 delegate, long expectedSize, boolean enforceLimit) {
    super(delegate);
    this.expectedSize = expectedSize;
    this.enforceLimit = enforceLimit;
  }

  @Override
  public final long read(DataBuffer sink, long byteCount) {
    try {
      Intrinsics.checkNotNullParameter(sink, "sink");
      long stopSize = 0L;

      // Once past the limit, later reads ask for zero bytes, so the count stays too high and the
      // check below throws again.
      if (this.bytesRead > this.expectedSize) {
        byteCount = stopSize;
      } else if (this.enforceLimit) {
        long remaining = this.expectedSize - this.bytesRead;
        if (remaining == stopSize) {
          return -1L;
        }
        byteCount = Math.min(byteCount, remaining);
      }

      long read = super.read(sink, byteCount);
      if (read != -1L) {
        this.bytesRead += read;
      }

      if (this.bytesRead < this.expectedSize && read == -1L || this.bytesRead > this.expectedSize) {
        // Example: expected 100 with 90 already counted, a read of 20 brings the count to 110; the
        // last 10 bytes are dropped, so a sink holding those 20 bytes keeps its first 10.
        if (read > 0L && this.bytesRead > this.expectedSize) {
          // Keep only the bytes up to the expected size in the sink.
          long skipSize = sink.size - (this.bytesRead - this.expectedSize);
          DataBuffer skipBuffer = new DataBuffer();
          skipBuffer.writeAll(sink);
          skipBuffer.copyTo(sink, 0L, skipSize);
          skipBuffer.clear();
        }
        throw new IOException(StringUtil.buildMessage(this.expectedSize, "expected ", " bytes but got ")
            .append(this.bytesRead).toString());
      }
      return read;
    } catch (Throwable undeclared) {
      // Generic erasure in rethrow lets the IOException escape read without a throws clause.
      throw rethrow(undeclared);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
