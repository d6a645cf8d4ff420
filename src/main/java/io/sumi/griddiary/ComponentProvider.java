/*
 * Declares a single method through which an implementer hands back its kotlin.Function component.
 */
package io.sumi.griddiary;

public interface ComponentProvider {
    kotlin.Function getComponent();
}
