/*
 * Pairs a Policy key with a Provider, both fixed at construction.
 */
package io.sumi.griddiary;

public final class Shape {
   public final Provider provider;
   public final Policy key;

   public Shape(Policy key, Provider provider) {
      this.key = key;
      this.provider = provider;
   }
}
