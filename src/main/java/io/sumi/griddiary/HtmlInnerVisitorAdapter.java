/*
 * Adapts a flexmark HtmlInnerVisitor to the generic Visitor interface, with kind choosing which
 * typed visit overload each node is cast to and sent to.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.HtmlInnerBlock;
import com.vladsch.flexmark.ast.HtmlInnerBlockComment;
import com.vladsch.flexmark.ast.util.HtmlInnerVisitor;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.Visitor;

public final class HtmlInnerVisitorAdapter implements Visitor {

    public final int kind;

    public final HtmlInnerVisitor visitor;

    public HtmlInnerVisitorAdapter(HtmlInnerVisitor visitor, int kind) {
        this.kind = kind;
        this.visitor = visitor;
    }

    @Override
    public final void visit(Node p1) {
        switch (kind) {
            case 0:
                visitor.visit((HtmlInnerBlock) p1);
                return;
            // Every kind other than 0 takes this branch, and a node of the other type throws
            // ClassCastException at the cast.
            default:
                visitor.visit((HtmlInnerBlockComment) p1);
                return;
        }
    }
}
