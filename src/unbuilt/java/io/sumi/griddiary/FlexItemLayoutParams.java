/*
 * Layout parameters that add flexbox item settings on top of RecyclerLayoutParams and expose them
 * through FlexItem. Each getter reads a field directly. Width, height and margins come from the
 * superclass fields. writeToParcel records every value in one fixed order for the creator to read
 * back.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

public final class FlexItemLayoutParams extends RecyclerLayoutParams implements FlexItem {
    /**
     * Parcel data is sequential, so whatever ParcelFactory reads back has to follow the exact
     * order writeToParcel writes.
     */
    public static final Parcelable.Creator<FlexItemLayoutParams> CREATOR = new ParcelFactory(20);
    public int alignSelf = -1;
    public float flexBasisPercent = -1f;
    public float flexGrow;
    public float flexShrink = 1f;
    public int maxHeight = View.MEASURED_SIZE_MASK;
    public int maxWidth = View.MEASURED_SIZE_MASK;
    public int minHeight;
    public int minWidth;
    public boolean wrapBefore;

    @Override
    public final int describeContents() {
        // Zero declares that the parceled form holds no special objects such as file descriptors.
        return 0;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getOrder() {
        // Returns 1 for every item; no field stores an order, so it is never changed or parceled.
        return 1;
    }

    /**
     * Flex fields start at flex defaults: shrink 1, align-self and basis percent unset (-1), max
     * width and height at the largest measurable size, and the rest zero or false.
     */
    public FlexItemLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Field initializers run after this super call, so params inflated from attributes still start
     * at the flex defaults.
     */
    public FlexItemLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // io.sumi.griddiary.FlexItem
    public final float getFlexGrow() {
        return this.flexGrow;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final float getFlexShrink() {
        return this.flexShrink;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getAlignSelf() {
        return this.alignSelf;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final float getFlexBasisPercent() {
        return this.flexBasisPercent;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getMinWidth() {
        return this.minWidth;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final void setMinWidth(int minWidth) {
        // Only the minimum and maximum width have setters here; the other flex fields are public
        // and set directly.
        this.minWidth = minWidth;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getMaxWidth() {
        return this.maxWidth;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getHeight() {
        // Height, width and the four margins are the superclass's fields, passed through
        // unchanged.
        return this.height;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getWidth() {
        return this.width;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getMinHeight() {
        return this.minHeight;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getMaxHeight() {
        return this.maxHeight;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final boolean isWrapBefore() {
        return this.wrapBefore;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getLeftMargin() {
        return this.leftMargin;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getTopMargin() {
        return this.topMargin;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getRightMargin() {
        return this.rightMargin;
    }

    @Override // io.sumi.griddiary.FlexItem
    public final int getBottomMargin() {
        return this.bottomMargin;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flex settings are written first: grow, shrink, alignSelf, basis percent, then the
        // four min and max sizes.
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxHeight);
        // wrapBefore is stored as a single byte, 1 for true and 0 for false.
        parcel.writeByte(this.wrapBefore ? (byte) 1 : 0);
        // Margins follow in the order bottom, left, right, top, which differs from the getter
        // order, and height and width come last.
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }
}
