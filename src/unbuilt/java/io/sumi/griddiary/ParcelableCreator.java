/*
 * One Parcelable.Creator class serves five parcelable types, chosen by the constructor's type
 * code. Code 0 gives ParcelableConfig, 1 ParcelableList, 2 ParcelableEmpty, 3 ParcelEnum, and any
 * other value ParcelableString. createFromParcel and newArray switch on the same code, so one
 * instance always builds and sizes the same type. Every type except 3 reads an object header
 * giving the end position, walks the field headers up to it, reads the fields it knows, skips the
 * rest and closes the header.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The returned value is the end position of this object's data, and the loop runs
                // while dataPosition is before it.
                int validateObjectHeader = SetUtils.validateObjectHeader(parcel);
                String str = null;
                boolean z = false;
                // Fields missing from the parcel keep these defaults: null, false, 0 and 0.
                int i = 0;
                int i2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = parcel.readInt();
                    // The header's low 16 bits, taken by the char cast, give the field id: 1 is a
                    // boolean, 2 a string, and 3 and 4 ints. Unknown ids are skipped instead of
                    // failing the read.
                    switch ((char) readHeader) {
                        case 1:
                            z = SetUtils.readBoolField(parcel, readHeader);
                            break;
                        case 2:
                            str = SetUtils.readStringField(parcel, readHeader);
                            break;
                        case 3:
                            i = SetUtils.readIntField(parcel, readHeader);
                            break;
                        case 4:
                            i2 = SetUtils.readIntField(parcel, readHeader);
                            break;
                        default:
                            SetUtils.skipField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.endHeader(parcel, validateObjectHeader);
                // The constructor order is string, boolean, int, int, which differs from the id
                // order: id 2 is first and id 1 second.
                return new ParcelableConfig(str, z, i, i2);
            case 1:
                int validateObjectHeader2 = SetUtils.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = parcel.readInt();
                    // Only field 1 is read, as a typed list of ItemParcelable, and the list stays
                    // null if that field is absent.
                    if (((char) readHeader2) == 1) {
                        arrayList = SetUtils.readTypedList(parcel, readHeader2, ItemParcelable.CREATOR);
                    } else {
                        SetUtils.skipField(parcel, readHeader2);
                    }
                }
                SetUtils.endHeader(parcel, validateObjectHeader2);
                return new ParcelableList(arrayList);
            case 2:
                int validateObjectHeader3 = SetUtils.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = parcel.readInt();
                    if (((char) readHeader3) != 1) {
                        SetUtils.skipField(parcel, readHeader3);
                    } else {
                        // Field 1 is consumed through readBoolField, and ParcelableEmpty is then
                        // built with no arguments.
                        SetUtils.readBoolField(parcel, readHeader3);
                    }
                }
                SetUtils.endHeader(parcel, validateObjectHeader3);
                return new ParcelableEmpty();
            case 3:
                // Type 3 has no object header. A single int id is read and mapped by
                // ParcelEnum.fromId, and an EnumException from it is rethrown as an
                // IllegalArgumentException.
                int readInt = parcel.readInt();
                try {
                    return ParcelEnum.fromId(readInt);
                } catch (EnumException e) {
                    throw new IllegalArgumentException(e);
                }
            default:
                int validateObjectHeader4 = SetUtils.validateObjectHeader(parcel);
                String str2 = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = parcel.readInt();
                    // The default branch keeps only field 2, a string, and the result holds null
                    // if that field is absent.
                    if (((char) readHeader4) != 2) {
                        SetUtils.skipField(parcel, readHeader4);
                    } else {
                        str2 = SetUtils.readStringField(parcel, readHeader4);
                    }
                }
                SetUtils.endHeader(parcel, validateObjectHeader4);
                return new ParcelableString(str2);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ParcelableConfig[i];
            case 1:
                return new ParcelableList[i];
            case 2:
                return new ParcelableEmpty[i];
            case 3:
                return new ParcelEnum[i];
            default:
                return new ParcelableString[i];
        }
    }
}
