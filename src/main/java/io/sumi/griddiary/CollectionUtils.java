package io.sumi.griddiary;

import java.util.List;

/** Kotlin's collection helpers the code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element, or null for an empty list. */
    public static Object first(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
