package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleableSearchContent implements LayoutBlock {
   public final boolean enabled;

   public ToggleableSearchContent(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object p0, Object p1, Object p2, Object p3, Object p4) {
      MutableState entryState = (MutableState)p0;
      String queryString = (String)p1;
      MutableState attachmentState = (MutableState)p2;
      ComposeContent composer = (ComposeContent)p3;
      int changedFlags = ((Number)p4).intValue();
      Intrinsics.checkNotNull(entryState, "entryState");
      Intrinsics.checkNotNull(queryString, "queryString");
      Intrinsics.checkNotNull(attachmentState, "attachmentState");
      int packedFlags;
      // Each argument owns a 3-bit field in changedFlags (masks 14, 112, 896). An empty field is
      // filled from the composer: 4, 32 or 256 when changed, and 2, 16 or 128 when not.
      if ((changedFlags & 14) == 0) {
         int bit = (((ComposerScope)composer).changed(entryState) ? 4 : 2);
         packedFlags = bit | changedFlags;
      } else {
         packedFlags = changedFlags;
      }

      if ((changedFlags & 112) == 0) {
         int bit2 = (((ComposerScope)composer).changed(queryString) ? 32 : 16);
         packedFlags |= bit2;
      }

      if ((changedFlags & 896) == 0) {
         int bit3 = (((ComposerScope)composer).changed(attachmentState) ? 256 : 128);
         packedFlags |= bit3;
      }

      ComposerScope scope;
      // 5851 selects those fields plus bits 1 and 1024. Skipping needs 1170 = 2+16+128+1024,
      // meaning all three arguments are unchanged and the caller has set bit 1024.
      if ((packedFlags & 5851) == 1170 && (scope = (ComposerScope)composer).getSkipping()) {
         scope.skipToGroupEnd();
      } else {
         // The three argument fields pass through unchanged, combined with the fixed 0x36000.
         int callFlags = 0x36000 | packedFlags & 14 | packedFlags & 112 | packedFlags & 896;
         StreamUtils.render(entryState, queryString, attachmentState, this.enabled, (float)48, (float)0, composer, callFlags);
      }
      return UnitValue.INSTANCE;
   }
}
