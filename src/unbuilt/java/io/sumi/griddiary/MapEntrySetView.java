/*
 * Set view over a TrackedMap's entries. contains, equals, hashCode and toString use the inner
 * map's entry set, which is fetched once and cached, while size and isEmpty read the inner map
 * directly. Removal and clearing go through TrackedMap itself rather than the inner map. Iteration
 * is handed to TrackedMapIterator together with the keyOrder list.
 */
package io.sumi.griddiary;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapEntrySetView extends AbstractSet
{
    public final TrackedMap map;
    public final ArrayList keyOrder;
    public Set cachedEntries;

    public MapEntrySetView(TrackedMap map, ArrayList keyOrder)
    {
        this.map = map;
        this.keyOrder = keyOrder;
    }

    @Override
    public final void clear()
    {
        map.clear();
    }

    @Override
    public final boolean contains(Object object)
    {
        return entries().contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection)
    {
        return entries().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object)
    {
        // Identity is checked first, so comparing the view with itself needs no entry-set
        // comparison.
        if (object == this)
        {
            return true;
        }
        else
        {
            return entries().equals(object);
        }
    }

    @Override
    public final int hashCode()
    {
        return entries().hashCode();
    }

    @Override
    public final boolean isEmpty()
    {
        return map.map.isEmpty();
    }

    @Override
    public final Iterator iterator()
    {
        ArrayList arrayList = keyOrder;
        TrackedMap trackedMap = map;
        return new TrackedMapIterator(trackedMap, arrayList);
    }

    public final Set entries()
    {
        // The entry set is fetched on first use and the same object is reused on later calls.
        if (cachedEntries == null)
        {
            cachedEntries = map.map.entrySet();
        }
        Set set = cachedEntries;
        return set;
    }

    @Override
    public final boolean remove(Object obj)
    {
        // Objects that are not entries can never be members, so they are rejected before any
        // lookup.
        if (!(obj instanceof Map.Entry))
        {
            return false;
        }
        Set set = entries();
        // The whole key-value pair must match, so an entry whose key is present but whose value
        // differs removes nothing and returns false.
        if (set.contains(obj))
        {
            Map.Entry entry3 = (Map.Entry)obj;
            Object object = entry3.getKey();
            TrackedMap s = map;
            s.remove(object);
            return true;
        }
        return false;
    }

    @Override
    public final int size()
    {
        return map.map.size();
    }

    @Override
    public final String toString()
    {
        return entries().toString();
    }
}
