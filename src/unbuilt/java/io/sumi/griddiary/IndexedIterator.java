package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over an array, a list, an {@link IndexedSource} of ints or the children of a view
 * group. Only view group children can be removed through it; kind 8 leaves next and remove to
 * {@link AbstractIterator}.
 */
public class IndexedIterator extends AbstractIterator implements Iterator, FB0 {

    /**
     * Kind of source:
     * 0 = {@link AbstractSetList}
     * 1 = object array
     * 2 = {@link TypeDescriptor}, iterated from last to first
     * 3 = {@link ElementList}
     * 4 = byte array
     * 5 = int array
     * 6 = long array
     * 7 = short array
     * 8 = {@link IndexedSource}, held in indexedSource and counted by index
     * any other value = children of a {@link ViewGroup}
     */
    public final int arrayTypeFlag;

    /**
     * The cursor points to the offset that should be returned next
     */
    public int cursor;

    /**
     * The array, list or view group holding the data
     */
    public final Object source;
    public IndexedSource indexedSource;
    public int index;

    /**
     * Creates a new array iterator instance
     */
    public IndexedIterator(Object[] array) {
        arrayTypeFlag = 1;
        source = array;
    }

    /**
     * Creates an iterator over the members of the given descriptor, last member first
     * @param struct The descriptor to iterate over
     */
    public IndexedIterator(TypeDescriptor struct) {
        arrayTypeFlag = 2;
        source = struct;
        cursor = struct.size; // At the end for backward counting
    }

    /**
     * Creates an iterator of the given kind over the given source
     */
    public IndexedIterator(Object collection, int flag) {
        // The flag is not checked. Any value outside 0 to 8 treats source as a ViewGroup, so a
        // wrong flag only fails at the first cast in hasNext or next; 8 here leaves indexedSource
        // null.
        arrayTypeFlag = flag;
        source = collection;
    }

    public IndexedIterator(IndexedSource list) {
        arrayTypeFlag = 8;
        source = null;
        this.indexedSource = list;
    }

    @Override
    public boolean hasNext() {
        // Kind 2 counts the cursor down to zero. All other kinds count up to the source length.
        switch (arrayTypeFlag) {
            case 1: return cursor < ((Object[]) source).length;
            case 2: return cursor > 0;
            case 0: return cursor < ((AbstractSetList) source).size();
            case 3: return cursor < ((ElementList) source).size();
            case 4: return cursor < ((byte[]) source).length;
            case 5: return cursor < ((int[]) source).length;
            case 6: return cursor < ((long[]) source).length;
            case 7: return cursor < ((short[]) source).length;
            case 8: return index < indexedSource.size();
            default: return cursor < ((ViewGroup) source).getChildCount();
        }
    }

    @Override
    public Object next() {
        switch (arrayTypeFlag) {
            case 1:
                try {
                    return ((Object[]) source)[cursor++];
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    // Undo the increment so a failed call leaves the cursor at the array length.
                    cursor--;
                    throw new NoSuchElementException(e.getMessage());
                }
            // The cursor counts down from size, and the index read is size minus the cursor before
            // the decrement.
            case 2: return ((TypeDescriptor) source).members[((TypeDescriptor) source).size - cursor--];
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((AbstractSetList) source).get(cursor++);
            case 3: return ((ElementList) source).get(cursor++);
            case 4:
                // Each primitive element is wrapped in an object. The cursor advances only when an
                // element is returned, and the exception message carries the failing index.
                if (cursor < ((byte[]) source).length) {
                    return new UnsignedByte(((byte[]) source)[cursor++]);
                }
                throw new NoSuchElementException(String.valueOf(cursor));
            case 5:
                if (cursor < ((int[]) source).length) {
                    return new UnsignedInt(((int[]) source)[cursor++]);
                }
                throw new NoSuchElementException(String.valueOf(cursor));
            case 6:
                if (cursor < ((long[]) source).length) {
                    return new LongHashes(((long[]) source)[cursor++]);
                }
                throw new NoSuchElementException(String.valueOf(cursor));
            case 7:
                if (cursor < ((short[]) source).length) {
                    return new UnsignedShort(((short[]) source)[cursor++]);
                }
                throw new NoSuchElementException(String.valueOf(cursor));
            case 8: return super.next();
            default:
                // The cursor advances even past the last child. getChildAt gives null there, which
                // is reported as IndexOutOfBoundsException rather than NoSuchElementException.
                View view = ((ViewGroup) source).getChildAt(cursor++);
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }
                return view;
        }
    }

    @Override
    public void remove() {
        switch (arrayTypeFlag) {
            // Only view group children can be removed; kind 8 leaves it to AbstractIterator, and
            // every other kind is read-only.
            case 1: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 0: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 8:
                super.remove();
                break;
            // Removes the child last returned by next. The cursor was already past it, so it steps
            // back first, and the next call returns the child that shifted into that slot.
            default:
                ((ViewGroup) source).removeViewAt(--cursor);
                break;
        }
    }

    @Override
    public int nextInt() {
        // The index advances before the read, so a failing get still leaves the index past that
        // slot; callers should check hasNext first.
        int idx = index++;
        return indexedSource.get(idx);
    }
}
