/*
 * Empty marker interface with no methods; implementing it only adds the type.
 */
package io.sumi.griddiary;

public interface Marker18 {
}
