// Stand-in for the class-creation time that Sentry's Sentry class (io.sentry:sentry) keeps private:
// files of earlier runs are measured against it.
package io.sentry;

public final class SentryClassCreation {
    /** Wall-clock time at which this class was first loaded, in milliseconds. */
    public static final long classCreationTimestamp = System.currentTimeMillis();

    private SentryClassCreation() {
    }
}
