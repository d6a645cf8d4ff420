/*
 * Parses and prints keywords taken from Result.getKeywords. At class load the sorted keywords are
 * split into two groups. Words without a slash go into singleWords. Words with a slash are indexed
 * in prefixMap under their text up to and including the first character after the slash, and each
 * list holds the parts that follow the slash. parseInto scans a bounded window for a slash to
 * choose the candidate list, then keeps the longest candidate that matches. Printing writes the
 * zone's text.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Class to parse and print Keywords
 */
public enum KeywordParser implements PrinterPart, ParserPart {
    /** Singleton instance. */
    INSTANCE;

    /**
     * Candidate keywords for text that has no slash within the prefix window.
     */
    public static final ArrayList<String> singleWords;
    /**
     * For example, "ab/cd" is stored under key "ab/c" with suffix "cd".
     */
    public static final HashMap<String, List<String>> prefixMap;

    /**
     * The length of the longest keyword; both length estimates report it.
     */
    public static final int maxLength;
    /**
     * One past the largest slash index, which bounds how far parseInto looks for a slash.
     */
    public static final int maxPrefixLength;

    static {
        List<String> keywords = new ArrayList<>(Result.getKeywords().toList());
        // Sorted first, so every list is filled in ascending order.
        Collections.sort(keywords);

        singleWords = new ArrayList<>();
        prefixMap = new HashMap<>();
        int longest = 0;
        int longestPrefix = 0;

        for (String keyword : keywords) {
            int slash = keyword.indexOf('/');
            if (slash >= 0) {
                // Moves slash past the '/', so it becomes the start index of the suffix.
                if (slash < keyword.length()) {
                    slash++;
                }
                longestPrefix = Math.max(longestPrefix, slash);
                // For "ab/cd", slash is 3 here, which gives "ab/c" as the key and "cd" as the
                // suffix.
                String shortPrefix = keyword.substring(0, slash + 1);
                String shortName = keyword.substring(slash);
                if (!prefixMap.containsKey(shortPrefix)) {
                    prefixMap.put(shortPrefix, new ArrayList<>());
                }
                List<String> prefixes = prefixMap.get(shortPrefix);
                prefixes.add(shortName);
            } else {
                singleWords.add(keyword);
            }
            longest = Math.max(longest, keyword.length());
        }

        maxLength = longest;
        maxPrefixLength = longestPrefix;
    }

    @Override
    public void printTo(StringBuilder appendTo, PartialDate instant, Locale locale) {
    }

    @Override
    public void printTo(Appendable buf, long instant, Handle chrono,
                        int displayOffset, Result tz, Locale locale) throws IOException {
        // A null zone appends nothing.
        String str = tz != null ? tz.text : "";
        buf.append(str);
    }

    @Override
    public int estimatePrintedLength() {
        return maxLength;
    }

    @Override
    public int estimateParsedLength() {
        return maxLength;
    }

    @Override
    public int parseInto(ParseBucket bucket, String text, int position) {
        List<String> remainingWords = singleWords;
        String prefix;
        int matchStart;

        int textLength = text.length();
        // Limits the search for a slash to maxPrefixLength characters past position, or to the end
        // of the text.
        final int prefixLength = Math.min(textLength, position + maxPrefixLength);
        int slash = position;
        for (;;) {
            // No slash in the window means the text is matched against singleWords from position,
            // with no prefix.
            if (slash >= prefixLength) {
                prefix = "";
                matchStart = position;
                break;
            }
            if (text.charAt(slash) != '/') {
                ++slash;
                continue;
            }
            // The prefix includes the slash, and matching resumes just after it.
            prefix = text.subSequence(position, slash + 1).toString();
            matchStart = position + prefix.length();
            String key = prefix;
            // The decrement makes this check whether a character follows the slash; the loop runs
            // it at most once, because it breaks or returns right after.
            if (slash < --textLength) {
                key = TextBuilders.builderOf(prefix).append(text.charAt(slash + 1)).toString();
            }
            remainingWords = prefixMap.get(key);
            if (remainingWords != null) break;
            // An unknown prefix key fails immediately; ~position is negative for any position of 0
            // or more.
            return ~position;
        }

        String longestAlp = null;
        final String pfixPlus = prefix;
        // Scanning "ab/cd" from 0 gives prefix "ab/", key "ab/c" and matchStart 3. "cd" matches
        // there, the result is "ab/cd", and the method returns 5.
        for (int i = 0; i < remainingWords.size(); ++i) {
            String alp = remainingWords.get(i);
            if (TextMatching.regionMatches(matchStart, text, alp)) {
                if (longestAlp == null || alp.length() > longestAlp.length()) {
                    longestAlp = alp;
                }
            }
        }
        if (longestAlp != null) {
            Result keyword = Result.fromString(pfixPlus.concat(longestAlp));
            // On success the error is cleared and the parsed keyword is stored.
            bucket.errorMessage = null;
            bucket.value = keyword;
            return matchStart + longestAlp.length();
        }
        // The complement of the start position signals that no candidate matched.
        return ~position;
    }
}
