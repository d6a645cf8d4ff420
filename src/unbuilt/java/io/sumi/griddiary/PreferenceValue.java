/*
 * Declares no members beyond those inherited from BB0, so implementing it only marks a type.
 */
package io.sumi.griddiary;

public interface PreferenceValue extends BB0 {
}
