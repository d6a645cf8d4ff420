/*
 * Static helpers: an eligibility test on a logger, and a splitter that parses a string into a list
 * with a FeatureFlags parser.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TextLists {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure the shared text defaults are initialized.
        int flags = TextDefaults.FLAGS;
    }

    public static final boolean isEligible(Logger2 logger) {
        // The final XOR with true negates the test. A Shadow is eligible when its type matches 5
        // or 3, and any other logger only when it is null.
        return (!(logger instanceof Shadow) ? logger != null : !VersionChecker.isType(((Shadow) logger).type, 5) && !VersionChecker.isType(((Shadow) logger).type, 3)) ^ true;
    }
    public static final List splitToList(String region) {
        // A null region yields an immutable empty list rather than null.
        if (region == null) {
            return Collections.emptyList();
        }
        FeatureFlags decoder = new FeatureFlags(21);
        ArrayList result = (ArrayList) decoder.source;
        // Reuses any list the parser already holds, after clearing it, or installs a new one;
        // parsePathData then fills that list.
        if (result == null) {
            result = new ArrayList();
            decoder.source = result;
        } else {
            result.clear();
        }
        decoder.parsePathData(region, result);
        ArrayList result2 = (ArrayList) decoder.source;
        // If parsing leaves source null, an empty list is returned instead.
        return result2 != null ? result2 : Collections.emptyList();
    }
}
