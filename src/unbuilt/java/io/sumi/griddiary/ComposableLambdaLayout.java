/*
 * A six-argument function that builds the slot lambdas and background for a DecorationLayout.place
 * call from slot functions and settings fixed at construction. invoke records which of its first
 * four arguments changed, skips its whole body when nothing changed and the composer is skipping,
 * and otherwise wraps each non-null slot in a composable lambda, picks prefix and suffix colours
 * from the enabled and singleLine flags, and hands everything on with the flags.
 */
package io.sumi.griddiary;

public final class ComposableLambdaLayout extends AbstractLambda implements Function6 {
   /**
    * Captured once and read only in invoke; when leading, trailing, prefix or suffix is null,
    * invoke passes null for that slot.
    */
   public final Function2 $leadingContent;
   public final String $label;
   public final Function2 $trailingContent;
   public final Function2 $prefix;
   public final Function2 $placeholder;
   public final Function2 $suffix;
   public final boolean $enabled;
   public final boolean $singleLine;
   public final Pointer $shape;
   public final LongKeys $colors;
   public final ContentPadding $visualTransformation;
   public final boolean $isError;
   public final boolean $interactionSource;

   public ComposableLambdaLayout(
      Function2 leadingContent,
      Function2 trailingContent,
      String label,
      LongKeys colors,
      boolean enabled,
      boolean singleLine,
      FlowCollector collector,
      Function2 prefix,
      Function2 suffix,
      Pointer shape,
      Function2 placeholder,
      boolean isError,
      ContentPadding visualTransformation,
      boolean interactionSource
   ) {
      super(6);
      this.$leadingContent = leadingContent;
      this.$trailingContent = trailingContent;
      this.$label = label;
      this.$colors = colors;
      this.$enabled = enabled;
      this.$singleLine = singleLine;
      this.$prefix = prefix;
      this.$suffix = suffix;
      this.$shape = shape;
      this.$placeholder = placeholder;
      this.$isError = isError;
      this.$visualTransformation = visualTransformation;
      this.$interactionSource = interactionSource;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
      // Arguments arrive boxed: progress, two colours as LongValue, label progress, the scope
      // (also used as the composer) and the change flags.
      float progress = ((Number)obj).floatValue();
      long firstColor = ((LongValue)obj2).value;
      long secondColor = ((LongValue)obj3).value;
      float labelProgress = ((Number)obj4).floatValue();
      RowScope scope = (RowScope)obj5;
      int flags = ((Number)obj6).intValue();
      // Each argument gets two bits recording whether it changed since the last composition.
      if((flags & 6) == 0) {
         int bits;
         // A changed progress sets 4 and an unchanged one 2, giving fields 2/4, 16/32, 128/256 and
         // 1024/2048 for the four arguments; a field the caller already filled is not recomputed.
         if(((ComposerScope)scope).changedFloat(progress)) {
            bits = 4;
         } else {
            bits = 2;
         }

         flags |= bits;
      }

      if((flags & 48) == 0) {
         int bits;
         if(((ComposerScope)scope).changedLong(firstColor)) {
            bits = 32;
         } else {
            bits = 16;
         }

         flags |= bits;
      }

      if((flags & 384) == 0) {
         int bits;
         if(((ComposerScope)scope).changedLong(secondColor)) {
            bits = 256;
         } else {
            bits = 128;
         }

         flags |= bits;
      }

      if((flags & 3072) == 0) {
         int bits;
         if(((ComposerScope)scope).changedFloat(labelProgress)) {
            bits = 2048;
         } else {
            bits = 1024;
         }

         flags |= bits;
      }

      // 9362 is 2+16+128+1024+8192 and the mask adds the 1 bit: skipping needs the unchanged bit
      // of all four fields, 8192 from the incoming flags and the 1 bit clear; e.g. all unchanged
      // gives 1170, which with 8192 passed in matches.
      if((flags & 9363) == 9362 && ((ComposerScope)scope).getSkipping()) {
         ((ComposerScope)scope).skipToGroupEnd();
      } else {
         ComposerScope composer = (ComposerScope)scope;
         Function2 leading = this.$leadingContent;
         ComposableLambda leadingLambda;
         if(leading == null) {
            // Both branches open and end a replace group, with different keys, so the group layout
            // stays the same whether or not the slot exists.
            composer.startReplaceGroup(-1572365903);
            composer.endGroup(false);
            leadingLambda = null;
         } else {
            composer.startReplaceGroup(-1572365902);
            // The leading lambda captures progress, both colours and the interaction flag by
            // value, as they are in this call.
            ComposableLambda created = CoroutineLauncher.composableLambda(-1865025495, composer, new LeadingContent(progress, secondColor, leading, this.$interactionSource, firstColor));
            composer.endGroup(false);
            leadingLambda = created;
         }

         Function2 trailing = this.$trailingContent;
         boolean enabled = this.$enabled;
         LongKeys colors = this.$colors;
         ComposableLambda trailingLambda;
         // Trailing content needs a non-null function, an empty label and labelProgress above
         // zero; e.g. label "" with 0.5 builds it, while a non-empty label or 0 gives null.
         if(trailing == null || this.$label.length() != 0 || !(labelProgress > 0.0F)) {
            composer.startReplaceGroup(-1571160716);
            composer.endGroup(false);
            trailingLambda = null;
         } else {
            composer.startReplaceGroup(-1571586748);
            trailingLambda = CoroutineLauncher.composableLambda(-413527723, composer, new TrailingContent(labelProgress, colors, enabled, trailing));
            composer.endGroup(false);
         }

         // getClass throws NullPointerException when colors is null, before any colour field is
         // read.
         colors.getClass();
         composer.startReplaceGroup(-1519634405);
         boolean singleLine = this.$singleLine;
         long prefixColor;
         // Disabled colour when not enabled, otherwise the selected colour if singleLine is true,
         // else the default; the suffix below follows the same rule.
         if(!enabled) {
            prefixColor = colors.disabledPrefixColor;
         } else if(singleLine) {
            prefixColor = colors.selectedPrefixColor;
         } else {
            prefixColor = colors.defaultPrefixColor;
         }

         // The chosen colour goes through Lazies.rememberUpdatedState and is read back from the
         // holder before the prefix lambda captures it.
         ValueProvider2 prefixState = Lazies.rememberUpdatedState(new LongValue(prefixColor), composer);
         composer.endGroup(false);
         long currentPrefixColor = ((LongValue)prefixState.getValue()).value;
         Function2 prefix = this.$prefix;
         ComposableLambda prefixLambda;
         if(prefix == null) {
            composer.startReplaceGroup(-1570983241);
            composer.endGroup(false);
            prefixLambda = null;
         } else {
            composer.startReplaceGroup(-1570983240);
            prefixLambda = CoroutineLauncher.composableLambda(-1165144581, composer, new ColoredContent(currentPrefixColor, prefix, 2));
            composer.endGroup(false);
         }

         composer.startReplaceGroup(1383318157);
         long suffixColor;
         if(!enabled) {
            suffixColor = colors.disabledSuffixColor;
         } else if(singleLine) {
            suffixColor = colors.selectedSuffixColor;
         } else {
            suffixColor = colors.defaultSuffixColor;
         }

         ValueProvider2 suffixState = Lazies.rememberUpdatedState(new LongValue(suffixColor), composer);
         composer.endGroup(false);
         long currentSuffixColor = ((LongValue)suffixState.getValue()).value;
         Function2 suffix = this.$suffix;
         ComposableLambda suffixLambda;
         if(suffix == null) {
            composer.startReplaceGroup(-1570681642);
            composer.endGroup(false);
            suffixLambda = null;
         } else {
            composer.startReplaceGroup(-1570681641);
            suffixLambda = CoroutineLauncher.composableLambda(1694126319, composer, new ColoredContent(currentSuffixColor, suffix, 4));
            composer.endGroup(false);
         }

         Pointer shape = this.$shape;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         composer.startReplaceGroup(-1423938813);
         ValueProvider2 containerState = Lazies.rememberUpdatedState(new LongValue(colors.containerColor), composer);
         composer.endGroup(false);
         Modifier background = androidx.compose.foundation.if_.for__2(emptyModifier, ((LongValue)containerState.getValue()).value, shape);
         composer.startReplaceGroup(-1570370153);
         // flags << 21 & 29360128 keeps only the flag bits 2, 4 and 8, moved up 21 places; e.g. a
         // changed progress (4) becomes 8388608.
         DecorationLayout.place(background, this.$placeholder, leadingLambda, trailingLambda, prefixLambda, suffixLambda, this.$isError, progress, this.$visualTransformation, composer, flags << 21 & 29360128);
         composer.endGroup(false);
      }

      return UnitValue.INSTANCE;
   }
}
