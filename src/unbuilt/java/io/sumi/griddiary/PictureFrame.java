/*
 * Immutable picture record holding a type, MIME type, description, width, height, depth, color
 * count and raw image bytes. read decodes it from a ValueReader, and writeToParcel and the Parcel
 * constructor move it across a Parcel. equals and hashCode cover every field and compare the image
 * bytes by content. applyStyle hands only the type and the bytes to the builder.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PictureFrame implements ParcelableStyle {

  public static final Parcelable.Creator<PictureFrame> CREATOR = new IndexedCreator(24);

  public final int type;
  public final String mimeType;
  public final String description;
  public final int width;
  public final int height;
  public final int depth;
  public final int colors;
  public final byte[] pictureData;

  public PictureFrame(
      int type,
      String mimeType,
      String description,
      int width,
      int height,
      int depth,
      int colors,
      byte[] pictureData) {
    this.type = type;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.colors = colors;
    this.pictureData = pictureData;
  }

  public static PictureFrame read(ValueReader o) {
    int type = o.readInt(); // type
    int mimeTypeLength = o.readInt(); // mime type length
    // The MIME type is normalized on read, so equals compares the normalized form.
    String mimeType =
        StringNormalizer.normalize(
            o.readString(mimeTypeLength, CharsetConstants.US_ASCII));
    int descriptionLength = o.readInt(); // description length
    String description = o.readString(descriptionLength,
            CharsetConstants.UTF_8);
    int width = o.readInt(); // width
    int height = o.readInt(); // height
    int depth = o.readInt(); // depth
    int colors = o.readInt(); // colors
    int pictureDataLength = o.readInt(); // picture length
    // A negative length from the stream makes this allocation throw NegativeArraySizeException.
    byte[] pictureData = new byte[pictureDataLength];
    o.readBytes(0, pictureData, pictureDataLength);
    return new PictureFrame(
        type,
        mimeType,
        description,
        width,
        height,
        depth,
        colors,
        pictureData);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match, not instanceof; mimeType and description must be non-null, or the
    // comparison below throws NullPointerException.
    if (obj == null || PictureFrame.class != obj.getClass()) {
      return false;
    }
    PictureFrame other = (PictureFrame) obj;
    return type == other.type
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && depth == other.depth
        && colors == other.colors
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // 527 is 17 times 31; each int field is added and the running value multiplied by 31, and the
    // array hash is added last without a further multiply.
    int result = ((((StringUtil.hashAppend(StringUtil.hashAppend((527 + type) * 31, 31, mimeType), 31, description)
        + width) * 31 + height) * 31 + depth) * 31 + colors) * 31;
    return Arrays.hashCode(pictureData) + result;
  }

  @Override
  public String toString() {
    // Only the MIME type and description appear; the dimensions and image bytes are left out.
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(width);
    dest.writeInt(height);
    dest.writeInt(depth);
    dest.writeInt(colors);
    // createByteArray in the Parcel constructor reads this back as a new array of the written
    // length.
    dest.writeByteArray(pictureData);
  }

  @Override
  public byte[] toByteArray() {
    return null;
  }

  @Override
  public void applyStyle(ExtraOptionsBuilder builder) {
    builder.storeBytes(type, pictureData);
  }

  @Override
  public Swatch getStyleConfig() {
    return null;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them, because a Parcel is read
   * sequentially; a change to one method must be mirrored in the other.
   */
  public PictureFrame(Parcel in) {
    this.type = in.readInt();
    this.mimeType = in.readString();
    this.description = in.readString();
    this.width = in.readInt();
    this.height = in.readInt();
    this.depth = in.readInt();
    this.colors = in.readInt();
    this.pictureData = in.createByteArray();
  }
}
