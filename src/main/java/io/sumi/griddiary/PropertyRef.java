package io.sumi.griddiary;

import com.fasterxml.jackson.databind.deser.SettableBeanProperty;

import java.io.Serializable;

/**
 * One link in a chain of property references; following parent walks back toward the root, which
 * has a null parent.
 */
public final class PropertyRef implements Serializable {
    // Immediate parent of this ref, if any

    public final PropertyRef parent;
    // Name of property that is referenced

    public final String name;
    public final SettableBeanProperty property;

    /**
     * Position of the property, kept with its name and deserializer property.
     */
    public final int index;

    public PropertyRef(PropertyRef parent, String name,
            SettableBeanProperty prop, int index) {
        this.parent = parent;
        this.name = name;
        this.property = prop;
        this.index = index;
    }
}
