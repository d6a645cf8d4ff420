/*
 * Single-method contract building a ModifierResult from a FlowCollector and ComposerScope.
 */
package io.sumi.griddiary;

public interface ComposeNodeFactory {
    ModifierResult create(final FlowCollector p0, final ComposerScope p1);
}
