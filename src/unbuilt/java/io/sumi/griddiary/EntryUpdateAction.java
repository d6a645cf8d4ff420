/*
 * Wraps one of three composable calls in a two-argument function: a badge, a grid label or an
 * entry label. The constructors store a modifier, a model or text, a long value, an extra object
 * and two flag ints in loosely typed fields, and invoke casts each back to the type its branch
 * needs. The casts only succeed when kind matches what was stored, so the branch is fixed when the
 * object is built.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.BaseModel;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable call packed into a two-argument function; kind selects badge, grid label or entry
 * label.
 */
public final class EntryUpdateAction implements TwoArgFunction {
   public final int kind;
   public final Object target;
   /**
    * Holds a String for the badge branch, a Grid for kind 1 and an Entry for any other nonzero
    * kind.
    */
   public final Object content;
   public final long packedValue;
   /**
    * Holds a BadgeStyle for the badge form and a CharSequence for the label forms.
    */
   public final Object extra;
   public final int primaryFlags;
   public final int secondaryFlags;

   /**
    * Used for the label forms. The model must be a Grid when kind is 1 and an Entry for any other
    * nonzero kind, or invoke throws ClassCastException.
    */
   public EntryUpdateAction(UiModifier modifier, BaseModel model, CharSequence sequence, long value, int primaryFlags, int secondaryFlags, int kind) {
      this.kind = kind;
      this.target = modifier;
      this.content = model;
      this.extra = sequence;
      this.packedValue = value;
      this.primaryFlags = primaryFlags;
      this.secondaryFlags = secondaryFlags;
   }

   /**
    * Badge form; kind is always 0 here, so invoke takes the badge branch.
    */
   public EntryUpdateAction(final BadgeModifier modifier, final String text, final long value, final BadgeStyle style, final int primaryFlags, final int secondaryFlags) {
      this.kind = 0;
      this.target = modifier;
      this.content = text;
      this.packedValue = value;
      this.extra = style;
      this.primaryFlags = primaryFlags;
      this.secondaryFlags = secondaryFlags;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      ComposeContent composeContent;
      switch (this.kind) {
         case 0: {
            composeContent = (ComposeContent)first;
            ((Integer)second).intValue();
            // The null check throws before the badge is built if the stored text is null.
            String text = (String)this.content;
            Intrinsics.checkNotNullParameter(text, "$text");
            // Bit 1 is forced into the primary flags before they are passed on; the secondary
            // flags pass unchanged.
            BadgeBuilder.Badge((BadgeModifier)this.target, text, this.packedValue, (BadgeStyle)this.extra, composeContent, ModalBottomSheetFactory.composeFlags(this.primaryFlags | 1), this.secondaryFlags);
            return UnitResult.INSTANCE;
         }
         case 1: {
            composeContent = (ComposeContent)first;
            ((Integer)second).intValue();
            Grid grid = (Grid)this.content;
            Intrinsics.checkNotNullParameter(grid, "$grid");
            // In the label branches the forced bit goes on the secondary flags instead.
            LabelBuilder.addLabel((UiModifier)this.target, grid, (CharSequence)this.extra, this.packedValue, this.primaryFlags, composeContent, ModalBottomSheetFactory.composeFlags(this.secondaryFlags | 1));
            return UnitResult.INSTANCE;
         }
         default: {
            composeContent = (ComposeContent)first;
            ((Integer)second).intValue();
            Entry entry = (Entry)this.content;
            Intrinsics.checkNotNullParameter(entry, "$entry");
            // Here primaryFlags is passed raw and only secondaryFlags goes through composeFlags;
            // for example, secondaryFlags 6 reaches it as 7.
            LabelBuilder.addEntryLabel((UiModifier)this.target, entry, (CharSequence)this.extra, this.packedValue, this.primaryFlags, composeContent, ModalBottomSheetFactory.composeFlags(this.secondaryFlags | 1));
            return UnitResult.INSTANCE;
         }
      }
   }
}
