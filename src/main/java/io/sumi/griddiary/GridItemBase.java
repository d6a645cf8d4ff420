/*
 * Empty abstract base type with no fields or methods of its own.
 */
package io.sumi.griddiary;

public abstract class GridItemBase {
}
