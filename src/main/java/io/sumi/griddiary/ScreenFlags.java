/*
 * Immutable holder of three boolean flags (enabled, selected, expanded); each is fixed by the
 * constructor and read as a public final field.
 */
package io.sumi.griddiary;

public final class ScreenFlags extends BooleanFlagHolder {
   public final boolean isEnabled;
   public final boolean isSelected;
   public final boolean isExpanded;

   public ScreenFlags(boolean isEnabled, boolean isSelected, boolean isExpanded) {
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.isExpanded = isExpanded;
   }
}
