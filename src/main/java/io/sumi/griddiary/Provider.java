/*
 * Interface with one no-argument method that returns an Object.
 */
package io.sumi.griddiary;

public interface Provider {
   Object get();
}
