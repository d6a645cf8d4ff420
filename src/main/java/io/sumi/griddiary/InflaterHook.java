/*
 * Empty interface: it declares no methods, so implementing it adds only the type.
 */
package io.sumi.griddiary;

public interface InflaterHook {
}
