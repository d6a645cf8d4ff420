/*
 * A final subclass of ViewBase that declares no fields or methods.
 */
package io.sumi.griddiary;

public final class PlaceholderView extends ViewBase {
}
