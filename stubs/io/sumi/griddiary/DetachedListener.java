/*
 * Stand-in for the tutorial showcase library the entry page's tour draws with (not served by Maven
 * Central; the code names its classes in this package): what a showcase tells when it is taken
 * away, so that a sequence of them shows the next.
 */
package io.sumi.griddiary;

public interface DetachedListener {
    void onShowcaseDetached(TutorialShowcase showcase, boolean wasSkipped);
}
