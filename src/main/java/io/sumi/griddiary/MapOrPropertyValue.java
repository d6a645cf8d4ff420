/*
 * Jackson PropertyValue that, when assigned, stores its buffered value into the given object in
 * one of two ways, chosen by switching_field. With 0 the object is used as a Map, and the value is
 * put under target. Any other number casts target to a SettableBeanProperty and sets the value on
 * the object.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.PropertyValue;

import java.io.IOException;
import java.util.Map;

public final class MapOrPropertyValue extends PropertyValue {
    public final Object target;

    public final int switching_field;

    /**
     * The second argument goes to the superclass as the value to assign, and the third becomes
     * target.
     */
    public MapOrPropertyValue(final PropertyValue next, final Object map, final Object key, final int n) {
        super(next, map);
        this.switching_field = n;
        this.target = key;
    }

    @Override
    public final void assign(final Object o) throws IOException {
        switch (this.switching_field) {
            default: {
                ((SettableBeanProperty) this.target).set(o, this.value);
                break;
            }
            case 0: {
                Map<Object, Object> map = (Map<Object, Object>) o;
                map.put(this.target, this.value);
                break;
            }
        }
    }
}
