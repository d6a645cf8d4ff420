/*
 * Holds fourteen final Object fields plus extraImage, filled by one of two constructors: the first
 * with freshly allocated arrays, one sized from a block size, and the second with views from an
 * inflated layout. A reader must cast each field to the type that the constructor it used stored
 * there.
 */
package io.sumi.griddiary;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BZip2DecoderTables implements BindingHolder {

    public final Object inUse;
    public final Object seqToUnseq;
    public final Object selectors;
    public final Object selectorMtf;
    public final Object unzftab;
    public final Object limit;
    public final Object base;
    public final Object perm;
    public final Object minLens;
    public final Object cftab;
    public final Object getAndMoveToFrontDecode;
    public final Object tempCharArray2D;
    public final Object selectorMtfBuffer;
    public final Object blockBuffer;
    /**
     * The only non-final field; the array constructor leaves it null.
     */
    public Object extraImage;

    /**
     * blockBuffer takes blockSize * 100000 bytes, e.g. 9 gives 900,000. The product is int
     * arithmetic: it overflows once blockSize exceeds 21474, and a negative blockSize throws
     * NegativeArraySizeException.
     */
    public BZip2DecoderTables(final int blockSize) {
        this.inUse = new boolean[256];
        this.seqToUnseq = new byte[256];
        this.selectors = new byte[18002];
        this.selectorMtf = new byte[18002];
        this.unzftab = new int[256];
        // limit, base and perm share the 6-by-258 shape of tempCharArray2D, and minLens and
        // selectorMtfBuffer have one slot per row of it.
        this.limit = new int[6][258];
        this.base = new int[6][258];
        this.perm = new int[6][258];
        this.minLens = new int[6];
        this.cftab = new int[257];
        this.getAndMoveToFrontDecode = new char[256];
        this.tempCharArray2D = new char[6][258];
        this.selectorMtfBuffer = new byte[6];
        this.blockBuffer = new byte[blockSize * 100000];
    }

    // The same fields also hold the child views of a layout binding.
    public BZip2DecoderTables(ConstraintLayout root, TextView inUse, ConstraintLayout limit, ConstraintLayout base,
            ConstraintLayout perm, ConstraintLayout minLens, ConstraintLayout cftab,
            ConstraintLayout getAndMoveToFrontDecode, ConstraintLayout tempCharArray2D, ImageView selectorMtfBuffer,
            TextView seqToUnseq, NestedBinding blockBuffer, ImageView extraImage, TextView selectors,
            TextView selectorMtf, TextView unzftab) {
        this.inUse = inUse;
        this.limit = limit;
        this.base = base;
        this.perm = perm;
        this.minLens = minLens;
        this.cftab = cftab;
        this.getAndMoveToFrontDecode = getAndMoveToFrontDecode;
        this.tempCharArray2D = tempCharArray2D;
        this.selectorMtfBuffer = selectorMtfBuffer;
        this.seqToUnseq = seqToUnseq;
        this.blockBuffer = blockBuffer;
        this.extraImage = extraImage;
        this.selectors = selectors;
        this.selectorMtf = selectorMtf;
        this.unzftab = unzftab;
    }
}
