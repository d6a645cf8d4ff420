/*
 * Static one-line wrappers over platform builder methods: two set the locus id and long-lived flag
 * on a ShortcutInfo.Builder, two create a WindowInsets.Builder (empty or seeded from existing
 * insets), and the rest each set one inset type on it. Each setter changes the passed builder in
 * place and returns nothing. No method here calls build(), so the caller keeps its own builder
 * reference and finishes it.
 */
package io.sumi.griddiary;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderHelper {
   public static void withLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
      builder.setLocusId(locusId);
   }

   public static void withLongLived(ShortcutInfo.Builder builder, boolean longLived) {
      builder.setLongLived(longLived);
   }

   public static void withMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
      builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
   }

   public static void withTappableElementInsets(WindowInsets.Builder builder, Insets tappableElementInsets) {
      builder.setTappableElementInsets(tappableElementInsets);
   }

   public static WindowInsets.Builder newBuilder() {
      return new WindowInsets.Builder();
   }

   public static void withSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets) {
      builder.setSystemWindowInsets(systemWindowInsets);
   }

   public static void withStableInsets(WindowInsets.Builder builder, Insets stableInsets) {
      builder.setStableInsets(stableInsets);
   }

   /**
    * The builder starts from the given insets, so later setters replace only the inset types they
    * name.
    */
   public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void withSystemGestureInsets(WindowInsets.Builder builder, Insets systemGestureInsets) {
      builder.setSystemGestureInsets(systemGestureInsets);
   }
}
