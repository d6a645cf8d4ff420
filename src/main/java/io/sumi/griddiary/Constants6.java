/*
 * Empty final class that declares no fields or methods.
 */
package io.sumi.griddiary;

public final class Constants6 {
}
