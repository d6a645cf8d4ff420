package io.sumi.griddiary;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marker interface for lists with random access.
 *
 * @param <E> element type of the list
 */
public interface RandomAccessList3<E> extends List<E>, RandomAccess {
}
