/*
 * Declares a single accessor through which an implementer exposes its androidx Lifecycle.
 */
package io.sumi.griddiary;

import androidx.lifecycle.Lifecycle;

public interface LifecycleOwner {
  Lifecycle getLifecycle();
}
