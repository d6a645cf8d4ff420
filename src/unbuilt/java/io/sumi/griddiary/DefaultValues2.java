/*
 * Holds one SharedDefaults instance, created when the class first initializes.
 */
package io.sumi.griddiary;

public abstract class DefaultValues2 {
   public static final SharedDefaults DEFAULTS;

   static {
      DEFAULTS = new SharedDefaults();
   }
}
