/*
 * Stand-in for the tutorial showcase library the entry page's tour draws with (not served by Maven
 * Central; the code names its classes in this package). It keeps what the tour sets, so the
 * project's code runs; it draws nothing.
 */
package io.sumi.griddiary;

public class OvalHighlight extends TutorialShape {
    public final TutorialTarget target;

    public OvalHighlight(TutorialTarget target) {
        this.target = target;
    }
}
