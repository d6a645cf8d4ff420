/*
 * Immutable key of a category string and a reason string; equals compares both fields
 * null-tolerantly and hashCode hashes the same pair, so equal keys share a hash and work as map
 * keys.
 */
package io.sentry.clientreport;

import java.util.Arrays;

public final class new_ {
  public final String category;
  public final String reason;

  public new_(String category, String reason) {
    this.category = category;
    this.reason = reason;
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
    return io.sentry.util.Objects.equals(category, that.category)
        && io.sentry.util.Objects.equals(reason, that.reason);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {category, reason});
  }
}
