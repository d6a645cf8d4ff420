/*
 * A serializable, mutable boolean holder whose string form is just the flag's value.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class ProducerScope implements Serializable {
   public boolean value;

   public final String toString() {
      return String.valueOf(value);
   }
}
