package io.sumi.griddiary.fragment.entry

import io.sumi.griddiary.ResultConsumer

/**
 * Discards save errors, so a failed save is not reported.
 */
object ErrorConsumer : ResultConsumer<Throwable> {
  override fun accept(throwable: Throwable) {}
}
