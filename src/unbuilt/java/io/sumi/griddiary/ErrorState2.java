/*
 * Immutable error state pairing a Painter with an ImageResult2, with value-style equality, hashing
 * and string form.
 */
package io.sumi.griddiary;

public final class ErrorState2 extends io.sumi.griddiary.PainterState {

    public final io.sumi.griddiary.ImageResult2 result;

    /**
     * Equal when it is the same object, or another ErrorState2 whose painter and result match
     * under Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof io.sumi.griddiary.ErrorState2)) return false;

            io.sumi.griddiary.ErrorState2 other = (io.sumi.griddiary.ErrorState2) o;

            io.sumi.griddiary.Painter otherPainter = other.painter;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.painter, otherPainter)) return false;

             if (!kotlin.jvm.internal.Intrinsics.areEqual(result, other.result)) return false;

        }
        return true;
    }

    public final io.sumi.griddiary.Painter painter;


    public ErrorState2(
              io.sumi.griddiary.Painter painter,
              io.sumi.griddiary.ImageResult2 result) {
        this.painter = painter;
        this.result = result;
    }

    /**
     * Computed as 31 × painter hash (0 for a null painter) + result hash, from the same two fields
     * equals compares, so equal states hash alike.
     */
    @Override  public final int hashCode() {
        io.sumi.griddiary.Painter painter = this.painter;
        int i = (painter == null ? 0 : painter.hashCode()) * 31;
        return result.hashCode() + i;
    }


    @Override
    public final io.sumi.griddiary.Painter getPainter() {
        return painter;
    }


    @Override
    public final java.lang.String toString() {
        return "Error(painter=" + painter + ", result=" + result + ")";
    }

}
