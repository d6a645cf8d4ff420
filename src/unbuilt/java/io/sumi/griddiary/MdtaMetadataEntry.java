package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** A metadata entry with mdta info. */
public final class MdtaMetadataEntry implements ParcelableStyle {

    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new IndexedCreator(3);

    /** The locale indicator. */
    public final int localeIndicator;
    /** The type indicator, which selects how the value is rendered in {@link #toString()}. */
    public final int typeIndicator;
    /**
     * The key for the metadata entry.
     */
    public final String key;
    /**
     * The raw value for the metadata entry.
     */
    public final byte[] value;

    /**
     * Fields are read in the order writeToParcel writes them (key, value, locale, type); changing
     * one order without the other corrupts the entry.
     */
    public MdtaMetadataEntry(Parcel in) {
        key = in.readString();
        value = in.createByteArray();
        localeIndicator = in.readInt();
        typeIndicator = in.readInt();
    }

    /**
     * Creates a metadata entry.
     *
     * @param key             key for the metadata entry
     * @param value           metadata entry value
     * @param localeIndicator The locale indicator.
     * @param typeIndicator   The type indicator.
     */
    public MdtaMetadataEntry(
            String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor.
        parcel.writeString(key);
        parcel.writeByteArray(value);
        parcel.writeInt(localeIndicator);
        parcel.writeInt(typeIndicator);
    }

    /**
     * Intentionally empty: this entry adds nothing to the builder.
     */
    @Override
    public void applyTo(MetadataBuilder builder) {}

    @Override
    public byte[] getWrappedBytes() {
        return null;
    }

    @Override
    public TrackFormat getWrappedFormat() {
        return null;
    }

    @Override
    public String toString() {
        String valueString;
        // Types 1, 23 and 67 render as text, float and int; any other type falls back to a hex
        // dump.
        switch (typeIndicator) {
            case 1:
                valueString = Config.decodeText(value);
                break;
            case 23:
                // The int built from the bytes is reinterpreted as IEEE float bits, not converted
                // numerically.
                valueString = String.valueOf(Float.intBitsToFloat(VersionChecker.toInt(value)));
                break;
            case 67:
                valueString = String.valueOf(VersionChecker.toInt(value));
                break;
            default:
                // Lowercase hex dump of the raw bytes.
                StringBuilder builder = new StringBuilder(value.length * 2);
                for (int i = 0; i < value.length; i++) {
                    // The shift binds tighter than the mask, so a negative byte's sign extension
                    // is masked off: 0xA5 gives nibbles 10 and 5, rendered "a5".
                    builder.append(Character.forDigit(value[i] >> 4 & 0xf, 16));
                    builder.append(Character.forDigit(value[i] & 0xf, 16));
                }
                valueString = builder.toString();
                break;
        }
        return "mdta: key=" + key + ", value=" + valueString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MdtaMetadataEntry.class != obj.getClass()) {
            return false;
        }
        // The raw value is compared by content, so two entries with equal bytes in different
        // arrays are equal.
        MdtaMetadataEntry other = (MdtaMetadataEntry) obj;
        return key.equals(other.key)
                && Arrays.equals(value, other.value)
                && localeIndicator == other.localeIndicator
                && typeIndicator == other.typeIndicator;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares; keep the two in step.
        int result = MathUtils.combineHash(527, 31, key);
        return ((Arrays.hashCode(value) + result) * 31 + localeIndicator) * 31 + typeIndicator;
    }
}
