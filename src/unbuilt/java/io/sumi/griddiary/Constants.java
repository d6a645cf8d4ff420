/*
 * Holds one shared ComposableLambda, built once at class load around the default preview content.
 */
package io.sumi.griddiary;

public abstract class Constants {
   public static final ComposableLambda composableLambda;
   static {
      PreviewComposables preview = PreviewComposables.DEFAULT;
      composableLambda = new ComposableLambda(1125605658, preview, false);
   }

}
