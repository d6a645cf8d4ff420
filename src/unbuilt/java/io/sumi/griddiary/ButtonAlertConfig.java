/*
 * Describes an alert: an action key, optional title and content, button labels, an optional
 * background resource, and whether it can be dismissed and shows progress. Every convenience
 * constructor ends in the seven-field one. The resource-id constructors get there through the
 * eight-argument constructor, which turns title, content and button ids into strings using the
 * given Context. equals, hashCode and toString cover all seven fields.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonAlertConfig extends AbstractBase5 {
   public final String title;
   public final String action;
   public final String content;
   public final List buttons;
   public final Integer backgroundRes;
   public final boolean canDismiss;
   public final boolean showProgress;

   public ButtonAlertConfig(String action, String title, String content, List buttons, Integer backgroundRes, boolean canDismiss, boolean showProgress) {
      this.action = action;
      this.title = title;
      this.content = content;
      this.buttons = buttons;
      this.backgroundRes = backgroundRes;
      this.canDismiss = canDismiss;
      this.showProgress = showProgress;
   }

   // mask bit 0x10 drops backgroundRes, bit 0x20 forces canDismiss
   public ButtonAlertConfig(String action, String title, String content, List buttons, Integer backgroundRes, boolean canDismiss, int mask) {
      // showProgress is always false here, and only bits 0x10 and 0x20 are read, so mask 96 (0x60)
      // forces canDismiss to true but keeps the given backgroundRes.
      this(action, title, content, buttons, (mask & 0x10) != 0 ? null : backgroundRes, (mask & 0x20) != 0 ? true : canDismiss, false);
   }

   public ButtonAlertConfig(String action, int mask, String title, String content, String firstButton, String secondButton) {
      // This constructor's own mask bit 0x10 replaces secondButton with null before
      // Lists.nonNullOf is called; passing 96 makes canDismiss true, backgroundRes null and
      // showProgress false.
      this(action, title, content, Lists.nonNullOf(new String[]{firstButton, (mask & 0x10) != 0 ? null : secondButton, null}), null, false, 96);
   }

   public ButtonAlertConfig(Context context, String action, Integer titleRes, Integer contentRes, Integer buttonRes) {
      // Mask 192 has bit 0x20 clear, so backgroundRes stays the null passed here; the result can
      // be dismissed and shows no progress.
      this(context, action, titleRes, contentRes, Lists.nonNullOf(new Integer[]{buttonRes, null, null}), null, 192);
   }

   public ButtonAlertConfig(Context context, String action, Integer titleRes, Integer contentRes, List buttonRes, Integer backgroundRes, int mask) {
      // Unlike the string-based constructor, bit 0x20 here drops backgroundRes, and canDismiss is
      // always true with showProgress false.
      this(context, action, titleRes, contentRes, buttonRes, (mask & 0x20) != 0 ? null : backgroundRes, true, false);
   }

   public ButtonAlertConfig(Context context, String action, Integer titleRes, Integer contentRes, List buttonRes, Integer backgroundRes, boolean canDismiss, boolean showProgress) {
      // A null title or content id gives a null string instead of a lookup.
      this(action,
              titleRes != null ? context.getString(titleRes.intValue()) : null,
              contentRes != null ? context.getString(contentRes.intValue()) : null,
              resolveButtons(context, buttonRes),
              backgroundRes, canDismiss, showProgress);
   }

   // turns each button's string resource id into its text
   private static ArrayList resolveButtons(Context context, List buttonRes) {
      Iterable iterable = (Iterable) buttonRes;
      // The initial capacity comes from IterableSizes.sizeOrDefault, with 10 passed as the
      // fallback.
      ArrayList resolved = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
      // Every element must be a Number holding a string resource id; any other type fails the
      // cast.
      for (Number number : (Iterable<Number>) iterable) {
         resolved.add(context.getString(number.intValue()));
      }
      return resolved;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ButtonAlertConfig)) {
         return false;
      } else {
         ButtonAlertConfig config = (ButtonAlertConfig) other;
         // Intrinsics.areEqual treats two nulls as equal, so configs with a missing title or
         // content can still match.
         if (!Intrinsics.areEqual(this.action, config.action)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, config.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, config.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buttons, config.buttons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundRes, config.backgroundRes)) {
            return false;
         } else if (this.canDismiss != config.canDismiss) {
            return false;
         } else {
            return this.showProgress == config.showProgress;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.action.hashCode() * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
      int combined = MessageBuilder2.combineHash(this.buttons, result, 31);
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flags hash
      // like boxed booleans.
      return ((combined + (this.backgroundRes != null ? this.backgroundRes.hashCode() : 0)) * 31 + (this.canDismiss ? 1231 : 1237)) * 31
              + (this.showProgress ? 1231 : 1237);
   }

   @Override
   public String toString() {
      return "ButtonAlertConfig(action=" + this.action + ", title=" + this.title + ", content=" + this.content + ", buttons=" + this.buttons + ", backgroundRes=" + this.backgroundRes + ", canDismiss=" + this.canDismiss + ", showProgress=" + this.showProgress + ")";
   }
}
