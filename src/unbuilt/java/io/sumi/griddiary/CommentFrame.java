/*
 * Immutable holder for a comment's language, description and text that can be compared, hashed,
 * printed and sent through an Android Parcel. The Parcel constructor rebuilds a frame by reading
 * the three strings back in the same order writeToParcel writes them, so those two methods have to
 * change together.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends NamedValue {

    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        // Both constructors pass the same fixed string COMM to the NamedValue constructor.
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentFrame that = (CommentFrame) o;
        return Config.areEqual(description, that.description)
                && Config.areEqual(language, that.language)
                && Config.areEqual(text, that.text);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // Each field is folded in with the 31 multiplier, and a null field adds 0, so a frame with
        // all three fields null hashes to 17 * 31 * 31 * 31 = 506447.
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return label + ": language=" + language + ", description=" + description + ", " +
                "text=" + text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(language);
        dest.writeString(description);
        dest.writeString(text);
    }

    public CommentFrame(Parcel parcel) {
        super("COMM");
        String s = parcel.readString();
        int sdkInt = Config.SDK_INT;
        language = s;
        description = parcel.readString();
        text = parcel.readString();
    }

    public static final Parcelable.Creator<CommentFrame> CREATOR = new ParcelFactory(12);
}
