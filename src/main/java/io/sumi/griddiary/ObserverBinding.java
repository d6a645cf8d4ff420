/*
 * A marker interface that adds no members to LifecycleObserver, so implementers gain only the
 * extra type.
 */
package io.sumi.griddiary;

public interface ObserverBinding extends LifecycleObserver {
}
