/*
 * Output stream base that adds to a running byte total through count, skipping -1, and sends
 * single-byte writes to the array write method.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.io.OutputStream;

public abstract class CountingOutputStream extends OutputStream {
  static final int BYTE_MASK = 0xFF;
  private long bytesWritten;
  private final byte[] oneByte = new byte[1];

  public void count(int n) {
    count((long) n);
  }

  public void count(long n) {
    if (n != -1) {
      bytesWritten += n;
    }
  }

  @Override
  public void write(int oneByte) throws IOException {
    this.oneByte[0] = (byte) (oneByte & BYTE_MASK);
    write(this.oneByte, 0, 1);
  }

  @Deprecated
  public int getCount() {
    // Narrows the long total to int, so totals above Integer.MAX_VALUE wrap.
    return (int) bytesWritten;
  }
}
