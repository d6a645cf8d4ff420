/*
 * Wraps a single string as a value object whose equality and hash depend on that string alone;
 * empty is a shared instance whose string is null.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class ServiceLocator2 implements ClientOptions {
   public static final ServiceLocator2 empty;
   public final String value;

   public ServiceLocator2(String str) {
      this.value = str;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj instanceof ServiceLocator2) {
         ServiceLocator2 other = (ServiceLocator2) obj;
         return EntityInsertAdapter.equal(this.value, other.value);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes a one-element array, so a null value gives 31 instead of throwing.
      return Arrays.hashCode(new Object[]{this.value});
   }

   static {
      empty = new ServiceLocator2((String) null);
   }
}
