package io.sumi.griddiary;

import com.vladsch.flexmark.formatter.NodeFormatter;

public abstract class NodeFormatterChars {
    public static char getDefaultChar(NodeFormatter fn) {
        return'\u0000';
    }
}
