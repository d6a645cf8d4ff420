/*
 * Visitor adapter that hands each visited flexmark node to one of TextCollectingVisitor's static
 * handlers. The handler is chosen by a type code fixed at construction, and the node is cast to
 * the class that handler takes. One instance therefore serves one node class.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.HardLineBreak;
import com.vladsch.flexmark.ast.HtmlEntity;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.ast.SoftLineBreak;
import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.ast.TextBase;
import com.vladsch.flexmark.ast.util.TextCollectingVisitor;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.Visitor;

public final class NodeTextVisitor implements Visitor {
    public final TextCollectingVisitor collector;

    /**
     * Codes 0 to 4 select Text, TextBase, HtmlEntity, SoftLineBreak and Paragraph; any other value
     * selects HardLineBreak.
     */
    public final int type;

    public NodeTextVisitor(TextCollectingVisitor collector, int type) {
        this.type = type;
        this.collector = collector;
    }

    @Override
    public final void visit(Node node) {
        // The node must match the code's class, e.g. type 4 given a Text node throws
        // ClassCastException.
        switch (type) {
            case 0:
                TextCollectingVisitor.try__2(collector, (Text) node);
                return;
            case 1:
                TextCollectingVisitor.else__2(collector, (TextBase) node);
                return;
            case 2:
                TextCollectingVisitor.case__2(collector, (HtmlEntity) node);
                return;
            case 3:
                TextCollectingVisitor.new__2(collector, (SoftLineBreak) node);
                return;
            case 4:
                TextCollectingVisitor.for__2(collector, (Paragraph) node);
                return;
            // Covers every value outside 0 to 4, negatives included.
            default:
                TextCollectingVisitor.if__2(collector, (HardLineBreak) node);
        }
    }
}
