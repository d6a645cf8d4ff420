/*
 * Composes a card: a full-size styled box with a faded image and, when a quote is available, a
 * column showing the quote between large serif quotation marks, its author, a spacer and a
 * JournalScreen for the slot. Every layout node follows the same pattern. It records the key hash
 * and local map, materializes the modifier, opens a reusable node, and then sets the measure
 * policy, local map, key hash and modifier in that order. The compact flag reaches only the
 * JournalScreen body.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.FillElement;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.Quote;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteCardContent implements Function2 {
   /**
    * slot is passed to JournalScreen, and compact is passed into the QuoteCardBody lambda.
    */
   public final Entry.Slot slot;
   public final boolean compact;

   public QuoteCardContent(Entry.Slot slot, boolean compact) {
      this.slot = slot;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      ComposeContent composer = (ComposeContent) composerArg;
      ComposerScope skipScope;
      // The body is skipped only when the change flags masked with 0xb equal exactly 2 and the
      // composer reports it is skipping. For example, 6 & 0xb is 2, so that can skip, while 3 &
      // 0xb is 3, so that always composes.
      if ((((Number) changed).intValue() & 0xb) == 2 && (skipScope = (ComposerScope) composer).isSkipping()) {
         skipScope.skipToGroupEnd();
      } else {
         emptyModifier empty = emptyModifier.INSTANCE;
         FillElement fillMaxSize = androidx.compose.foundation.layout.new_.new__2;
         // The outer box fills the available size, with a background taken from the current text
         // style and a default padding.
         Modifier background = androidx.compose.foundation.if_.for__2(fillMaxSize, ColorTokens.selectStyle(composer).textStyle(), ModalBottomSheetFactory.defaultPadding);
         Alignment topStart = ArrangementKind.TOP_START;
         ItemSorter outerPolicy = LayoutHelper.rowMeasurePolicy(topStart, false);
         ComposerScope scope = (ComposerScope) composer;
         int keyHash = scope.compoundKeyHash;
         CompositionLocalMap localMap = scope.currentLocalMap();
         Modifier outerModifier = ModifierKt.materialize(composer, background);
         // startReusableNode is followed by startNode when inserting and by skipCurrentGroup
         // otherwise; every nested node below repeats this branch.
         ComposeNodeFactory.INSTANCE.getClass();
         CompositionKey constructor = ComposerKeys.CONSTRUCTOR;
         scope.startReusableNode();
         if (scope.inserting) {
            scope.startNode(constructor);
         } else {
            scope.skipCurrentGroup();
         }

         Colors setPolicy = ComposerKeys.ITEM_SORTER;
         MaterialYouTheme.setAndNotify(composer, setPolicy, outerPolicy);
         Colors setLocalMap = ComposerKeys.LOCAL_MAP;
         MaterialYouTheme.setAndNotify(composer, setLocalMap, localMap);
         Colors setKeyHash = ComposerKeys.COMPOSER;
         // The key hash is applied only while inserting or when the scope's current hash differs,
         // so an unchanged node does not get it again.
         if (scope.inserting || !Intrinsics.areEqual(scope.currentHash(), keyHash)) {
            FilePathUtils.applyAndSet(keyHash, scope, keyHash, setKeyHash);
         }

         Colors setModifier = ComposerKeys.MODIFIER;
         MaterialYouTheme.setAndNotify(composer, setModifier, outerModifier);
         androidx.compose.foundation.layout.for_ boxScope = androidx.compose.foundation.layout.for_.if__2;
         // Faded background image behind the card
         LayoutHelper.box(
                 androidx.compose.ui.draw.if_.try__2(
                         androidx.compose.ui.graphics.if_.for__2(
                                 androidx.compose.foundation.layout.if_.catch__2(fillMaxSize, 8), 0.0F, 0.0F, 0.3F, 0.0F, 0.0F, null, false, 131067),
                         PainterResources.painterResource((DrawableResource) JavaTokens.tokenB.getValue(), composer), null, ContentScaling.CROP, 0.0F, null, 54),
                 composer, 0);
         PlatformLogic platformLogic = GsonApp.platformLogic;
         // platformLogic must be initialized before this content composes; otherwise an
         // UninitializedPropertyAccessException is thrown.
         if (platformLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
            throw null;
         }

         // Pick a random quote from the bundled assets
         List<Quote> quotes = JSONUtil.INSTANCE.loadQuotesFromAsset();
         // If loading gives null, quote is null and only the background box is emitted. The pick
         // is recomputed on each composition that is not skipped, because nothing here remembers
         // it.
         Quote quote = quotes != null ? (Quote) CollectionUtils.randomElement((Collection) quotes, ThemeIndex.index) : null;
         // The replaceable group is opened before the null check, so the with-quote and
         // without-quote branches share one group key.
         scope.startReplaceableGroup(-3634109);
         if (quote != null) {
            Modifier fillWidth = androidx.compose.foundation.layout.new_.new__2(empty, 1.0F);
            // The same 16 is used for the column padding here and for the spacer height further
            // down.
            float spacing = 16;
            Modifier padded = androidx.compose.foundation.layout.if_.catch__2(fillWidth, spacing);
            Alignment center = ArrangementKind.CENTER;
            Modifier columnModifier = boxScope.if__2(padded, center);
            // The outer column centers its content vertically and is itself centered in the box.
            Composable columnPolicy = ComposeBoxes.columnMeasurePolicy(QuoteIcons.OPEN_QUOTE, ArrangementKind.CENTER_VERTICALLY, composer, 54);
            int columnKeyHash = scope.compoundKeyHash;
            CompositionLocalMap columnLocalMap = scope.currentLocalMap();
            Modifier columnMaterialized = ModifierKt.materialize(composer, columnModifier);
            scope.startReusableNode();
            if (scope.inserting) {
               scope.startNode(constructor);
            } else {
               scope.skipCurrentGroup();
            }

            MaterialYouTheme.setAndNotify(composer, setPolicy, columnPolicy);
            MaterialYouTheme.setAndNotify(composer, setLocalMap, columnLocalMap);
            if (scope.inserting || !Intrinsics.areEqual(scope.currentHash(), columnKeyHash)) {
               FilePathUtils.applyAndSet(columnKeyHash, scope, columnKeyHash, setKeyHash);
            }

            MaterialYouTheme.setAndNotify(composer, setModifier, columnMaterialized);
            // The inner box fills the width and uses top-start alignment, so the marks below can
            // be aligned to its corners.
            Modifier quoteBoxModifier = androidx.compose.foundation.layout.new_.new__2(empty, 1.0F);
            ItemSorter quoteBoxPolicy = LayoutHelper.rowMeasurePolicy(topStart, false);
            int quoteBoxKeyHash = scope.compoundKeyHash;
            CompositionLocalMap quoteBoxLocalMap = scope.currentLocalMap();
            Modifier quoteBoxMaterialized = ModifierKt.materialize(composer, quoteBoxModifier);
            scope.startReusableNode();
            if (scope.inserting) {
               scope.startNode(constructor);
            } else {
               scope.skipCurrentGroup();
            }

            MaterialYouTheme.setAndNotify(composer, setPolicy, quoteBoxPolicy);
            MaterialYouTheme.setAndNotify(composer, setLocalMap, quoteBoxLocalMap);
            if (scope.inserting || !Intrinsics.areEqual(scope.currentHash(), quoteBoxKeyHash)) {
               FilePathUtils.applyAndSet(quoteBoxKeyHash, scope, quoteBoxKeyHash, setKeyHash);
            }

            MaterialYouTheme.setAndNotify(composer, setModifier, quoteBoxMaterialized);
            long markSize = SpanUtils.sp(24);
            long markColor = ColorTokens.selectStyle(composer).getColor();
            // The 24 sp mark size is converted to pixels using the current density. This value is
            // reused as padding on both marks and on the text column, which keeps the quote text
            // clear of the marks.
            float markPadding = ((SourceText) scope.consume(LocalDensity.INSTANCE)).toPx(markSize);
            FontFamily serif = Bounds.SERIF;
            // Opening and closing quotation marks
            ComposerTokens.quoteMark("\u201c",
                    androidx.compose.foundation.layout.if_.super__2(boxScope.if__2(empty, topStart), 0.0F, 0.0F,
                    0.0F, markPadding, 7), markColor, markSize, null, null, serif, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3078, 0, 130992);
            ComposerTokens.quoteMark("\u201d",
                    androidx.compose.foundation.layout.if_.super__2(boxScope.if__2(empty, ArrangementKind.BOTTOM_END), 0.0F,
                    markPadding, 0.0F, 0.0F, 13), markColor, markSize, null, null, serif, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 130992);
            // The text column fills the width, is inset by markPadding on two sides and is
            // centered in the box.
            Modifier textColumnModifier = boxScope.if__2(androidx.compose.foundation.layout.if_.super__2(androidx.compose.foundation.layout.new_.new__2(empty,
                    1.0F), markPadding, 0.0F, markPadding, 0.0F, 10), center);
            Composable textColumnPolicy = ComposeBoxes.columnMeasurePolicy(QuoteIcons.CLOSE_QUOTE, ArrangementKind.TOP, composer, 0);
            int textColumnKeyHash = scope.compoundKeyHash;
            CompositionLocalMap textColumnLocalMap = scope.currentLocalMap();
            Modifier textColumnMaterialized = ModifierKt.materialize(composer, textColumnModifier);
            scope.startReusableNode();
            if (scope.inserting) {
               scope.startNode(constructor);
            } else {
               scope.skipCurrentGroup();
            }

            MaterialYouTheme.setAndNotify(composer, setPolicy, textColumnPolicy);
            MaterialYouTheme.setAndNotify(composer, setLocalMap, textColumnLocalMap);
            if (scope.inserting || !Intrinsics.areEqual(scope.currentHash(), textColumnKeyHash)) {
               FilePathUtils.applyAndSet(textColumnKeyHash, scope, textColumnKeyHash, setKeyHash);
            }

            MaterialYouTheme.setAndNotify(composer, setModifier, textColumnMaterialized);
            String content = quote.getContent();
            long textSize = SpanUtils.sp(12);
            // The quote content and the author line are both 12 sp serif text that fills the width
            // and has the same alignment value.
            ComposerTokens.quoteText(content, androidx.compose.foundation.layout.new_.new__2(empty, 1.0F), 0L, textSize,
                    null, null, serif, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                    130484);
            // The author line is the author's name joined after an em dash.
            ComposerTokens.quoteText(IntrinsicMeasureUtils.concat("\u2014", quote.getAuthor()),
                    androidx.compose.foundation.layout.new_.new__2(empty, 1.0F), 0L, SpanUtils.sp(12), null,
                    null, serif, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130484);
            scope.setSkipping(true);
            scope.setSkipping(true);
            // The spacer comes after the quote box and before the journal screen.
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.new_.catch__2(empty, spacing));
            // The body lambda wraps QuoteCardBody with this card's compact flag, and JournalScreen
            // receives it together with the slot.
            ComposableLambda body = CoroutineLauncher.composableLambda(-1980665447, composer, new QuoteCardBody(this.compact, 2));
            JournalScreenKt.JournalScreen(this.slot, body, composer, 56);
            scope.setSkipping(true);
         }

         scope.setSkipping(false);
         scope.setSkipping(true);
      }

      return Unit.INSTANCE;
   }
}
