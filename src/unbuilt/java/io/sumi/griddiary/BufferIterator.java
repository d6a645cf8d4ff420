/*
 * Base state shared by helpers that read the same fields in different ways. source serves as a
 * SlotTable for iteration, a ByteBuffer for readShortAt, or a Class for setTagCompat. As an
 * iterator, index skips slots whose presence entry is negative, modCount must match the table's
 * count, and position holds the last returned slot for remove. setTagCompat stores a view tag
 * either through subclass hooks or under the view tag id in index, and refreshes accessibility
 * state when the value changes.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class BufferIterator {
    public int index;
    public int modCount;
    public int position;
    public Object source;

    public BufferIterator() {
        // Creates the shared ConfigValueProvider on the first construction that finds it missing.
        if (ConfigValueProvider.INSTANCE == null) {
            ConfigValueProvider.INSTANCE = new ConfigValueProvider(2);
        }
    }

    public void skipEmptySlots() {
        while (true) {
            int current = this.index;
            SlotTable table = (SlotTable) this.source;
            // A negative presence entry marks an empty slot. The loop stops at the first entry >=
            // 0 or at length, so presence [-1,-1,3] with index 0 leaves index at 2.
            if (current >= table.length || table.presence[current] >= 0) {
                return;
            }
            this.index = current + 1;
        }
    }

    public void checkForComodification() {
        if (((SlotTable) this.source).modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void setTagCompat(View view, Object obj) {
        // Here position holds the minimum SDK level at which the subclass hooks are used.
        if (Build.VERSION.SDK_INT >= this.position) {
            setTagInternal(view, obj);
            return;
        }
        Object obj2 = null;
        if (Build.VERSION.SDK_INT >= this.position) {
            obj2 = getTagInternal(view);
        } else {
            Object tag = view.getTag(this.index);
            // The stored tag counts only when it is an instance of the class held in source;
            // otherwise the old value is taken as null.
            if (((Class) this.source).isInstance(tag)) {
                obj2 = tag;
            }
        }
        // Nothing changes when valuesDiffer reports the values equal.
        if (valuesDiffer(obj2, obj)) {
            View.AccessibilityDelegate delegate = InsetsCache.getAccessibilityDelegate(view);
            AccessibilityDelegateWrapper wrapper;
            if (delegate == null) {
                wrapper = null;
            } else if (delegate instanceof DelegateAdapter) {
                wrapper = ((DelegateAdapter) delegate).wrapper;
            } else {
                wrapper = new AccessibilityDelegateWrapper(delegate);
            }
            // Makes sure the view has an accessibility delegate wrapper before the tag is set. It
            // reuses an existing wrapper, wraps the current delegate, or installs a new empty
            // wrapper.
            InsetsCache.setAccessibilityDelegate(view, wrapper == null ? new AccessibilityDelegateWrapper() : wrapper);
            view.setTag(this.index, obj);
            InsetsCache.notifyStateChanged(view, this.modCount);
        }
    }

    public boolean hasNext() {
        return this.index < ((SlotTable) this.source).length;
    }

    public int readShortAt(int offset) {
        // Here modCount acts as the readable length and position as the base offset. Offsets at or
        // past the length read as 0; with position 10 and offset 4, the short at byte 14 is read.
        if (offset < this.modCount) {
            return ((ByteBuffer) this.source).getShort(this.position + offset);
        }
        return 0;
    }

    public void remove() {
        checkForComodification();
        // A position of -1 means no element is current, so a second remove without next throws.
        // After removal, modCount is resynced so that this iterator's own change is not taken as a
        // concurrent one.
        if (this.position != -1) {
            SlotTable table = (SlotTable) this.source;
            table.checkMutable();
            table.removeAt(this.position);
            this.position = -1;
            this.modCount = table.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    public abstract Object getTagInternal(View view);

    public abstract void setTagInternal(View view, Object obj);

    public abstract boolean valuesDiffer(Object obj, Object obj2);

    /**
     * Skips the provider setup done by the no-arg constructor.
     */
    public BufferIterator(int unused) {
    }
}
