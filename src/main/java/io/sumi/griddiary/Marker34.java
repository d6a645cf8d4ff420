/*
 * Empty marker interface that declares no methods.
 */
package io.sumi.griddiary;

public interface Marker34 {
}
