/*
 * Base for read-only random-access lists, which passes false to the AbstractImmutableList
 * constructor.
 */
package io.sumi.griddiary;

import java.util.RandomAccess;

/**
 * Abstract {@link ReadOnlyList} implementation.
 */
public abstract class AbstractReadOnlyList<T>
        extends AbstractImmutableList<T>
        implements ReadOnlyList<T>, RandomAccess {

    protected AbstractReadOnlyList() {
        super(false);
    }
}
