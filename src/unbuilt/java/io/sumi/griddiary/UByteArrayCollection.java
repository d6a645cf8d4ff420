/*
 * Read-only Collection view over a byte array whose elements are UByte values. Every mutator
 * throws UnsupportedOperationException. contains and containsAll scan the array linearly,
 * comparing each UByte's raw byte. Iteration is delegated to ByteArrayIterator and toArray to
 * BuildSettings.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class UByteArrayCollection implements Collection, KMappedMarker {
   /**
    * The constructor stores the array reference as given, so later writes to that array show
    * through this view.
    */
   public final byte[] storage;

   public UByteArrayCollection(byte[] storage) {
      this.storage = storage;
   }

   /**
    * Each mutator throws regardless of its argument, even when it would change nothing.
    */
   public boolean add(Object element) {
      StringBuilder message = new StringBuilder("Operation is not supported for read-only collection");
      throw new UnsupportedOperationException(message.toString());
   }

   public boolean addAll(Collection elements) {
      StringBuilder message = new StringBuilder("Operation is not supported for read-only collection");
      throw new UnsupportedOperationException(message.toString());
   }

   public void clear() {
      StringBuilder message = new StringBuilder("Operation is not supported for read-only collection");
      throw new UnsupportedOperationException(message.toString());
   }

   public boolean contains(Object element) {
      // Null and any non-UByte value return false.
      if(!(element instanceof UByte)) {
         return false;
      } else {
         // Comparison uses the signed raw byte, so a UByte whose data is -1 matches a stored -1
         // byte.
         byte value = ((UByte)element).data;
         byte[] array = this.storage;
         int length = array.length;
         int i = 0;

         int index;
         while(true) {
            if(i >= length) {
               index = -1;
               break;
            }

            if(value == array[i]) {
               index = i;
               break;
            }

            ++i;
         }

         // Only the sign of index matters here; the position is otherwise unused.
         return index >= 0;
      }
   }

   public boolean containsAll(Collection elements) {
      // A null argument fails here before any element is examined.
      Intrinsics.checkNotNullParameter(elements, "elements");
      Iterable iterable = (Iterable)elements;
      // An empty argument yields true, even when storage is empty.
      if(((Collection)iterable).isEmpty()) {
         return true;
      } else {
         Iterator iterator = iterable.iterator();

         int index;
         do {
            if(!iterator.hasNext()) {
               return true;
            }

            Object element = iterator.next();
            // A single non-UByte element, including null, makes the whole result false.
            if(!(element instanceof UByte)) {
               return false;
            }

            byte value = ((UByte)element).data;
            byte[] array = this.storage;
            int length = array.length;
            int i = 0;

            while(true) {
               if(i < length) {
                  if(value != array[i]) {
                     ++i;
                     continue;
                  }

                  index = i;
                  break;
               }

               index = -1;
               break;
            }
         } while(index >= 0);

         // Example: with storage {1, 2} and elements {2, 5}, 2 is found at index 1, 5 gives -1,
         // and the result is false.
         return false;
      }
   }

   public boolean equals(Object other) {
      boolean result;
      // Intrinsics.areEqual calls equals on the arrays, which for arrays compares identity, so
      // only views over the same array instance are equal.
      if(other instanceof UByteArrayCollection && Intrinsics.areEqual((Object)this.storage, (Object)((UByteArrayCollection)other).storage)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // The hash depends on array contents, not on array identity.
      return Arrays.hashCode(this.storage);
   }

   public boolean isEmpty() {
      boolean empty;
      if(this.storage.length == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public Iterator iterator() {
      return new ByteArrayIterator(this.storage, 4);
   }

   public boolean remove(Object element) {
      StringBuilder message = new StringBuilder("Operation is not supported for read-only collection");
      throw new UnsupportedOperationException(message.toString());
   }

   public boolean removeAll(Collection elements) {
      StringBuilder message = new StringBuilder("Operation is not supported for read-only collection");
      throw new UnsupportedOperationException(message.toString());
   }

   public boolean retainAll(Collection elements) {
      StringBuilder message = new StringBuilder("Operation is not supported for read-only collection");
      throw new UnsupportedOperationException(message.toString());
   }

   public int size() {
      // Duplicates count, so {7, 7} has size 2.
      return this.storage.length;
   }

   public Object[] toArray() {
      return BuildSettings.toArray((Collection)this);
   }

   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return BuildSettings.toArray(this, array);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UByteArray(storage=");
      // Values print as signed bytes, for example UByteArray(storage=[1, -1]).
      builder.append(Arrays.toString(this.storage));
      builder.append(")");
      return builder.toString();
   }
}
