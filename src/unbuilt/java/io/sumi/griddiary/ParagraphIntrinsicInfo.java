/*
 * Value holder that pairs paragraph intrinsics with a start and an end index, with equals,
 * hashCode and toString over all three fields.
 */
package io.sumi.griddiary;

public final class ParagraphIntrinsicInfo {

    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo otherinfo = (ParagraphIntrinsicInfo) other;
        // intrinsics must be non-null, since equals and hashCode call its methods directly.
        if (!intrinsics.equals(otherinfo.intrinsics)) {
            return false;
        }
        if (startIndex == otherinfo.startIndex) {
            return endIndex == otherinfo.endIndex;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with factor 31 in declaration order; for example a hash h with start
        // 2 and end 5 gives (h*31+2)*31+5.
        return (intrinsics.hashCode() * 31 + startIndex) * 31 + endIndex;
    }

    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ')';
    }
}
