/*
 * Pools byte Segments in per-thread buckets, where a thread picks its bucket by masking its id.
 * take pops the head of the bucket's list or makes a new Segment. recycle pushes a detached,
 * unshared segment onto the list while the list holds under 65536 bytes. Each operation locks its
 * bucket by swapping in EMPTY_SEGMENT and unlocks it by storing the new head.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentPool {
   // Marks a bucket as in use, so another thread leaves it alone until it is put back.
   public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
   public static final int HASH_BUCKET_COUNT;
   public static final AtomicReference[] hashBuckets;

   static {
      // Highest power of two not above twice the processor count minus one. With 4 processors, 7
      // becomes 4 buckets. With 1 processor there is 1 bucket and the mask is 0.
      int value = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      HASH_BUCKET_COUNT = value;
      AtomicReference[] buckets = new AtomicReference[value];

      for (int i = 0; i < value; i++) {
         buckets[i] = new AtomicReference();
      }

      hashBuckets = buckets;
   }

   public static final Segment take() {
      // With 4 buckets, thread id 13 maps to 13 & 3 = 1.
      int hash = (int)(Thread.currentThread().getId() & HASH_BUCKET_COUNT - 1L);
      AtomicReference bucket = hashBuckets[hash];
      Segment take = (Segment)bucket.getAndSet(EMPTY_SEGMENT);
      // Another thread holds the bucket, so a fresh segment is made instead of waiting, and the
      // lock is left in place.
      if (take == EMPTY_SEGMENT) {
         return new Segment();
      } else if (take == null) {
         bucket.set((Object)null);
         return new Segment();
      } else {
         // Unlocks with the rest of the list as the new head. The returned segment is unlinked and
         // emptied.
         bucket.set(take.next);
         take.next = null;
         take.limit = 0;
         return take;
      }
   }

   public static final void recycle(Segment segment) {
      Intrinsics.checkNotNullParameter(segment, "segment");
      boolean detached;
      // Only a segment with neither neighbour may be pooled. A linked segment fails the
      // requirement below.
      if (segment.next == null && segment.prev == null) {
         detached = true;
      } else {
         detached = false;
      }

      if (detached) {
         // Shared segments are never pooled.
         if (!segment.shared) {
            int hash = (int)(Thread.currentThread().getId() & (long)(HASH_BUCKET_COUNT - 1));
            AtomicReference bucket = hashBuckets[hash];
            Segment first = (Segment)bucket.getAndSet(EMPTY_SEGMENT);
            // Bucket is locked elsewhere, so the segment is dropped without pooling.
            if (first == EMPTY_SEGMENT) {
               return;
            } else {
               int pooledBytes;
               if (first != null) {
                  // The head's limit doubles as the byte count of the whole pooled list.
                  pooledBytes = first.limit;
               } else {
                  pooledBytes = 0;
               }

               // Full bucket: restore the old head and leave the segment out.
               if (pooledBytes >= 65536) {
                  bucket.set(first);
               } else {
                  segment.next = first;
                  segment.pos = 0;
                  // Pushing onto a head recorded at 8192 stores 16384 on the new head. A list
                  // reaches the 65536 cap after eight segments, and a ninth is refused.
                  segment.limit = pooledBytes + 8192;
                  bucket.set(segment);
               }
            }
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }
}
