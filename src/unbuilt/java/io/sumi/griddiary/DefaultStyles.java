/*
 * Provides a default Scope3 style and a font-family provider, both built once when the class
 * loads, plus a helper that supplies bounds to a style whose base has none.
 */
package io.sumi.griddiary;

public abstract class DefaultStyles {
   public static final Scope3 DEFAULT_STYLE;
   public static final StyleProvider DEFAULT_FONT_FAMILY;

   /**
    * Returns the style itself when base.bounds is already set. Otherwise it returns a Scope3.copy
    * carrying the given bounds.
    */
   public static final Scope3 ensureStyled(Scope3 style, Bounds bounds) {
      return style.base.bounds == null
         ? Scope3.copy(
            style,
            0L, 0L, null,
            bounds,
            0L, null, 0,
            0L, null, null, 16777183
         )
         : style;
   }

   static {
      StyleOption option = new StyleOption(StyleOptionKind.DEFAULT, 0);
      DEFAULT_STYLE = Scope3.copy(
         Scope3.DEFAULT,
         0L, 0L, null, null,
         0L, null, 0, 0L,
         StyleDefaults.VALUE, option, 15204351
      );
      StyleFactory factory = StyleFactory.INSTANCE;
      DEFAULT_FONT_FAMILY = new StyleProvider(factory);
   }
}
