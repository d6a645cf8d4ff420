/*
 * Adds no members; all behaviour comes from StreamUtils.
 */
package io.sumi.griddiary;

public abstract class AbstractBaseAdapter extends StreamUtils {
}
