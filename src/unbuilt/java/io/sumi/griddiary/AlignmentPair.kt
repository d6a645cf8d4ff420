/*
 * Holds a horizontal and a vertical bias and compares them through HorizontalAlign.matches and
 * VerticalAlign.matches rather than by plain equality. toString formats both values through the
 * matching describe calls, and the companion keeps three shared instances.
 */
package io.sumi.griddiary

class AlignmentPair(@JvmField val horizontalBias: Int, @JvmField val verticalBias: Int) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // This is an exact class check, so an instance of a subclass never equals an AlignmentPair.
    if (other?.javaClass != AlignmentPair::class.java) return false

    other as AlignmentPair
    if (!HorizontalAlign.matches(horizontalBias, other.horizontalBias)) return false
    if (!VerticalAlign.matches(verticalBias, other.verticalBias)) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is built from the raw ints with a multiplier of 31; for example, (1, 1) gives 31 *
    // 1 + 1 = 32.
    var result = horizontalBias.hashCode()
    result = 31 * result + verticalBias.hashCode()
    return result
  }

  override fun toString(): String {
    return "Alignment(horizontal=${
      HorizontalAlign.describe(
        horizontalBias
      )
    }, vertical=${VerticalAlign.describe(verticalBias)})"
  }

  companion object {

    @JvmField
    val TopStart: AlignmentPair = AlignmentPair(0, 0)

    @JvmField
    val CenterStart: AlignmentPair = AlignmentPair(0, 1)

    @JvmField
    val Center: AlignmentPair = AlignmentPair(1, 1)
  }
}
