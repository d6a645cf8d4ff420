/*
 * Text leaf of an HTML node tree. It reports the name #text, writes its escaped text in the head
 * part and nothing in the tail, and clones into another TextNode. How the text is indented and
 * escaped depends on settings.replaceOnError and on the parent node.
 */
package io.sumi.griddiary;

import java.io.IOException;

public class TextNode extends LeafNode {
    public TextNode(String str) {
        this.text = str;
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }

    @Override
    public String nodeName() {
        return "#text";
    }

    @Override
    public void outerHtmlHead(StringBuilder sb, int i, OutputSettings settings) throws IOException {
        boolean z = settings.replaceOnError;
        boolean z2 = false;
        boolean z3 = false;
        // With replaceOnError set, non-blank text that is the first child of a block element is
        // indented first. The same flag sets the fifth escape argument unless the parent preserves
        // whitespace, and sets the sixth when the parent is an HtmlDocument.
        if (z && this.siblingIndex == 0) {
            HtmlNode parent = this.parentNode;
            if ((parent instanceof HtmlElement) && ((HtmlElement) parent).tag.isBlock && !StringUtils.isBlank(getText())) {
                HtmlNode.indent(sb, i, settings);
            }
        }
        if (z && !HtmlElement.preservesWhitespace(this.parentNode)) {
            z2 = true;
        }
        if (z && (this.parentNode instanceof HtmlDocument)) {
            z3 = true;
        }
        Entities.escape(sb, getText(), settings, false, z2, z3);
    }

    @Override
    public void outerHtmlTail(StringBuilder sb, int i, OutputSettings settings) {
    }

    @Override
    public HtmlNode cloneNode() {
        return cloneTextNode();
    }

    public TextNode cloneTextNode() {
        return (TextNode) super.cloneNode();
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override
    public Object clone() {
        return cloneTextNode();
    }
}
