/*
 * Base feature whose defaults reject every client feature list and report disabled.
 */
package io.sumi.griddiary;

public abstract class OptionalFeature {
    public boolean accepts(int[] clientFeatures) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
