/*
 * ValueProvider that only keeps a MoveDayFragment in a final field.
 */
package io.sumi.griddiary;

public final class ForwardingHolder implements ValueProvider {
    public final MoveDayFragment value;

    public ForwardingHolder(MoveDayFragment value) {
        this.value = value;
    }
}
