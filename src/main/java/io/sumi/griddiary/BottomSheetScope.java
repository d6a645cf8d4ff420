/*
 * Empty interface with no members, so it declares no behavior.
 */
package io.sumi.griddiary;

public interface BottomSheetScope {
}
