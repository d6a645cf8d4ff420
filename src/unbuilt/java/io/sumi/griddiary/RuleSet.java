package io.sumi.griddiary;

import java.util.ArrayList;

/**
 * Holds a list of items with cursor and length counters, plus two shared pattern specs built from
 * parsers that match ':' and '*'.
 */
public final class RuleSet {
    public static final PatternSpec COLON_PATTERN;
    public static final PatternSpec STAR_PATTERN;
    public int cursor;
    public final ArrayList items = new ArrayList();
    public int length;

    static {
        CharMatcher colonMatcher = new CharMatcher(':');
        // Both patterns use the same parser setting, 15, and differ only in the character they
        // match.
        COLON_PATTERN = new PatternSpec(new PatternParser(colonMatcher, 15));
        CharMatcher starMatcher = new CharMatcher('*');
        STAR_PATTERN = new PatternSpec(new PatternParser(starMatcher, 15));
    }

    public RuleSet() {
        this.length = 0;
    }
}
