package io.sumi.griddiary;

/**
 * Anything that exposes a Lifecycle. getLifecycle is the only member.
 */
public interface LifecycleOwner {
  Lifecycle getLifecycle();
}
