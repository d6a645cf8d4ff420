/*
 * Abstract base holding one immutable integer index fixed at construction.
 */
package io.sumi.griddiary;

public abstract class IndexedHolder {

    public final int index;

    public IndexedHolder(int index) {
        this.index = index;
    }

}
