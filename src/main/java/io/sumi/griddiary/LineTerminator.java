/*
 * Finds the Markdown marker that opens a line, such as bullets, task boxes, quotes, headers or
 * list numbers, and adds a trailing space to a symbol. getListMarker tries the shared ordered-list
 * and header patterns first, then scans the fixed marker table in order, and isTaskMarker matches
 * a whole symbol against the ordered-list pattern.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public abstract class LineTerminator {
    public static final List BULLET_SYMBOLS = Arrays.asList(new String[]{"*", "-", "+"});
    /**
     * Order matters because the first prefix match wins: "- [ ]" must come before "-" and "###"
     * before "#", or the shorter marker would be returned.
     */
    public static final String[] BLOCK_MARKERS = {"- [ ]", "- [x]", ">", "*", "-", "+", "###", "##", "#"};

    public static String withTrailingSpace(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        return symbol.concat(" ");
    }

    /**
     * Returns the marker at the start of line, or null if there is none. Ordered-list and header
     * patterns are tried before the fixed markers.
     */
    public static String getListMarker(String line) {
        if (line == null) {
            return null;
        }
        MatchResult find = MarkdownPatterns.orderedListPattern.find(line, 0);
        if (find != null) {
            return find.getValue();
        }
        MatchResult headerMatch = MarkdownPatterns.headerPattern.find(line, 0);
        if (headerMatch != null) {
            return headerMatch.getValue();
        }
        // A line that is exactly "- - -" gives no marker, even though it would otherwise match
        // "-".
        if (line.equals("- - -")) {
            return null;
        }
        for (String marker : BLOCK_MARKERS) {
            // The match ignores case, so "- [X]" matches the "- [x]" entry.
            if (StringsKt.startsWith(line, marker, true)) {
                // "**" at the line start returns null rather than "*", and this check is
                // case-sensitive.
                if (marker.equals("*") && StringsKt.startsWith(line, "**", false)) {
                    return null;
                }
                return marker;
            }
        }
        return null;
    }

    public static boolean isTaskMarker(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        return MarkdownPatterns.orderedListPattern.matches(symbol);
    }
}
