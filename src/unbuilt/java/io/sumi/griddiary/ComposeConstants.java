/*
 * Holds a shared composable lambda, defaultSpec, built from ComparatorHelper.primaryContent for
 * reuse.
 */
package io.sumi.griddiary;

public abstract class ComposeConstants {
    public static final ComposableLambda defaultSpec = new ComposableLambda(-1524796689, ComparatorHelper.primaryContent, false);

    static {
        new ComposableLambda(2066864887, ComparatorHelper.secondaryContent, false);
    }
}
