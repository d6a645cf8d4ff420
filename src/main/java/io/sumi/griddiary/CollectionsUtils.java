package io.sumi.griddiary;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions as compiled code calls them. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> take(int n, Iterable<? extends T> items) {
        return CollectionsKt.take((Iterable<T>) items, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList((Iterable<T>) items);
    }
}
