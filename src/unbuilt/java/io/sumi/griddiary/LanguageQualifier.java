/*
 * Equality, hash code and text form all depend only on the language string.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/** A [LocaleQualifier] which only takes language into account. */
public final class LanguageQualifier implements LocaleQualifier {
   public final String language;

   public LanguageQualifier(String language) {
      // A null language is rejected here, so hashCode can call language.hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(language, "language");
      this.language = language;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         // The check needs exactly this class rather than instanceof, so no other LocaleQualifier
         // implementation is equal to this one, even with the same language.
         if (other != null && LanguageQualifier.class == other.getClass()) {
            if (Intrinsics.areEqual(this.language, ((LanguageQualifier) other).language)) {
               equal = true;
            } else {
               equal = false;
            }

            if (equal) {
               return true;
            }
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals because both use only language: two qualifiers for the same language string
      // give the same hash.
      return this.language.hashCode();
   }

   @Override
   public final String toString() {
      // The builder starts with the fixed prefix; appendTwo gets the language and the closing "')"
      // text.
      StringBuilder builder = new StringBuilder("LanguageQualifier(language='");
      return FilePathUtils.appendTwo(builder, this.language, "')");
   }
}
