/*
 * Accumulates the text of an HTML comment token and renders it as "<!--text-->". appendChar and
 * appendText add to the text, and finish passes the buffer to HtmlToken.clearBuilder, drops any
 * pending chunk and returns this same token. A lone first chunk stays in pendingText, so toString
 * can return it without copying it into the buffer.
 */
package io.sumi.griddiary;

public final class CommentBuilder extends HtmlToken {
    public String pendingText;
    public final StringBuilder buffer = new StringBuilder();

    public CommentBuilder() {
        super(7);
        kind = 4;
    }

    public final void appendChar(char ch) {
        String pendingText = this.pendingText;
        StringBuilder buffer = this.buffer;
        // The pending chunk is flushed first so that characters keep their arrival order, e.g.
        // appendText("a") then appendChar('b') yields "ab".
        if (pendingText != null) {
            buffer.append(pendingText);
            this.pendingText = null;
        }
        buffer.append(ch);
    }

    public final void appendText(String str) {
        String pending = this.pendingText;
        StringBuilder buffer = this.buffer;
        if (pending != null) {
            buffer.append(pending);
            this.pendingText = null;
        }
        // A first chunk is kept as is and only copied into the buffer once more text follows.
        if (buffer.length() == 0) {
            this.pendingText = str;
        } else {
            buffer.append(str);
        }
    }

    @Override
    public final HtmlToken finish() {
        HtmlToken.clearBuilder(buffer);
        this.pendingText = null;
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("<!--");
        String str = this.pendingText;
        // pendingText is only non-null while the buffer is still empty, so exactly one of the two
        // holds the text.
        return FilePathUtils.appendTwo(stringBuilder, str == null ? this.buffer.toString() : str, "-->");
    }
}
