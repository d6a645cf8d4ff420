/*
 * Lets a caller expand or collapse a view through one setter.
 */
package io.sumi.griddiary;

/** A view that can be expanded or collapsed. */
public interface ExpandableHolder {
    void setExpanded(boolean expanded);
}
