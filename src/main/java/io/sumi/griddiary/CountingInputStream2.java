/*
 * Abstract input stream that keeps a running byte total: subclasses add read counts through count,
 * subtract pushed-back bytes, and callers read the total back.
 */
package io.sumi.griddiary;

import java.io.InputStream;

public abstract class CountingInputStream2 extends InputStream {
    private long bytesRead;

    public CountingInputStream2() {
    }

    public void pushedBackBytes(long byteCount) {
        this.bytesRead -= byteCount;
    }

    public void count(long read) {
        // A -1 read signals end of stream, so it leaves the total unchanged.
        if (read != -1) {
            this.bytesRead += read;
        }
    }

    public void count(int read) {
        count((long) read);
    }

    public long getBytesRead() {
        return this.bytesRead;
    }

    @Deprecated
    public int getCount() {
        return (int) this.bytesRead;
    }

    public long getUncompressedCount() {
        return getBytesRead();
    }
}
