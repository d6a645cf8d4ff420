/*
 * Single-method contract that maps an observable int counter to a flow transform.
 */
package io.sumi.griddiary;

public interface JournalActionProvider {
   FlowTransform observe(ObservableIntCounter counter);
}
