/*
 * Declares an empty interface with no methods, so implementers gain nothing.
 */
package io.sumi.griddiary;

public interface Callback7 {

}
