/*
 * Single-method contract for objects that can supply a Binding.
 */
package io.sumi.griddiary;

public interface BindingProvider {
    Binding getBinding();

}
