/*
 * Empty abstract base class that contributes a supertype and nothing else.
 */
package io.sumi.griddiary;

public abstract class AbstractSource2 {
}
