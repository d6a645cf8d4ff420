/*
 * Wraps a byte source so that the first close lowers the disk entry's pending-write count under
 * the pool's lock, and evicts the entry once that count reaches zero while it is marked zombie.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class CloseGuardedSource extends StreamWrapper {
  public final CacheStore pool;
  public final DiskEntry entry;
  public boolean closed;

  public CloseGuardedSource(ByteSource source, CacheStore pool, DiskEntry entry) {
    super(source);
    this.pool = pool;
    this.entry = entry;
  }

  @Override public void close() throws IOException {
    super.close();

    // Later closes still reach the wrapped source, but the count drops only once.
    if (!closed) {
      closed = true;

      synchronized (pool) {
        entry.pendingWrites--;
        if (entry.pendingWrites == 0 && entry.zombie) {
          pool.evict(entry);
        }
      }
    }
  }
}
