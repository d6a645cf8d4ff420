/*
 * Holds one int constant, DEFAULT, which is set to zero when the class loads.
 */
package io.sumi.griddiary;

import java.util.Locale;

public abstract class LocaleConstants {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      new Locale("en", "XA");
      new Locale("ar", "XB");
   }
}
