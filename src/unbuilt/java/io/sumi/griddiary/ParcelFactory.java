/*
 * A single Parcelable.Creator serves many parcelable types, chosen by the typeId passed to the
 * constructor. createFromParcel reads the fields for that type, and newArray allocates an array of
 * the matching class. The two switches must map each id to the same type. Each case must read
 * values in exactly the order that type writes them, because a Parcel holds no field names and a
 * shifted read corrupts every later value. An unknown id, negative ones included, falls to
 * ParcelableExtra in both methods.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelFactory implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int typeId;

    public ParcelFactory(int i) {
        this.typeId = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0: {
                ParcelableInt parcelableInt = new ParcelableInt();
                parcelableInt.value = parcel.readInt();
                return parcelableInt;
            }
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first int is the first argument.
                // The second int is a presence marker, where 0 means the Intent was written as
                // null and nothing more is read for it.
                return new ParcelableIntent(parcel.readInt(), parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel));
            case 2:
                return new ParcelableMessage(parcel);
            case 3: {
                // The constructor reads its own part first, so the flag byte must come after
                // whatever it consumes.
                ParcelableFlag parcelableFlag = new ParcelableFlag(parcel);
                parcelableFlag.flag = parcel.readByte() != 0;
                return parcelableFlag;
            }
            case 4: {
                // The string is read into a local first because it precedes the int in the parcel,
                // while the constructor takes the int first.
                String readString = parcel.readString();
                return new ParcelableNamedId(parcel.readInt(), readString);
            }
            case 5:
                return new androidx.fragment.app.for_(parcel);
            case 6:
                return new ParcelableEntry(parcel);
            case 7: {
                // Every field set here is overwritten by the reads below. Each readSerializable
                // result is cast, so the writer must have stored a boxed Integer, Boolean or
                // Locale, or null, in that slot; any other type throws ClassCastException.
                ParcelableConfig config = new ParcelableConfig(0);
                config.mode = 255;
                config.value = -2;
                config.minValue = -2;
                config.maxValue = -2;
                config.enabled = Boolean.TRUE;
                config.kind = parcel.readInt();
                config.width = (Integer) parcel.readSerializable();
                config.height = (Integer) parcel.readSerializable();
                config.padLeft = (Integer) parcel.readSerializable();
                config.padTop = (Integer) parcel.readSerializable();
                config.padRight = (Integer) parcel.readSerializable();
                config.padBottom = (Integer) parcel.readSerializable();
                config.gravity = (Integer) parcel.readSerializable();
                // The order is kind, seven serializable sizes and offsets, then mode, text, value,
                // min, max, label, hint and color, followed by the serializable tail.
                config.mode = parcel.readInt();
                config.text = parcel.readString();
                config.value = parcel.readInt();
                config.minValue = parcel.readInt();
                config.maxValue = parcel.readInt();
                config.label = parcel.readString();
                config.hint = parcel.readString();
                config.color = parcel.readInt();
                config.textSize = (Integer) parcel.readSerializable();
                config.marginStart = (Integer) parcel.readSerializable();
                config.marginEnd = (Integer) parcel.readSerializable();
                config.marginTop = (Integer) parcel.readSerializable();
                config.marginBottom = (Integer) parcel.readSerializable();
                config.iconRes = (Integer) parcel.readSerializable();
                config.iconTint = (Integer) parcel.readSerializable();
                config.priority = (Integer) parcel.readSerializable();
                config.elevation = (Integer) parcel.readSerializable();
                config.radius = (Integer) parcel.readSerializable();
                config.enabled = (Boolean) parcel.readSerializable();
                config.locale = (Locale) parcel.readSerializable();
                config.visible = (Boolean) parcel.readSerializable();
                return config;
            }
            case 8:
                return new ParcelableBytes(parcel);
            case 9: {
                // Three colors and a long are read in that order, but the constructor takes the
                // long before the third color.
                ParcelableColor firstColor = (ParcelableColor) parcel.readParcelable(ParcelableColor.class.getClassLoader());
                ParcelableColor secondColor = (ParcelableColor) parcel.readParcelable(ParcelableColor.class.getClassLoader());
                ParcelableColor thirdColor = (ParcelableColor) parcel.readParcelable(ParcelableColor.class.getClassLoader());
                ParcelableLong longValue = (ParcelableLong) parcel.readParcelable(ParcelableLong.class.getClassLoader());
                // The trailing int becomes the last constructor argument.
                int readInt = parcel.readInt();
                return new ParcelableGradient(firstColor, secondColor, longValue, thirdColor, readInt);
            }
            case 10:
                return new ParcelableDate(parcel);
            case 11:
                return new ParcelableTime(parcel);
            case 12:
                return new CommentFrame(parcel);
            case 13:
                return new ParcelableLong(parcel.readLong());
            case 14:
                return new ParcelableIndex(parcel.readInt());
            case 15:
                return new ParcelableItem(parcel);
            case 16:
                return new ParcelableLabel(parcel);
            case 17:
                return new ParcelableRange(parcel);
            case 18:
                // The enum is stored as its ordinal; an int outside the enum's range throws
                // ArrayIndexOutOfBoundsException.
                return ParcelableOrientation.values()[parcel.readInt()];
            case 19: {
                // Defaults are set first and then replaced by values read in this order: order,
                // grow, shrink, align, basis, min and max sizes, wrap byte, the bottom, left,
                // right and top margins, and finally height and width, which replace the
                // constructor's zeros.
                FlexLayoutParams params = new FlexLayoutParams(0, 0);
                params.order = 1;
                params.flexGrow = 0.0F;
                params.flexShrink = 1.0F;
                params.alignSelf = -1;
                params.flexBasisPercent = -1.0F;
                params.minWidth = -1;
                params.minHeight = -1;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                params.order = parcel.readInt();
                params.flexGrow = parcel.readFloat();
                params.flexShrink = parcel.readFloat();
                params.alignSelf = parcel.readInt();
                params.flexBasisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                params.wrapBefore = parcel.readByte() != 0;
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
            case 20: {
                // Same sequence as case 19 but without the leading order int, so the two layouts
                // cannot be read with each other's case.
                FlexItemLayoutParams itemParams = new FlexItemLayoutParams(-2, -2);
                itemParams.flexGrow = 0.0F;
                itemParams.flexShrink = 1.0F;
                itemParams.alignSelf = -1;
                itemParams.flexBasisPercent = -1.0F;
                itemParams.maxWidth = 16777215;
                itemParams.maxHeight = 16777215;
                itemParams.flexGrow = parcel.readFloat();
                itemParams.flexShrink = parcel.readFloat();
                itemParams.alignSelf = parcel.readInt();
                itemParams.flexBasisPercent = parcel.readFloat();
                itemParams.minWidth = parcel.readInt();
                itemParams.minHeight = parcel.readInt();
                itemParams.maxWidth = parcel.readInt();
                itemParams.maxHeight = parcel.readInt();
                // The flag is written as a byte; any non-zero value reads as true.
                itemParams.wrapBefore = parcel.readByte() != 0;
                itemParams.bottomMargin = parcel.readInt();
                itemParams.leftMargin = parcel.readInt();
                itemParams.rightMargin = parcel.readInt();
                itemParams.topMargin = parcel.readInt();
                itemParams.height = parcel.readInt();
                itemParams.width = parcel.readInt();
                return itemParams;
            }
            case 21: {
                SavedState savedState = new SavedState();
                // Position is read before offset.
                savedState.position = parcel.readInt();
                savedState.offset = parcel.readInt();
                return savedState;
            }
            case 22: {
                ParcelableNamedCount namedCount = new ParcelableNamedCount();
                // Name is read before count.
                namedCount.name = parcel.readString();
                namedCount.count = parcel.readInt();
                return namedCount;
            }
            case 23: {
                // The placeholder null and empty lists are replaced by the reads below. The lists
                // and the array come from Parcel helpers that rebuild them using the element count
                // and, for typed entries, each type's CREATOR.
                ParcelableLists lists = new ParcelableLists();
                lists.primaryId = null;
                lists.stateKeys = new ArrayList<>();
                lists.states = new ArrayList<>();
                lists.activeIds = parcel.createStringArrayList();
                lists.addedIds = parcel.createStringArrayList();
                lists.records = parcel.createTypedArray(androidx.fragment.app.for_.CREATOR);
                lists.recordIndex = parcel.readInt();
                lists.primaryId = parcel.readString();
                lists.stateKeys = parcel.createStringArrayList();
                lists.states = parcel.createTypedArrayList(ParcelableEntry.CREATOR);
                lists.launchedItems = parcel.createTypedArrayList(ParcelableNamedCount.CREATOR);
                return lists;
            }
            case 24:
                return new androidx.fragment.app.abstract_(parcel);
            case 25:
                return new ParcelableQuery(parcel);
            case 26:
                return new ParcelableFilter(parcel);
            case 27:
                return new ParcelableSort(parcel);
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The sender must be present: checkNotNull throws NullPointerException when it was
                // written as null. The fill-in Intent that follows may be null.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The mask is read before the values, matching the constructor's argument order.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, intent, flagsMask, flagsValues);
            }
            default:
                return new ParcelableExtra(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null; a negative length throws
        // NegativeArraySizeException.
        switch (this.typeId) {
            case 0:
                return new ParcelableInt[i];
            case 1:
                return new ParcelableIntent[i];
            case 2:
                return new ParcelableMessage[i];
            case 3:
                return new ParcelableFlag[i];
            case 4:
                return new ParcelableNamedId[i];
            case 5:
                return new androidx.fragment.app.for_[i];
            case 6:
                return new ParcelableEntry[i];
            case 7:
                return new ParcelableConfig[i];
            case 8:
                return new ParcelableBytes[i];
            case 9:
                return new ParcelableGradient[i];
            case 10:
                return new ParcelableDate[i];
            case 11:
                return new ParcelableTime[i];
            case 12:
                return new CommentFrame[i];
            case 13:
                return new ParcelableLong[i];
            case 14:
                return new ParcelableIndex[i];
            case 15:
                return new ParcelableItem[i];
            case 16:
                return new ParcelableLabel[i];
            case 17:
                return new ParcelableRange[i];
            case 18:
                return new ParcelableOrientation[i];
            case 19:
                return new FlexLayoutParams[i];
            case 20:
                return new FlexItemLayoutParams[i];
            case 21:
                return new SavedState[i];
            case 22:
                return new ParcelableNamedCount[i];
            case 23:
                return new ParcelableLists[i];
            case 24:
                return new androidx.fragment.app.abstract_[i];
            case 25:
                return new ParcelableQuery[i];
            case 26:
                return new ParcelableFilter[i];
            case 27:
                return new ParcelableSort[i];
            case 28:
                return new IntentSenderRequest[i];
            default:
                return new ParcelableExtra[i];
        }
    }
}
