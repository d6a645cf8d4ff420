/*
 * Immutable month settings: a timestamp, four flags, a list of timed entries, a start and end time
 * and three ints. It is built either from values or from an android Parcel, and the parcel
 * constructor reads fields in a fixed order that the writing side must match exactly, so a change
 * in field order or types on one side breaks the other.
 */
package io.sumi.griddiary;

import android.os.Parcel;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class MonthSettingsParcel {
    public final long timestamp;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final List items;
    public final long startTime;
    public final boolean flagFour;
    public final long endTime;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public MonthSettingsParcel(long timestamp, boolean flagOne, boolean flagTwo, boolean flagThree, ArrayList items, long startTime, boolean flagFour, long endTime, int firstValue, int secondValue, int thirdValue) {
        this.timestamp = timestamp;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        // Wraps the caller's list as read-only; the wrapper is a view, so later changes to that
        // ArrayList still show through.
        this.items = DesugarCollections.unmodifiableList(items);
        this.startTime = startTime;
        this.flagFour = flagFour;
        this.endTime = endTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public MonthSettingsParcel(Parcel parcel) {
        this.timestamp = parcel.readLong();
        // Any byte other than 1 reads as false.
        this.flagOne = parcel.readByte() == 1;
        this.flagTwo = parcel.readByte() == 1;
        this.flagThree = parcel.readByte() == 1;
        // A negative count makes the ArrayList constructor throw IllegalArgumentException; zero
        // gives an empty list.
        int count = parcel.readInt();
        ArrayList temp = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Each entry reads an int then a long; Java evaluates arguments left to right, which
            // keeps this order.
            temp.add(new TimedEntry(parcel.readInt(), parcel.readLong()));
        }
        this.items = DesugarCollections.unmodifiableList(temp);
        this.startTime = parcel.readLong();
        this.flagFour = parcel.readByte() == 1;
        this.endTime = parcel.readLong();
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.thirdValue = parcel.readInt();
    }
}
