/*
 * Jackson buffered value for an any-setter property: it keeps the property name so that, once the
 * target object exists, assign passes the name and buffered value to the SettableAnyProperty.
 */
package io.sumi.griddiary;

import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.impl.PropertyValue;

public final class AnyPropertyValue extends PropertyValue {
    public final SettableAnyProperty anyProperty;
    public final String propertyName;

    public AnyPropertyValue(PropertyValue propertyValue, Object obj, SettableAnyProperty settableAnyProperty, String str) {
        super(propertyValue, obj);
        this.anyProperty = settableAnyProperty;
        this.propertyName = str;
    }

    @Override // com.fasterxml.jackson.databind.deser.impl.PropertyValue
    public final void assign(Object obj) {
        this.anyProperty.set(obj, this.propertyName, this.value);
    }
}
