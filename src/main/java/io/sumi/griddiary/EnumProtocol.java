/*
 * Empty interface with no members; implementing it adds no methods.
 */
package io.sumi.griddiary;

public interface EnumProtocol {
}
