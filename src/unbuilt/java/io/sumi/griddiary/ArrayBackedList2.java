/*
 * Read-only RandomAccess list over an Item array. get and getSize read the array directly.
 * contains, indexOf and lastIndexOf first turn away any argument that is not an Item and then
 * defer to AbstractSetList.
 */
package io.sumi.griddiary;

import java.util.RandomAccess;

public final class ArrayBackedList2 extends AbstractSetList
        implements RandomAccess {
    public final Item[] elements;
    public final int[] indices;

    public ArrayBackedList2(Item[] elements, int[] indices) {
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public final boolean contains(Object element) {
        // Arguments that are not Items, including null, return false without reaching the
        // superclass.
        if (!(element instanceof Item)) {
            return false;
        }
        return super.contains((Item) element);
    }
    @Override
    public final Object get(int index) {
        // Only the array's own bounds check applies: an index outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return elements[index];
    }
    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Item)) {
            return -1;
        }
        return super.indexOf((Item) element);
    }
    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Item)) {
            return -1;
        }
        return super.lastIndexOf((Item) element);
    }
    @Override
    public final int getSize() {
        return elements.length;
    }
}
