/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package io.sumi.griddiary;

public final class ExtensionSchema {
}
