/*
 * Parcelable value holding one boolean, compared and hashed by that flag, and written as a single
 * field inside an object header.
 */
package io.sumi.griddiary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SwitchState extends ParcelableBase {
  public static final Parcelable.Creator<SwitchState> CREATOR = new TypedParcelCreator(2);

  public final boolean enabled;

  public SwitchState(boolean enabled) {
    this.enabled = enabled;
  }

  @Override public boolean equals(Object o) {
    // Null or any other type gives false; two instances with the same flag are equal.
    if (!(o instanceof SwitchState)) return false;
    SwitchState that = (SwitchState) o;
    return this.enabled == that.enabled;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { enabled });
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be handed to finishObjectHeader once the field is written.
    int start = FeatureUtil.beginObjectHeader(dest, 20293);
    FeatureUtil.writeHeader(dest, 1, 4);
    dest.writeInt(enabled ? 1 : 0);
    FeatureUtil.finishObjectHeader(dest, start);
  }
}
