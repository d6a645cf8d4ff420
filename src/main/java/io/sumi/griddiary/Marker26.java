/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package io.sumi.griddiary;

public interface Marker26 {
}
