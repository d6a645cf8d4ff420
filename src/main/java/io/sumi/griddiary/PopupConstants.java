/*
 * Final class with no members, so it holds no state or behaviour.
 */
package io.sumi.griddiary;

public final class PopupConstants {
}
