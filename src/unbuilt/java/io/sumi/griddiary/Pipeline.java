/*
 * One list-backed class serving several roles: a keyframe list that builds an animation, a
 * registry of type adapter entries searched for transcoders, an indexed converter list, and a list
 * that absorbs arrays, collections, iterables or iterators. Every role reads the shared items list
 * and casts its elements to the type it expects, so items of another kind make those casts throw.
 * Only the two transcoder lookups are synchronized.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Pipeline implements AnimatableValueSource, VectorizerList {
    public ArrayList items;

    /**
     * Both branches create an empty list, so i and z do not change the result.
     */
    public Pipeline(int i, boolean z) {
        switch (i) {
            case 5:
                this.items = new ArrayList();
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    public Pipeline(int size) {
        this.items = new ArrayList(size);
    }

    /**
     * items stays null after this constructor, so it must be assigned before any method reads it.
     */
    public Pipeline() {}

    @Override
    public final boolean isSingleStatic() {
        ArrayList arrayList = this.items;
        // True only for a list of exactly one keyframe that is static.
        return arrayList.size() == 1 && ((Keyframe) arrayList.get(0)).isStatic();
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        ArrayList arrayList = this.items;
        // Only the first keyframe is checked, so the list must be non-empty or get(0) throws.
        return ((Keyframe) arrayList.get(0)).isStatic() ? new InterpolatorHolder(arrayList, 1) : new KeyframeListAnimation(arrayList);
    }

    public final synchronized Transcoder findTranscoder(Class cls, Class cls2) {
        // Identity is returned before any entry is consulted; asking for Object from String
        // returns IDENTITY.
        if (cls2.isAssignableFrom(cls)) {
            return ArrangementKind.IDENTITY;
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            TypeAdapterEntry entry = (TypeAdapterEntry) it.next();
            // Returns the first entry in list order whose key type accepts cls and whose value
            // type fits cls2.
            if (entry.keyType.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.valueType)) {
                return entry.adapter;
            }
        }
        // No match throws rather than returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    @Override
    public final TwoWayConverter get(int i) {
        return (VectorizedConverter) this.items.get(i);
    }

    public final void addAllItems(Object obj) {
        if (obj == null) {
            return;
        }
        // Empty arrays return early; non-empty ones grow capacity once before the bulk add.
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length <= 0) {
                return;
            }
            this.items.ensureCapacity(this.items.size() + objArr.length);
            Collections.addAll(this.items, objArr);
            return;
        }
        if (obj instanceof Collection) {
            this.items.addAll((Collection) obj);
            return;
        }
        if (obj instanceof Iterable) {
            for (Object obj2 : (Iterable) obj) {
                this.items.add(obj2);
            }
            return;
        }
        // Iterator is the last accepted form; anything else, such as a String, throws.
        if (!(obj instanceof Iterator)) {
            throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
        }
        Iterator it = (Iterator) obj;
        while (it.hasNext()) {
            this.items.add(it.next());
        }
    }

    public final synchronized ArrayList findTranscoders(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            // The list holds cls2 once per match rather than the adapters, so its size counts
            // matches; the identity case gives exactly one.
            arrayList.add(cls2);
        } else {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                TypeAdapterEntry entry = (TypeAdapterEntry) it.next();
                if (entry.keyType.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.valueType)) {
                    arrayList.add(cls2);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final List asList() {
        // Returns the live list, so changes made through it alter items.
        return this.items;
    }
}
