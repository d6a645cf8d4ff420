/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior.
 */
package io.sumi.griddiary;

public interface Marker23 {
}
