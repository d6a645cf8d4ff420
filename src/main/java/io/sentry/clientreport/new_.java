package io.sentry.clientreport;

import java.util.Arrays;

/**
 * Key made of a category and a reason; both take part in equality.
 */
public final class new_ {
  public final String if__2;
  public final String for__2;

  public new_(String category, String reason) {
    this.if__2 = category;
    this.for__2 = reason;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof new_)) {
      return false;
    }
    new_ that = (new_) o;
    return io.sentry.util.Objects.equals(if__2, that.if__2)
        && io.sentry.util.Objects.equals(for__2, that.for__2);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode accepts null elements and hashes the same two fields equals compares, so
    // equal instances hash alike.
    return Arrays.hashCode(new Object[] {if__2, for__2});
  }
}
