package io.sumi.griddiary;

/**
 * ZERO is assigned in the static block, not as a compile-time constant, so reading it triggers
 * this initializer.
 */
public abstract class Defaults11 {
   public static final int ZERO;

   static {
      ZERO = 0;
      // Reading the instance makes sure the registry class is initialized.
      MessageInfoRegistry registry = MessageInfoRegistry.INSTANCE;
   }
}
