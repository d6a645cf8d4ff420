/*
 * Declares an entry that exposes an Alignment3 key and an untyped value.
 */
package io.sumi.griddiary;

public interface KeyValueEntry extends GU0 {
    Alignment3 getKey();

    Object getValue();
}
