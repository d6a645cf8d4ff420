/*
 * Watches an EditText of markdown-style lines and keeps formatting and undo state in step with
 * edits. On each change, onTextChanged records which lines the edit touched and where they start,
 * then pushes a snapshot of the whole text onto a bounded history. afterTextChanged reads those
 * pending lines and asks the DialogBehavior to reformat each one on the main thread.
 * toggleSurround and applyLinePrefix edit the selection in place, so their edits pass back through
 * the same watcher. updateButtons mirrors the history position onto the host's undo and redo
 * buttons.
 */
package io.sumi.griddiary

import android.text.Editable
import android.text.TextWatcher
import android.text.method.MovementMethod
import android.widget.EditText
import com.couchbase.lite.Database
import io.sumi.griddiary.activity.GridEditActivity

class LineEditWatcher(
    private val database: Database,
    private val editText: EditText,
    private val editor: DialogBehavior,
) : TextWatcher {
    /**
     * When null, updateButtons does nothing; when set, it must be a GridEditActivity, or the cast
     * in updateButtons fails.
     */
    var activity: EditHost? = null
    /**
     * Start offset of the first line touched by the last change; onTextChanged writes it and
     * afterTextChanged reads it.
     */
    private var pendingOffset = 0
    private var pendingLines: List<String>? = null
    /**
     * When true, the next change skips tracking and history; afterTextChanged clears it and
     * refreshes the whole text instead.
     */
    private var ignoreChanges = false
    /**
     * Full-text snapshots; entry 0 is the oldest and is kept when trimming.
     */
    private val history = ArrayList<String>()
    /**
     * Position of the current snapshot in history; -1 means no snapshot yet.
     */
    var historyIndex = -1

    init {
        // One movement method is created lazily and shared by every watcher.
        if (EditorMovementMethod.instance == null) {
            EditorMovementMethod.instance = EditorMovementMethod()
        }
        editText.movementMethod = EditorMovementMethod.instance as MovementMethod
    }

    private val callback = WatcherCallback(this, 26)
    private var listener: Closeable2 = callback

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        if (ignoreChanges) {
            return
        }
        val textString = s.toString()
        val affectedLines = ArrayList<String>()
        var offset = 0
        val lines = MarkdownPatterns.splitLines(s)
        pendingOffset = 0
        pendingLines = null
        var offsetSet = false
        // Remember the lines touched by this change so afterTextChanged can reformat them
        for (line in lines) {
            // Each line counts one extra character for its newline. Example: lines "ab","cd",
            // start 4, count 0: offset 3 is below 4, then 6 gives pendingOffset 3, adds "cd", and
            // stops since 6 > 4.
            offset += line.length + 1
            if (offset >= start) {
                if (!offsetSet) {
                    pendingOffset = offset - (line.length + 1)
                    offsetSet = true
                }
                affectedLines.add(line)
                if (offset > start + count) {
                    break
                }
            }
        }
        pendingLines = affectedLines

        // A snapshot is added only when the text differs from the current entry.
        if (historyIndex < 0 || textString != history[historyIndex]) {
            // After an undo, the entries past the current index are dropped, so a new edit
            // discards the redo branch.
            if (historyIndex != -1 && historyIndex < history.size - 1) {
                val rollback = historyIndex + 1
                val list = history.take(rollback)
                history.clear()
                history.addAll(list)
            }
            history.add(s.toString())
            // Keep the undo history bounded, always retaining the first entry
            if (history.size > 15) {
                history.removeAt(1)
            }
            historyIndex = history.size - 1
            updateButtons()
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (ignoreChanges) {
            ignoreChanges = false
            refreshText()
            return
        }
        // Offsets advance line by line in the same way as in onTextChanged, so each formatLine
        // call gets its line's start.
        var offset = pendingOffset
        for (line in pendingLines ?: emptyList()) {
            editor
                .formatLine(database, editText, editText.text, line, offset, listener)
                .subscribeOn(AndroidScheduler.mainThread())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(ActivityResultCallback(listener, 18))
            offset += line.length + 1
        }
    }

    fun refreshText() {
        editor.refreshAll(database, editText, editText.text, listener)
    }

    fun toggleSurround(surroundBy: String) {
        val start = editText.selectionStart
        val end = editText.selectionEnd

        val length = surroundBy.length
        // The markers are removed only when the selection is long enough to hold both and starts
        // and ends with them.
        if (end - start >= length) {
            val prefix = editText.text.subSequence(start, start + length).toString()
            if (prefix == surroundBy) {
                val postfix = editText.text.subSequence(end - length, end).toString()
                if (postfix == surroundBy) {
                    // The end marker is deleted first so the start indices stay valid. Example:
                    // "**a**", start 0, end 5, length 2 leaves "a" selected from 0 to 1.
                    editText.text.delete(end - length, end)
                    editText.text.delete(start, start + length)
                    val newEnd = end - 2 * length
                    editText.setSelection(start, newEnd)
                    return
                }
            }
        }

        editText.text.insert(start, surroundBy)
        // The first insert shifted the text, so the closing marker goes at end + length.
        editText.text.insert(end + length, surroundBy)
        editText.setSelection(start + length, end + length)
    }

    fun applyLinePrefix(prefix: String) {
        val start = editText.selectionStart
        val end = editText.selectionEnd
        val lines = MarkdownPatterns.splitLines(editText.text)
        val lineCount = lines.size
        "start $start end $end line count: $lineCount"

        val isNumbered = LineTerminator.isNumbered(prefix)
        var index = 0
        // Net characters inserted minus removed so far, which maps original line indices onto the
        // current text.
        var bonus = 0
        var numberCount = 0
        for (line in lines) {
            val lineStart = index
            // Only lines overlapping the selection are changed
            if (lineStart < start && index + line.length >= start
                || start <= lineStart && index <= end
            ) {
                "text ${editText.text}"
                "index: $index, bonus: $bonus, line: $line"
                val curPrefix = LineTerminator.getPrefix(line)
                if (curPrefix == null || curPrefix.isEmpty()) {
                    // Numbered prefixes count up from 1 across the changed lines.
                    val makePrefix = if (isNumbered) {
                        numberCount += 1
                        "$numberCount."
                    } else {
                        prefix
                    }
                    val newPrefix = LineTerminator.makePrefix(makePrefix)
                    editText.text.insert(lineStart + bonus, newPrefix)
                    bonus += newPrefix.length
                } else {
                    val replaceStart = index + bonus
                    // Absolute end of the current prefix and its whitespace in the edited text,
                    // used as the replace end.
                    val originalPostfixLength =
                        line.length + index + bonus - line.substring(curPrefix.length)
                            .trim().length

                    val curNumbered = LineTerminator.isNumbered(curPrefix)

                    // The same prefix, or numbered over numbered, toggles the prefix off.
                    if (prefix == curPrefix || curNumbered && isNumbered) {
                        editText.text.replace(lineStart + bonus, originalPostfixLength, "")
                    } else {
                        val makePrefix = if (isNumbered) {
                            numberCount += 1
                            "$numberCount."
                        } else {
                            prefix
                        }
                        val prefix = LineTerminator.makePrefix(makePrefix)
                        editText.text.replace(lineStart + bonus, originalPostfixLength, prefix)
                        bonus += prefix.length
                    }
                    // Removes the length of the old prefix region from bonus.
                    bonus -= originalPostfixLength - replaceStart
                }
                index += line.length + 1
                "text ${editText.text}"
                "end index: $index, bonus: $bonus, line: $line"
            } else {
                // A line past the selection end stops the loop.
                if (index + line.length > end) {
                    break
                }
                index += line.length + 1
            }
        }
    }

    fun updateButtons() {
        val host = activity ?: return
        // Entry 0 is the oldest state, so undo needs an index above 0.
        val canUndo = historyIndex > 0
        val canRedo = historyIndex < history.size - 1

        val formatBar = (host as GridEditActivity).binding.formatBar
        formatBar.undoButton.isEnabled = canUndo
        formatBar.redoButton.isEnabled = canRedo
    }
}
