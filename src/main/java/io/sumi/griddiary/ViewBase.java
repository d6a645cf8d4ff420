/*
 * Abstract base type that declares no members, so subclasses inherit nothing beyond Object.
 */
package io.sumi.griddiary;

public abstract class ViewBase {
}
