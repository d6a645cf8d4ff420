/*
 * Flexmark table manipulator that passes each table and its node on to
 * TableManipulation.manipulate.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.format.MarkdownTable;
import com.vladsch.flexmark.util.format.TableManipulator;

public final class MarkdownTableManipulator implements TableManipulator {
    @Override
    public final void apply(MarkdownTable table, Node node) {
        TableManipulation.manipulate(table, node);
    }
}
