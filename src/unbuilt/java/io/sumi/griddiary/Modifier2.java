/*
 * Declares four operations: chaining with and, fold, test and isAlwaysTrue.
 */
package io.sumi.griddiary;

public interface Modifier2 {
    Modifier2 and(Modifier2 modifier2);

    boolean isAlwaysTrue();

    Object fold(Object obj, Function2 function2);

    boolean test(ResultCallback resultCallback);
}
