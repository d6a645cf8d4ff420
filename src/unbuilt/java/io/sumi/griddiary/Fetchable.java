/*
 * Single-method contract whose fetch call hands a CallHandle back to the caller.
 */
package io.sumi.griddiary;

public interface Fetchable {
  CallHandle fetch();
}
