package io.sumi.griddiary.fragment.entry

import android.widget.Toast
import io.reactivex.functions.Consumer
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary2.R

/**
 * Tells the user that a save failed, and why; over the app, so the notice shows after the page
 * that saved has closed.
 */
object ErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    val app = GridDiaryApp.instance
    Toast.makeText(app, app.getString(R.string.message_save_fail) + ": " + throwable.message, Toast.LENGTH_LONG).show()
  }
}
