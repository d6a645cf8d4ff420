/*
 * Holds one FactoryHolder, created once at class initialization with argument 18.
 */
package io.sumi.griddiary;

public final class SharedPoolHolder {
   public static final FactoryHolder sharedPool = new FactoryHolder(18);
}
