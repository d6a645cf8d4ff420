/*
 * Group 1 is the title, free of square brackets; group 2 is the address, free of parentheses and
 * holding "://".
 */
package io.sumi.griddiary;

import kotlin.text.Regex;

/** The pattern of a Markdown link to an address, "[title](scheme://...)", as grids link grids and entries. */
public final class PatternHolder {
    public static final Regex pattern = new Regex("\\[([^\\[\\]]+?)\\]\\(([^\\(\\)]+?://[^\\(\\)]+?)\\)");

    private PatternHolder() {
    }
}
