/*
 * Wraps a Bundle as a Parcelable that reads an amount from key value and a currency from key
 * currency. Iterating it yields the bundle's key names, and parcelling writes a copy of the bundle
 * as field 2.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class MoneyBundle extends ParcelableBase implements Iterable {
    
    public static final Parcelable.Creator<MoneyBundle> CREATOR = new MultiParcelCreator(9);
    
    public final Bundle bundle;

    public MoneyBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getAmount() {
        // Bundle.getDouble returns 0.0 for an absent key, so a missing amount reads as 0.0, never
        // null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final Bundle toBundle() {
        // Returns a new Bundle built from the stored one, so callers who add or remove keys do not
        // change this object's mapping.
        return new Bundle(this.bundle);
    }

    @Override 
    public final Iterator iterator() {
        StringIterator stringIterator = new StringIterator();
        stringIterator.delegate = this.bundle.keySet().iterator();
        return stringIterator;
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override 
    public final String toString() {
        return this.bundle.toString();
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int i) {
        int o = FeatureUtil.beginObject(parcel, 20293);
        FeatureUtil.writeBundle(parcel, 2, toBundle());
        FeatureUtil.endObject(parcel, o);
    }
}
