package io.sumi.griddiary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class IndexedIteratorBase extends Lambda implements Function1 {

    /**
     * Always passes 0 to the Lambda constructor.
     */
    protected IndexedIteratorBase() {
        super(0);
    }
}
