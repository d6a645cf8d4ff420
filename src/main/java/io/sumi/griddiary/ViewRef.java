/*
 * Empty marker interface; implementing types gain no required methods.
 */
package io.sumi.griddiary;

public interface ViewRef {
}
