package io.sumi.griddiary;

import java.util.Collections;
import java.util.List;

/** Another name under which the code uses the empty list. */
public final class EmptyLists {
    private EmptyLists() {
    }

    public static final List EMPTY = Collections.emptyList();
}
