package io.sumi.griddiary;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.NodeVisitor;
import com.vladsch.flexmark.util.ast.Visitor;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Adapts a flexmark NodeVisitor to a BiConsumer. accept casts its two arguments to Node and
 * Visitor and passes them, with the visitor, to NodeVisitor.for__2. andThen chains through the
 * library's default helper.
 */
public final class NodeVisitorConsumer implements BiConsumer{
    public final NodeVisitor visitor;

    public NodeVisitorConsumer(NodeVisitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        NodeVisitor.for__2(this.visitor, (Node)p0, (Visitor)p1);
    }

    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
