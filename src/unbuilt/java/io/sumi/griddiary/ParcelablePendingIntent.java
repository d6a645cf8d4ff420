package io.sumi.griddiary;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** An implementation of a pending intent wrapped to be parcelable. */
public final class ParcelablePendingIntent extends ParcelableBase {

  // The shared creator picks the type to build by this index.
  public static final Parcelable.Creator<ParcelablePendingIntent> CREATOR =
      new StrictModeReflectionFallbackCreator(27);

  public final PendingIntent pendingIntent;

  /** Instantiates a ParcelablePendingIntent wrapping a PendingIntent. */
  public ParcelablePendingIntent(PendingIntent pendingIntent) {
    // The constructor rejects a null intent, so writeToParcel always has a non-null value to
    // write.
    AppDatabaseHolder.requireNonNull(pendingIntent);
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header is opened before the field and closed after it, so the written size covers field
    // 1.
    int size = FeatureUtil.beginHeader(dest, 20293);
    FeatureUtil.writeParcelable(dest, 1, pendingIntent, flags);
    FeatureUtil.endHeader(dest, size);
  }
}
