/*
 * Single-method interface mapping one Transformable to another.
 */
package io.sumi.griddiary;

public interface Transformer4 {
    Transformable transform(Transformable obj);
}
