/*
 * Reads the file via MultiRoleHelper on Dispatcher.Main, deletes it, then posts a runnable
 * carrying the result to the editor view.
 */
package io.sumi.griddiary

import io.sumi.griddiary.activity.JournalEditActivity
import java.io.File

suspend fun exportJournal(activity: JournalEditActivity, file: File, editActivity: JournalEditActivity) {
    val exportedFile: File = MultiRoleHelper.readFile(activity, file, Dispatcher.Main)
    file.delete()
    editActivity.editorView().post(MultiTaskRunnable(6, activity, exportedFile, editActivity))
}
