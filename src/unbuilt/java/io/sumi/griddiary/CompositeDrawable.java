/*
 * A drawable that owns an array of child drawables and forwards its own work to them. The subclass
 * supplies the children once, in the constructor, and the composite registers itself as callback
 * on each one. Bounds, start, stop, alpha and drawing each run the base step first (where there is
 * one) and then repeat it on every child in array order.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CompositeDrawable extends DotsAnimator {
   public final DotsAnimator[] children;
   public int alpha;

   /**
    * createChildren is called from this constructor, so a subclass override runs before that
    * subclass's own field initializers and must not depend on them.
    */
   public CompositeDrawable() {
      DotsAnimator[] created = this.createChildren();
      this.children = created;
      int length = this.children.length;

      for(int i = 0; i < length; ++i) {
         this.children[i].setCallback(this);
      }

      // attachChildren does nothing here; subclasses can override it to see the finished children
      // array once all callbacks are set.
      this.attachChildren(this.children);
   }

   public abstract DotsAnimator[] createChildren();

   public void attachChildren(DotsAnimator... children) {
   }

   /**
    * Counts from the children array and gives 0 when it is null; setAlpha loops over this count.
    */
   public final int getChildCount() {
      DotsAnimator[] children = this.children;
      int count;
      if (children == null) {
         count = 0;
      } else {
         count = children.length;
      }

      return count;
   }

   public final DotsAnimator getChild(int index) {
      DotsAnimator[] children = this.children;
      DotsAnimator child;
      if (children == null) {
         child = null;
      } else {
         child = children[index];
      }

      return child;
   }

   @Override
   public ValueAnimator createAnimator() {
      // The composite has no animator of its own; its motion comes from the children started in
      // start().
      return null;
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      // Every child gets exactly the composite's bounds, so children overlap in one rectangle.
      super.onBoundsChange(bounds);
      DotsAnimator[] children = this.children;
      int length = children.length;

      for(int i = 0; i < length; ++i) {
         children[i].setBounds(bounds);
      }

   }

   @Override
   public final void start() {
      super.start();
      DotsAnimator[] children = this.children;
      int length = children.length;

      for(int i = 0; i < length; ++i) {
         children[i].start();
      }

   }

   @Override
   public final void stop() {
      super.stop();
      DotsAnimator[] children = this.children;
      int length = children.length;

      for(int i = 0; i < length; ++i) {
         children[i].stop();
      }

   }

   @Override
   public final boolean isRunning() {
      // Counts as running if the check over the children passes or if the base drawable itself is
      // running.
      return AttrIds.anyRunning(this.children) || super.isRunning();
   }

   @Override
   public final void draw(Canvas canvas) {
      // The base draws first and the children are painted over it.
      super.draw(canvas);
      this.drawChildren(canvas);
   }

   public void drawChildren(Canvas canvas) {
      DotsAnimator[] children = this.children;
      if (children != null) {
         for (DotsAnimator child : children) {
            // Each child draws between save and restoreToCount, so any transform or clip a child
            // leaves on the canvas is undone before the next child.
            int count = canvas.save();
            child.draw(canvas);
            canvas.restoreToCount(count);
         }
      }

   }

   /**
    * Final and empty, so subclasses cannot add a foreground layer.
    */
   @Override
   public final void drawForeground(Canvas canvas) {
   }

   @Override
   public final int getAlpha() {
      return this.alpha;
   }

   /**
    * The value is stored and pushed to every child; getAlpha returns this stored value and does
    * not read the children.
    */
   @Override
   public final void setAlpha(int alpha) {
      this.alpha = alpha;
      int i = 0;

      for(int count = this.getChildCount(); i < count; ++i) {
         this.getChild(i).setAlpha(alpha);
      }

   }
}
