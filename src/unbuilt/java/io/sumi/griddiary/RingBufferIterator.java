package io.sumi.griddiary;

public final class RingBufferIterator extends SteppingIterator {

  public final CircularBuffer buffer;
  public int remaining;
  public int readIndex;

  /**
   * Size and head are captured once, so the iterator yields exactly the items present at creation.
   */
  public RingBufferIterator(CircularBuffer buffer) {
    this.buffer = buffer;
    this.remaining = buffer.size();
    this.readIndex = buffer.head;
  }

  // Steps to the next stored element, wrapping around at the buffer's capacity.
  @Override public final void advance() {
    if (remaining == 0) {
      this.state = 2;
    } else {
      nextValue = buffer.items[readIndex];
      state = 1;

      // Example: with capacity 4, head 3 and size 2, indexes 3 then 0 are read.
      readIndex = (readIndex + 1) % buffer.capacity;
      remaining--;
    }
  }
}
