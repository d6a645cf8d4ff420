/*
 * Mutable one-slot box; callers read and overwrite value directly.
 */
package io.sumi.griddiary;

public final class ObjectHolder2 {
    public Object value;
}
