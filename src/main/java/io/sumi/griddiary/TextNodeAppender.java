/*
 * Appends a delimited node's own text to the sequence builder when the F_NODE_TEXT bit is set in
 * the flags i, and returns false to signal the text was handled; with the bit clear it appends
 * nothing and returns true.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.NodeVisitor;
import com.vladsch.flexmark.util.ast.TextContainer;
import com.vladsch.flexmark.util.misc.BitFieldSet;
import com.vladsch.flexmark.util.sequence.builder.ISequenceBuilder;

public abstract class TextNodeAppender {
    public static boolean appendNodeText(DelimitedNode delimitedNode, ISequenceBuilder iSequenceBuilder, int i, NodeVisitor nodeVisitor) {
        if (BitFieldSet.any(i, TextContainer.F_NODE_TEXT)) {
            iSequenceBuilder.append(delimitedNode.getText());
            return false;
        }
        return true;
    }
}
