/*
 * Presents a ViewList as a java.util.List by forwarding each operation to it. For indexed access
 * it reads the list's size field and elements array directly. Iterators and sub-lists wrap this
 * adapter rather than the backing list, so they go through its index checks. The wrapper keeps no
 * state beyond the shared backing list, and every change lands there.
 */
package io.sumi.griddiary;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObjectArrayList2<E> implements List<E>, IndexedCollection {

  public final ViewList backing;

  public ObjectArrayList2(ViewList backing) {
    this.backing = backing;
  }

  @Override public int size() {
    return backing.size;
  }

  @Override public boolean isEmpty() {
    return backing.isEmptyList();
  }

  @Override public boolean contains(Object element) {
    return backing.containsItem(element);
  }

  @Override public Iterator<E> iterator() {
    return new ArrayIterator(this, 0);
  }

  @Override public Object[] toArray() {
    return ArrayHelpers.toArray(this);
  }

  @SuppressWarnings({"SuspiciousToArrayCall", "unchecked"})
  @Override public <T> T[] toArray(T[] a) {
    return (T[]) ArrayHelpers.fillArray(this, a);
  }

  @Override public boolean add(Object element) {
    backing.addItem(element);
    return true;
  }

  @Override public boolean remove(Object element) {
    return backing.removeItem(element);
  }

  @Override public boolean containsAll(Collection<?> elements) {
    for (Object element : elements) {
      if (!backing.containsItem(element)) {
        return false;
      }
    }
    return true;
  }

  @Override public boolean addAll(Collection<? extends E> elements) {
    // Appending is done as an insert at the current size.
    return backing.insertAllAt(backing.size, elements);
  }

  @Override public boolean addAll(int index, Collection<? extends E> elements) {
    return backing.insertAllAt(index, elements);
  }

  @Override public boolean removeAll(Collection<?> elements) {
    // Whether anything changed is judged only by the size before and after, so removeItem's own
    // result is ignored. An empty argument returns false without touching the list.
    boolean changed = false;
    if (!elements.isEmpty()) {
      int oldSize = backing.size;
      for (Object element : elements) {
        backing.removeItem(element);
      }
      if (oldSize != backing.size) {
        changed = true;
      }
    }
    return changed;
  }

  @Override public boolean retainAll(Collection<?> elements) {
    int oldSize = backing.size;
    // Walks from the end so that removing index i never shifts an element still to be checked. For
    // example, with size 3, removing index 1 leaves index 0 next, unchanged.
    for (int i = oldSize - 1; -1 < i; i--) {
      if (!elements.contains(backing.elements[i])) {
        backing.removeAt(i);
      }
    }
    return oldSize != backing.size;
  }

  @Override public void clear() {
    backing.clearAll();
  }

  @SuppressWarnings("unchecked")
  @Override public E get(int index) {
    AttrIds.checkElementIndex(index, this);
    return (E) backing.elements[index];
  }

  @SuppressWarnings("unchecked")
  @Override public E set(int index, E element) {
    AttrIds.checkElementIndex(index, this);
    Object[] elements = backing.elements;
    // Writes straight into the backing array rather than going through a ViewList method, and
    // returns the value it replaced.
    Object oldElement = elements[index];
    elements[index] = element;
    return (E) oldElement;
  }

  /**
   * No index check is made here; bounds are left to insertAt.
   */
  @Override public void add(int index, E element) {
    backing.insertAt(index, element);
  }

  @SuppressWarnings("unchecked")
  @Override public E remove(int index) {
    AttrIds.checkElementIndex(index, this);
    return (E) backing.removeAt(index);
  }

  @Override public int indexOf(Object element) {
    return backing.indexOfItem(element);
  }

  @Override public int lastIndexOf(Object element) {
    // Scans backwards from size - 1 using CoreUtils.areEqual. It returns -1 when nothing matches
    // or the list is empty.
    for (int i = backing.size - 1; i >= 0; i--) {
      if (CoreUtils.areEqual(element, backing.elements[i])) {
        return i;
      }
    }
    return -1;
  }

  @Override public ListIterator<E> listIterator() {
    return new ArrayIterator(this, 0);
  }

  @Override public ListIterator<E> listIterator(int index) {
    return new ArrayIterator(this, index);
  }

  @Override public List<E> subList(int fromIndex, int toIndex) {
    // The range is checked once here. The sub-list views this adapter from fromIndex up to
    // toIndex.
    AttrIds.checkRange(this, fromIndex, toIndex);
    return new ArraySubList(this, fromIndex, toIndex);
  }
}
