/*
 * Value type pairing a color with an optional alpha value. The only constructor sets an
 * unspecified color and a null alpha. equals, hashCode and toString all derive from these two
 * fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class RippleConfiguration {
  public final long color;
  public final FloatValue rippleAlpha;

  public RippleConfiguration() {
    this.color = Color.Unspecified;
    this.rippleAlpha = null;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof RippleConfiguration)) return false;

    final RippleConfiguration rippleConfiguration = (RippleConfiguration) other;

    // Colors are compared through Color.isSameColor instead of ==, and alpha through a
    // null-tolerant equality check.
    return Color.isSameColor(this.color, rippleConfiguration.color)
        && Intrinsics.areEqual(this.rippleAlpha, rippleConfiguration.rippleAlpha);
  }

  @Override
  public int hashCode() {
    int result = LongHashes.hash(color);
    // A null alpha contributes 0, which agrees with equals treating two null alphas as equal.
    result = 31 * result + (rippleAlpha != null ? rippleAlpha.hashCode() : 0);

    return result;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder("RippleConfiguration(color=");

    HashUtils.appendField(color, ", rippleAlpha=", builder);
    builder.append(rippleAlpha);
    builder.append(')');

    return builder.toString();
  }
}
