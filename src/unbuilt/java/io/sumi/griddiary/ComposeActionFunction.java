/*
 * Compose lambda taking a composer and its changed flags, with content chosen by mode. Mode 0
 * converts key through two TextPatterns conversions and passes the result to BuildSettings.Box.
 * Any other mode looks up a journal by key and, only if one is found, passes it to
 * CoroutineLauncher.launch with 14 sp and the selected style.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Journal;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeActionFunction implements Function2 {
   public final int mode;
   public final String key;

   public ComposeActionFunction(String key, int mode) {
      this.mode = mode;
      this.key = key;
   }

   public final Object invoke(Object p1, Object p2) {
      switch (mode) {
         case 0: {
            ComposeContent $composer = (ComposeContent)p1;
            int $changed = ((Number)p2).intValue();
            // The body is skipped only when the changed bits masked by 11 equal exactly 2 and the
            // composer reports skipping. For example, changed 2 with skipping set goes to
            // skipToGroupEnd, while changed 4 always runs the body.
            if (($changed & 11) != 2 || !((ComposerScope)$composer).skipping()) {
               String pattern = this.key;
               Intrinsics.checkNotNullParameter(pattern, "<this>");
               String converted = TextPatterns.attachmentImagePattern.convert(pattern);
               BuildSettings.Box(androidx.compose.foundation.layout.new_.new__2, TextPatterns.toAddPhotoPattern.convert(converted), 0, 0L, 0L, null, null, null, $composer, 6);
            } else {
               ((ComposerScope)$composer).skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         default: {
            ComposeContent $composer = (ComposeContent)p1;
            int $changed = ((Number)p2).intValue();
            if (($changed & 11) != 2 || !((ComposerScope)$composer).skipping()) {
               Journal journal = JournalLookup.findJournal(this.key);
               if (journal != null) {
                  CoroutineLauncher.launch(journal, SpanUtils.sp(14), ColorTokens.selectStyle($composer).resolve(), $composer, 56, 0);
               }
            } else {
               ((ComposerScope)$composer).skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
