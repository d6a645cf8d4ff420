/*
 * Filename filter whose rule is chosen by an integer kind fixed at construction: kinds 0, 1 and 2
 * each accept names starting with their own prefix, and any other kind accepts "event" names
 * unless they end with an underscore.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {

    public final int kind;

    public LogFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        boolean startsWith;
        switch(kind) {
            case 0:
                startsWith = filename.startsWith("aqs.");
                break;
            case 1:
                startsWith = filename.startsWith(".ae");
                break;
            case 2:
                startsWith = filename.startsWith("event");
                break;
            // Reached for every kind other than 0, 1 or 2: for example "event1" passes while
            // "event1_" is rejected.
            default:
                startsWith = filename.startsWith("event");
                if (startsWith) {
                    startsWith = !filename.endsWith("_");
                }
                break;
        }
        return startsWith;
    }
}
