/*
 * Toasts subclass for an id whose text form is always SUCCESS.
 */
package io.sumi.griddiary;

public final class SuccessState extends Toasts {
    public SuccessState(int id) {
        super(id);
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
