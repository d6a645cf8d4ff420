/*
 * Turns a date-time pattern such as "yyyy-MM-dd" into a PatternFormatter. The pattern is split
 * into runs of one repeated letter or of literal text, and each run adds a matching rule to a
 * Token builder. compile walks the pattern with parseLiteral, which reads and advances a shared
 * one-element index array. After some fields it peeks one run ahead to decide width and sign
 * handling. Built formatters are shared through two static thread-safe caches: a map keyed by
 * pattern text, and a fixed array keyed by a (min, max) width pair.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class PatternCache {
    /**
     * Once the map holds this many entries, newly built formatters are still returned but are no
     * longer stored.
     */
    private static final int MAX_CACHE_SIZE = 500;
    /**
     * Slot count of SLOTS; cachedForWidths stores only pairs whose slot index min * 5 + max is
     * below this.
     */
    private static final int MAX_WIDTH_PAIRS = 25;
    /**
     * Maps pattern strings to built PatternFormatter instances and is shared by all threads
     * calling compile.
     */
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    /**
     * Lazily filled per width pair; compareAndSet ensures each slot is written at most once.
     */
    public static final AtomicReferenceArray SLOTS = new AtomicReferenceArray(MAX_WIDTH_PAIRS);

    /**
     * Returns the cached formatter for an identical pattern string; otherwise it parses the
     * pattern run by run. A null or empty pattern, or an unsupported letter, throws
     * IllegalArgumentException.
     */
    public static PatternFormatter compile(String pattern) {
        if (pattern == null || pattern.length() == 0) {
            throw new IllegalArgumentException("Invalid pattern specification: Pattern is null or empty");
        }
        PatternFormatter cached = (PatternFormatter) CACHE.get(pattern);
        if (cached != null) {
            return cached;
        }
        Token token = new Token(9);
        int i = 0;
        // carry is the index cell that parseLiteral reads and updates. It ends on the last
        // character of the run, so the i++ at the bottom of the loop steps past the run.
        int[] carry = new int[1];
        int length = pattern.length();
        while (i < length) {
            carry[0] = i;
            String literal = parseLiteral(pattern, carry);
            i = carry[0];
            int width = literal.length();
            if (width == 0) {
                break;
            }
            char letter = literal.charAt(0);
            switch (letter) {
                // Literal runs start with a quote marker added by parseLiteral; the marker is
                // stripped here. A single remaining character goes in through addChar, and
                // anything longer goes in as a string.
                case '\'':
                    String text = literal.substring(1);
                    if (text.length() == 1) {
                        token.addChar(text.charAt(0));
                        break;
                    } else {
                        token.addLiteral(new String(text));
                        break;
                    }
                case 'C':
                    token.addPadded(Kind.centuryOfEra, width, width);
                    break;
                case 'D':
                    token.addField(Kind.dayOfYear, width, 3);
                    break;
                case 'E':
                    // EEEE and longer add dayOfWeek through addSingle; E to EEE add a
                    // TextPatternRule with its flag set to true.
                    if (width >= 4) {
                        token.addSingle(Kind.dayOfWeek);
                        break;
                    } else {
                        Kind kind = Kind.dayOfWeek;
                        token.add(new TextPatternRule(kind, true));
                        break;
                    }
                case 'H':
                    token.addField(Kind.hourOfDay, width, 2);
                    break;
                case 'K':
                    token.addField(Kind.hourOfHalfday, width, 2);
                    break;
                case 'M':
                    // M and MM are numeric with at most 2 digits, MMM uses a TextPatternRule, and
                    // MMMM or longer uses addSingle. For example, "MMM" has width 3, so the inner
                    // test width >= 4 fails.
                    if (width >= 3) {
                        if (width >= 4) {
                            token.addSingle(Kind.monthOfYear);
                            break;
                        } else {
                            Kind kind2 = Kind.monthOfYear;
                            token.add(new TextPatternRule(kind2, true));
                            break;
                        }
                    } else {
                        token.addField(Kind.monthOfYear, width, 2);
                        break;
                    }
                case 'S':
                    token.addFixed(Kind.fractionOfSecond, width, width);
                    break;
                case 'G':
                    token.addSingle(Kind.era);
                    break;
                case 'Y':
                case 'x':
                case 'y':
                    // Exactly two year letters add a TwoDigitYearFormat. Any other width adds a
                    // numeric year field whose maximum width depends on the next run.
                    if (width == 2) {
                        int i2 = i + 1;
                        // signed stays true unless the next run is a numeric field. For example,
                        // "yyMMdd" clears it because MM follows, while "yy-MM" keeps it because a
                        // literal follows.
                        boolean signed = true;
                        // Look ahead: a following numeric field changes how this field is parsed.
                        if (i2 < length) {
                            // The peek only moves carry, not i, so the next loop iteration parses
                            // the peeked run again from i + 1.
                            carry[0] = i + 1;
                            String parseLiteral = parseLiteral(pattern, carry);
                            int tlen = parseLiteral.length();
                            boolean isField = false;
                            if (tlen > 0) {
                                switch (parseLiteral.charAt(0)) {
                                    case 'C':
                                    case 'D':
                                    case 'F':
                                    case 'H':
                                    case 'K':
                                    case 'S':
                                    case 'W':
                                    case 'Y':
                                    case 'c':
                                    case 'd':
                                    case 'e':
                                    case 'h':
                                    case 'k':
                                    case 'm':
                                    case 's':
                                    case 'w':
                                    case 'x':
                                    case 'y':
                                        isField = true;
                                        break;
                                    case 'M':
                                        // Month counts as numeric only as M or MM; MMM and longer
                                        // are text, so they leave the flag as it is.
                                        if (tlen <= 2) {
                                            isField = true;
                                            break;
                                        }
                                        break;
                                }
                            }
                            if (isField) {
                                signed = false;
                            }
                            carry[0] = carry[0] - 1;
                        }
                        if (letter != 'x') {
                            // For y and Y the pivot is defaultSize() of a new Length minus 30. For
                            // x it is the week-year of a new Length instant minus 30, so a value
                            // of N gives a pivot of N - 30.
                            token.add(new TwoDigitYearFormat(Kind.year, new Length().defaultSize() - 30, signed));
                        } else {
                            BaseInstant now = new Length();
                            int pivot = now.chronology.weekyear().get(now.millis) - 30;
                            token.add(new TwoDigitYearFormat(Kind.weekyear, pivot, signed));
                        }
                    } else {
                        // The maximum digit count defaults to 9. When a numeric field follows
                        // directly, the maximum shrinks to the run's own width so adjacent digits
                        // can be split. For example, "yyyyMMdd" gives the year exactly four
                        // digits, whereas "yyyy-MM" allows up to 9.
                        int maxWidth = 9;
                        // Look ahead: a following numeric field limits this field's width.
                        if (i + 1 < length) {
                            carry[0] = i + 1;
                            String parseLiteral2 = parseLiteral(pattern, carry);
                            int parseLiteralLen = parseLiteral2.length();
                            if (parseLiteralLen > 0) {
                                switch (parseLiteral2.charAt(0)) {
                                    case 'C':
                                    case 'D':
                                    case 'F':
                                    case 'H':
                                    case 'K':
                                    case 'S':
                                    case 'W':
                                    case 'Y':
                                    case 'c':
                                    case 'd':
                                    case 'e':
                                    case 'h':
                                    case 'k':
                                    case 'm':
                                    case 's':
                                    case 'w':
                                    case 'x':
                                    case 'y':
                                        maxWidth = width;
                                        break;
                                    case 'M':
                                        if (parseLiteralLen <= 2) {
                                            maxWidth = width;
                                            break;
                                        }
                                        break;
                                }
                            }
                            carry[0] = carry[0] - 1;
                        }
                        // Y adds yearOfEra through addField; x and y add weekyear and year through
                        // addPadded, all with the width limit chosen above.
                        if (letter != 'Y') {
                            if (letter != 'x') {
                                if (letter == 'y') {
                                    token.addPadded(Kind.year, width, maxWidth);
                                }
                            } else {
                                token.addPadded(Kind.weekyear, width, maxWidth);
                            }
                        } else {
                            token.addField(Kind.yearOfEra, width, maxWidth);
                        }
                    }
                    break;
                case 'a':
                    token.addSingle(Kind.halfdayOfDay);
                    break;
                case 'd':
                    token.addField(Kind.dayOfMonth, width, 2);
                    break;
                case 'e':
                    token.addField(Kind.dayOfWeek, width, 1);
                    break;
                case 'h':
                    token.addField(Kind.clockhourOfHalfday, width, 2);
                    break;
                case 'k':
                    token.addField(Kind.clockhourOfDay, width, 2);
                    break;
                case 'm':
                    token.addField(Kind.minuteOfHour, width, 2);
                    break;
                case 's':
                    token.addField(Kind.secondOfMinute, width, 2);
                    break;
                case 'w':
                    token.addField(Kind.weekOfWeekyear, width, 2);
                    break;
                case 'z':
                    // z of width 4 or more pairs a ZonePatternRule(0) with null. Shorter widths
                    // use one ZonePatternRule(1) instance for both halves of the pair.
                    if (width >= 4) {
                        token.addPair(new ZonePatternRule(0), null);
                        break;
                    } else {
                        ZonePatternRule rule = new ZonePatternRule(1);
                        token.addPair(rule, rule);
                        break;
                    }
                case 'Z':
                    // Z and ZZ both add an OffsetFormatter with text "Z" and 2, differing only in
                    // the last flag. ZZZ and longer use the shared NullPatternRule instance for
                    // both halves.
                    if (width == 1) {
                        token.add(new OffsetFormatter(null, "Z", 2, false));
                        break;
                    } else if (width == 2) {
                        token.add(new OffsetFormatter(null, "Z", 2, true));
                        break;
                    } else {
                        NullPatternRule nullRule = NullPatternRule.INSTANCE;
                        token.addPair(nullRule, nullRule);
                        break;
                    }
                default:
                    throw new IllegalArgumentException("Illegal pattern component: " + literal);
            }
            i++;
        }
        PatternFormatter result = token.build();
        PatternFormatter existing;
        // Only while the map holds fewer than 500 entries is the result stored. putIfAbsent makes
        // concurrent compiles of the same pattern return the first stored instance, so callers
        // share one formatter per pattern. When the map is full, the fresh uncached result is
        // returned.
        if (CACHE.size() < MAX_CACHE_SIZE && (existing = (PatternFormatter) CACHE.putIfAbsent(pattern, result)) != null) {
            return existing;
        }
        return result;
    }

    /**
     * Returns a formatter backed by one LocalizedDateTimePrinter used as both of its parts, for a
     * (min, max) width pair.
     */
    public static PatternFormatter cachedForWidths(int min, int max) {
        // The slot index is min * 5 + max; for example, (1, 2) maps to slot 7. Any pair whose
        // index reaches 25 is built fresh on every call and never stored.
        int slot = min + (min << 2) + max;
        if (slot >= MAX_WIDTH_PAIRS) {
            // code is 1 when min is 4, otherwise 0 when max is 4, otherwise 2 (25 - 23); the same
            // rule is repeated for the cached path below.
            int code = min == 4 ? 1 : max == 4 ? 0 : MAX_WIDTH_PAIRS - 23;
            LocalizedDateTimePrinter printer = new LocalizedDateTimePrinter(min, max, code);
            return new PatternFormatter(printer, printer);
        }
        PatternFormatter cached = (PatternFormatter) SLOTS.get(slot);
        if (cached != null) {
            return cached;
        }
        int code2 = min == 4 ? 1 : max == 4 ? 0 : MAX_WIDTH_PAIRS - 23;
        LocalizedDateTimePrinter printer2 = new LocalizedDateTimePrinter(min, max, code2);
        PatternFormatter formatter = new PatternFormatter(printer2, printer2);
        // compareAndSet installs into an empty slot only. If another thread fills the slot first,
        // the loop stops and that thread's formatter is returned, so every caller sees one
        // instance per slot.
        do {
            if (SLOTS.compareAndSet(slot, null, formatter)) {
                return formatter;
            }
        } while (SLOTS.get(slot) == null);
        return (PatternFormatter) SLOTS.get(slot);
    }

    /**
     * Reads one run starting at carry[0] and stores the index of the run's last character back
     * into carry[0]. For example, "yyyy-MM" read from 0 returns "yyyy" and sets carry to 3.
     * carry[0] must be below the pattern length, or charAt throws.
     */
    public static String parseLiteral(String pattern, int[] carry) {
        StringBuilder builder = new StringBuilder();
        int i = carry[0];
        int length = pattern.length();
        char current = pattern.charAt(i);
        // Only ASCII letters start a field run; the run extends while the same letter repeats.
        if ((current >= 'A' && current <= 'Z') || (current >= 'a' && current <= 'z')) {
            builder.append(current);
            while (true) {
                int next = i + 1;
                if (next >= length || pattern.charAt(next) != current) {
                    break;
                }
                builder.append(current);
                i = next;
            }
        } else {
            // The leading quote marks the result as literal text for compile. Quote characters
            // from the pattern are copied only when doubled.
            builder.append('\'');
            boolean insideQuotes = false;
            while (true) {
                if (i >= length) {
                    break;
                }
                char current2 = pattern.charAt(i);
                // A doubled quote yields one quote character and skips both. A lone quote toggles
                // quoted mode and is dropped, so "'at'" gives "'at", that is, the literal text
                // "at".
                if (current2 == '\'') {
                    int next2 = i + 1;
                    if (next2 >= length || pattern.charAt(next2) != '\'') {
                        insideQuotes = !insideQuotes;
                    } else {
                        builder.append(current2);
                        i = next2;
                    }
                } else {
                    // Outside quotes, a letter ends the literal. Stepping back leaves i on the
                    // last literal character, matching the letter-run case, while reaching the end
                    // leaves i at the pattern length. Inside quotes, letters are kept as text.
                    if (!insideQuotes && ((current2 >= 'A' && current2 <= 'Z') || (current2 >= 'a' && current2 <= 'z'))) {
                        i--;
                        break;
                    }
                    builder.append(current2);
                }
                i++;
            }
        }
        carry[0] = i;
        return builder.toString();
    }
}
