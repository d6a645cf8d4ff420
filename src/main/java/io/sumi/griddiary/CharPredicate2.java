/*
 * Adapts object predicates to chars: apply unboxes a Character argument and passes it to test.
 */
package io.sumi.griddiary;

public abstract class CharPredicate2 implements ObjectPredicate {
    public abstract boolean test(char c);

    @Override
    public final boolean apply(Object obj) {
        return test(((Character) obj).charValue());
    }
}
