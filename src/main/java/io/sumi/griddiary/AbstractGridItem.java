/*
 * Abstract subclass of GridItemBase that adds no members of its own.
 */
package io.sumi.griddiary;

public abstract class AbstractGridItem extends GridItemBase {
}
