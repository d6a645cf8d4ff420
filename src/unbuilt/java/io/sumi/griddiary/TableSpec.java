/*
 * Keeps a fixed set of table values exactly as passed to the constructor. The array fields hold
 * the caller's own arrays without copying them, so later changes made by the caller show through.
 */
package io.sumi.griddiary;

public final class TableSpec {
  public final int count, flags;
  public final long timeout, start, end;
  public final Swatch type;
  public final int state;
  public final Item[] items;
  public final int index;
  public final long[] offsets, sizes;

  public TableSpec(int count, int flags, long timeout, long start, long end,
                   Swatch type, int state,
                   Item[] items, int index, long[] offsets, long[] sizes) {
    this.count = count;
    this.flags = flags;
    this.timeout = timeout;
    this.start = start;
    this.end = end;
    this.type = type;
    this.state = state;
    this.items = items;
    this.index = index;
    this.offsets = offsets;
    this.sizes = sizes;
  }
}
