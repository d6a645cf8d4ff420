/*
 * Class with no fields or methods; it holds no state.
 */
package io.sumi.griddiary;

public final class EmptyHolder {
}
