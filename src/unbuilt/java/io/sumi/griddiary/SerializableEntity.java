/*
 * A serializable base type that adds a volatile long flags field.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public abstract class SerializableEntity extends BaseDuration implements Serializable {
    public volatile long flags;
}
