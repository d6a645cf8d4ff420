/*
 * Contract for mapping one Object to another, which also redeclares equals from Object.
 */
package io.sumi.griddiary;

public interface Transformer5 {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
