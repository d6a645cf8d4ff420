/*
 * Abstract base that adds nothing to PackedOffsetUtils; subclasses inherit its members unchanged.
 */
package io.sumi.griddiary;

public abstract class BaseComponent extends PackedOffsetUtils {
}
