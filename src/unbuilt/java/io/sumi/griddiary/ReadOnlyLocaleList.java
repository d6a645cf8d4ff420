/*
 * Wraps a list of LocaleItem values as an unmodifiable collection that works with both
 * java.util.Collection and the j$ collection interface. Reads such as contains, iterator, isEmpty,
 * equals and hashCode go straight to the backing list, while size reports the count taken at
 * construction. Stream and spliterator calls start from the j$ Collection defaults, and toArray
 * and toString are handed to helper classes.
 */
package io.sumi.griddiary;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only view over a list of LocaleItem values; every mutator throws
 * UnsupportedOperationException.
 */
public final class ReadOnlyLocaleList implements Collection, ImmutableLocales, j$.util.Collection {

    /**
     * Shared instance for the no-locale case, so callers need not build their own empty wrapper;
     * its count is 0.
     */
    public static final ReadOnlyLocaleList EMPTY = new ReadOnlyLocaleList(Collections.emptyList());
    /**
     * The constructor keeps the given list as is, without copying it, so changes made through the
     * caller's reference still show in contains, iterator and toString.
     */
    public final List list;
    /**
     * Size is captured once at construction, so later changes to the backing list are not
     * reflected by size().
     */
    public final int count;

    /**
     * The list must be non-null, because size() is called on it here right away.
     */
    public ReadOnlyLocaleList(List list) {
        this.list = list;
        this.count = list.size();
    }

    @Override
    public boolean add(Object object) {
        // Every mutator throws whatever its argument is, even for null, an empty collection or an
        // element already present.
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object o) {
        // Anything that is not a LocaleItem is reported absent without consulting the list.
        if (!(o instanceof LocaleItem)) return false;
        LocaleItem location = (LocaleItem) o;
        return list.contains(location);
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Unlike contains, this passes the argument straight to the backing list with no
        // LocaleItem type check.
        return list.containsAll(collection);
    }

    /**
     * Equality and hashCode both follow only the backing list, so two wrappers over equal lists
     * are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadOnlyLocaleList)) return false;

        List otherList = ((ReadOnlyLocaleList) other).list;
        // Intrinsics.areEqual falls back to List.equals, so order counts: wrappers over [a, b] and
        // [b, a] are not equal.
        if (!Intrinsics.areEqual(list, otherList)) return false;
        return true;
    }

    @Override
    public final void forEach(Consumer consumer) {
        // The j$ Iterable default walks the elements through iterator(), so it visits the backing
        // list's current contents.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public int hashCode() {
        // Hashing the same list that equals compares keeps equal wrappers at equal hash codes.
        return list.hashCode();
    }

    @Override
    public boolean isEmpty() {
        // Asks the backing list rather than count, so this answer and size() can differ if the
        // list changes later.
        return list.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }

    /**
     * Throws on an empty list, including EMPTY; check isEmpty first.
     */
    public final LocaleItem first() {
        return (LocaleItem) list.get(0);
    }

    /**
     * The java.util stream and spliterator variants wrap the j$ defaults, so both APIs iterate the
     * same list.
     */
    @Override
    public final Stream parallelStream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterator$Wrapper.convert(Collection$_CC.$default$spliterator(this));
    }

    @Override
    public final Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    @Override
    public Object[] toArray() {
        return BuildSettings.toObjectArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return BuildSettings.toTypedArray(this, array);
    }

    @Override
    public String toString() {
        // Output looks like "LocaleList(localeList=" then the elements and a closing parenthesis.
        return HashUtil.appendElements(new StringBuilder("LocaleList(localeList="), list, ')');
    }

    /**
     * The _2 methods serve the j$ Collection interface and return the desugared types directly,
     * without the conversion that stream() and parallelStream() apply.
     */
    @Override
    public final j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final j$.util.Spliterator spliterator_2() {
        return Collection$_CC.$default$spliterator(this);
    }

    @Override
    public final j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    @Override
    public final Object[] toArray(IntFunction generator) {
        // The array comes from the j$ Collection default, with the generator given here.
        return Collection$_CC.$default$toArray(this, generator);
    }
}
