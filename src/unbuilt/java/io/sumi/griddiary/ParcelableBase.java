/*
 * Gives subclasses a describeContents that always returns 0.
 */
package io.sumi.griddiary;

public abstract class ParcelableBase implements ParcelableModel {
    @Override
    public final int describeContents() {
        return 0;
    }
}
