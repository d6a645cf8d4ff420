package io.sumi.griddiary.fragment.entry

import io.reactivex.functions.Consumer

/**
 * Discards save errors, so a failed save is not reported.
 */
object ErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {}
}
