/*
 * Immutable value holding a day cell's layout settings: paddings, margins, row, column and spacing
 * counts, header and content paint styles, a key and an item list. equals and hashCode both cover
 * the same fourteen fields, so they stay consistent for use as map or set keys.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DayCellStyle extends BaseStyle {
    public final String key;
    public final Object items;
    public final int columns;
    public final StylePaint headerStyle;
    public final float paddingLeft;
    public final StylePaint contentStyle;
    public final float paddingTop;
    public final float paddingRight;
    public final int rows;
    public final int spacing;
    public final float marginLeft;
    public final float marginTop;
    public final float marginRight;
    public final float marginBottom;

    public DayCellStyle(float paddingLeft, float paddingTop, float paddingRight, float marginLeft, float marginTop, float marginRight, float marginBottom, int columns, int rows, int spacing, StylePaint headerStyle, StylePaint contentStyle, String key, List items) {
        this.key = key;
        this.items = items;
        this.columns = columns;
        this.headerStyle = headerStyle;
        this.paddingLeft = paddingLeft;
        this.contentStyle = contentStyle;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.rows = rows;
        this.spacing = spacing;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check uses an exact class match rather than instanceof, so only another DayCellStyle
        // can compare equal.
        if (other == null || DayCellStyle.class != other.getClass()) {
            return false;
        }
        DayCellStyle dayCellStyle = (DayCellStyle) other;
        // The float fields are compared with !=, so 0.0f and -0.0f count as equal and a NaN field
        // never equals itself. Rows and spacing go through their own value comparators rather than
        // plain int equality.
        if (!Intrinsics.areEqual(this.key, dayCellStyle.key) || !Intrinsics.areEqual(this.headerStyle, dayCellStyle.headerStyle) || this.paddingLeft != dayCellStyle.paddingLeft || !Intrinsics.areEqual(this.contentStyle, dayCellStyle.contentStyle) || this.paddingTop != dayCellStyle.paddingTop || this.paddingRight != dayCellStyle.paddingRight || !RowCount.equalsValue(this.rows, dayCellStyle.rows) || !Spacing.equalsValue(this.spacing, dayCellStyle.spacing) || this.marginLeft != dayCellStyle.marginLeft || this.marginTop != dayCellStyle.marginTop || this.marginRight != dayCellStyle.marginRight || this.marginBottom != dayCellStyle.marginBottom || this.columns != dayCellStyle.columns) {
            return false;
        }
        // Items are compared last because this is the only reference comparison left once every
        // scalar field has matched.
        if (Intrinsics.areEqual(this.items, dayCellStyle.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from items and key, which must be non-null here, while either paint
        // style may be null and then adds 0. Each later field is folded in with multiplier 31.
        int hash = SpToPxConverter.mixHash((((this.items.hashCode() + (this.key.hashCode() * 31)) * 31) + (this.headerStyle != null ? this.headerStyle.hashCode() : 0)) * 31, this.paddingLeft, 31);
        StylePaint contentStyle = this.contentStyle;
        // Columns is added last without any mixing, so with every other field fixed, raising
        // columns from 3 to 4 raises the hash by exactly 1.
        return SpToPxConverter.mixHash(SpToPxConverter.mixHash(SpToPxConverter.mixHash(SpToPxConverter.mixHash(((SpToPxConverter.mixHash(SpToPxConverter.mixHash((hash + (contentStyle != null ? contentStyle.hashCode() : 0)) * 31, this.paddingTop, 31), this.paddingRight, 31) + this.rows) * 31 + this.spacing) * 31, this.marginLeft, 31), this.marginTop, 31), this.marginRight, 31), this.marginBottom, 31) + this.columns;
    }
}
