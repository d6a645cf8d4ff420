/*
 * Declares an empty abstract base type that carries no state and no behavior.
 */
package io.sumi.griddiary;

public abstract class BaseViewModel {
}
