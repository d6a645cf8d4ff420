/*
 * Immutable bundle of nineteen attribute values (fifteen ints, three booleans and one float),
 * fixed at construction and read through public final fields. It defines no methods, so it adds no
 * checks, defaults or derived values of its own.
 */
package io.sumi.griddiary;

public final class ViewAttributes2 {

     public final int ordinal;
     public final int flags;
     public final int maxLength;
     public final int minLength;
     public final int gravity;
     public final int tint;
     public final float weight;
     public final int priority;
     public final int order;
     public final boolean enabled;
     public final boolean visible;
     public final int color;
     public final int style;
     public final int index;
     public final boolean clickable;
     public final int lineCount;
     public final int padding;
     public final int margin;
     public final int alpha;


     /**
      * Arguments map to fields by position in declaration order. Because most of them are plain
      * ints, swapping two at a call site still compiles and shows up only as wrong values. Nothing
      * is validated: a minLength above maxLength, or any out-of-range number, is stored as given.
      */
     public ViewAttributes2(int ordina, int flag, int maxLenth, int minLength, int grav, int tin, float weig, int priori, int orde, boolean enable, boolean visibl, int colo, int styl, int inde, boolean clickabl, int lineCount, int padding, int margi, int alph) {
       this.ordinal = ordina;
       this.flags = flag;
       this.maxLength = maxLenth;
       this.minLength = minLength;
       this.gravity = grav;
       this.tint = tin;
       this.weight = weig;
       this.priority = priori;
       this.order = orde;
       this.enabled = enable;
       this.visible = visibl;
       this.color = colo;
       this.style = styl;
       this.index = inde;
       this.clickable = clickabl;
       this.lineCount = lineCount;
       this.padding = padding;
       this.margin = margi;
       this.alpha = alph;
   }


}
