/*
 * Empty interface that declares no methods or constants of its own.
 */
package io.sumi.griddiary;

public interface LoginConfig {
}
