/*
 * Carries one string result back from a finished screen; null means no value came back.
 */
package io.sumi.griddiary;

/** What a scan screen gave back: the scanned text, or null when nothing was scanned. */
public final class ActivityResult {
    public final String value;

    public ActivityResult(String value) {
        this.value = value;
    }
}
