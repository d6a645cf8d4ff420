/*
 * Holds mutable cursor state for a layout pass as plain public int and boolean fields, with a
 * toString for debugging that prints six of the ints.
 */
package io.sumi.griddiary;

public final class LayoutState {

    public int startLine;

    public int available;

    public int currentPosition;

    public int itemDirection;

    public int layoutDirection;

    public int endLine;

    public boolean stopInFocusable;

    public boolean infinite;

    public boolean recycle;

    @Override
    public final String toString() {
        // The printed names keep an m prefix, and stopInFocusable, infinite and recycle are left
        // out.
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        // FilePathUtils.appendIntChar is given endLine and the closing brace to finish the text.
        return FilePathUtils.appendIntChar(sb, this.endLine, '}');
    }
}
