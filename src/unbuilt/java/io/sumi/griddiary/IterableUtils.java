/*
 * Small helpers over iterables: a cheap size estimate and a one-level flatten of nested iterables.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public abstract class IterableUtils extends CollectionsUtil {
        public static int sizeOrDefault(Iterable iterable, int i) {
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            // Only a Collection knows its size without iterating; for any other Iterable the
            // caller's default i comes back unchanged.
            return iterable instanceof Collection ? ((Collection) iterable).size() : i;
        }

        public static ArrayList flatten(Iterable iterable) {
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                // Every element must itself be Iterable, else the cast throws; the result keeps
                // outer then inner order.
                WhereUtils.addAll(arrayList, (Iterable) element);
            }
            return arrayList;
        }
    }
