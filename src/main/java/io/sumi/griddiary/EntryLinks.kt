/*
 * Helpers for sharing entries. getMdLink labels the getUrl link with the slot's formatted date and
 * falls back to the raw id when the entry has no slot.
 */
package io.sumi.griddiary

import android.app.Activity
import android.widget.Toast
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R

/** The entry's link: griddiary2://view-entry?id=... */
fun Entry.getUrl(): String = "griddiary2://view-entry?id=$id"

/** A markdown link to the entry, named by its date. */
fun Entry.getMdLink(): String = "[${slot?.formatted(GridDiaryApp.instance) ?: id}](${getUrl()})"

fun Activity.showCopySuccess() = Toast.makeText(this, R.string.copy_success, Toast.LENGTH_SHORT).show()

fun String.syso() = println(this)
