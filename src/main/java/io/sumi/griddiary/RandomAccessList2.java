/*
 * Raw List marked RandomAccess that adds an operation slicing from a given index.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList2 extends List, RandomAccess {
    RandomAccessList2 sliceFrom(int i);
}
