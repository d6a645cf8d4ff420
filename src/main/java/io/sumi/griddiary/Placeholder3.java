/*
 * An empty final class that declares no fields, constructors or methods.
 */
package io.sumi.griddiary;

public final class Placeholder3 {
}
