/*
 * Checked exception wrapping another exception as its cause and carrying an extra Swatch value.
 */
package io.sumi.griddiary;

public final class CarrierException extends Exception {
    public final Swatch details;

    public CarrierException(Exception exc, Swatch details) {
        super(exc);
        this.details = details;
    }
}
