/*
 * Adds to kotlin.Function one method, getArity, returning an int.
 */
package io.sumi.griddiary;

public interface ArityFunction extends kotlin.Function {
    int getArity();
}
