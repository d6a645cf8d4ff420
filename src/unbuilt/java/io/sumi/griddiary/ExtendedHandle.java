/*
 * Interface extending BaseHandle with no members of its own.
 */
package io.sumi.griddiary;

public interface ExtendedHandle extends BaseHandle {
}
