package io.sumi.griddiary;

import java.util.Collections;
import java.util.List;

/** Kotlin's collection helpers as the compiled code calls them. */
public final class FileNames {
    private FileNames() {
    }

    /** A list of one element (Kotlin's listOf(element)). */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
