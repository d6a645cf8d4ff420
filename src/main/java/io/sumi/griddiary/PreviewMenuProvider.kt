/*
 * Builds and handles the options menu for an entry preview fragment. onPrepareMenu sets the
 * previous/next icons to enabled or disabled from the pager position, and hides Expand outside
 * MainActivity. onMenuItemSelected reads the current entry from the fragment or the database, then
 * pages, opens the edit, overview, export, move or copy screens, copies text to the clipboard, or
 * posts an event. The provider keeps no state of its own: every decision reads the fragment at
 * call time. When the fragment is not in display mode, the two arrow buttons swap directions, so
 * the icon and click logic must stay mirrored together.
 */
package io.sumi.griddiary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.bottomsheet.entry.SharePreviewFragment
import io.sumi.griddiary.fragment.entry.EntryPreviewFragment
import io.sumi.griddiary.types.PreviewExportType
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus

class PreviewMenuProvider(val fragment: EntryPreviewFragment) : MenuProvider {

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_entry_preview, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // In display mode actionPrev moves back and is enabled past page 0; otherwise it moves
        // forward and is enabled only when a next page exists. Example: not in display mode, at
        // item 0 with a following page, actionPrev shows enabled and actionNext shows disabled.
        val prevCond = if (fragment.isDisplayMode())
            fragment.pager.currentItem > 0
        else
            fragment.hasNextPage()

        val prevIcon = if (prevCond) {
            R.drawable.ic_diary_previous_enable_main
        } else {
            R.drawable.ic_diary_previous_disable_main
        }
        menu.findItem(R.id.actionPrev).setIcon(prevIcon)

        // Mirror of prevCond. It must match the id swap in onMenuItemSelected so an enabled icon
        // always triggers a possible move.
        val nextCond = if (fragment.isDisplayMode())
            fragment.hasNextPage()
        else
            fragment.pager.currentItem > 0

        val nextIcon = if (nextCond) {
            R.drawable.ic_diary_next_enable_main
        } else {
            R.drawable.ic_diary_next_disable_main
        }
        "nextCond: $nextCond isDisplay: ${fragment.isDisplayMode()}".syso()
        menu.findItem(R.id.actionNext).setIcon(nextIcon)

        // Expand is shown only when the preview is hosted by MainActivity.
        menu.findItem(R.id.actionExpand).isVisible = fragment.activity is MainActivity
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val isDisplay = fragment.isDisplayMode()
        // Maps the visible buttons to directions: outside display mode actionNext pages back and
        // actionPrev pages forward.
        val prev = if (isDisplay) {
            R.id.actionPrev
        } else {
            R.id.actionNext
        }

        val next = if (fragment.isDisplayMode()) {
            R.id.actionNext
        } else {
            R.id.actionPrev
        }

        // The analytics event is sent only inside MainActivity and only for non-paging items,
        // before the activity null check below.
        if (fragment.activity is MainActivity
            && !arrayOf(prev, next).contains(menuItem.itemId)) {
            AnalyticsEventType.BUTTON.send()
        }

        // A detached fragment stops every action here, but analytics may already have been sent.
        val activity = fragment.activity ?: return false

        // Every path returns false, handled items included, so the selection is not reported as
        // consumed.
        when (menuItem.itemId) {
            prev -> {
                // Both paging branches re-check the bounds, since the icon state may be stale.
                if (fragment.pager.currentItem > 0) {
                    fragment.pager.setCurrentItem(fragment.pager.currentItem - 1, true)
                }
            }
            next -> {
                if (fragment.hasNextPage()) {
                    fragment.pager.setCurrentItem(fragment.pager.currentItem + 1, true)
                }
            }
            R.id.actionEdit -> {
                val ids = fragment.entryIds
                if (ids.isEmpty()) return false
                // The pager position is used directly as the index into entryIds.
                val entry = ids[fragment.pager.currentItem]
                val doc = GridDiaryApp.getDatabase().getExistingDocument(entry) ?: return false
                val backupEntry = Entry.fromRow(doc.properties)
                val requestCode = EntryEditActivity.editRequestCode
                val context = fragment.requireContext()
                // The inline return on a null journal leaves the whole method without starting
                // anything, and a null intent is skipped quietly.
                val intent = EntryEditIntentFactory.createIntent(
                    context,
                    backupEntry.journal ?: return false,
                    backupEntry.slot,
                )
                intent?.let { fragment.startActivity(it) }
            }

            R.id.actionEntryOverview -> {
                val id = fragment.getCurrentEntryId()
                val dialog = EntryOverviewDialog()
                val args = Bundle()

                // Without a current id, the dialog still opens with an empty bundle.
                id?.let {
                    args.putString(
                        "extras.item.id",
                        it
                    )
                }
                dialog.arguments = args

                dialog.show(fragment.childFragmentManager, dialog.tag)
            }

            R.id.actionShareImage -> {
                showExportDialog(PreviewExportType.IMAGE)
            }

            R.id.actionShareText -> {
                showExportDialog(PreviewExportType.TEXT)
            }

            R.id.actionShareMD -> {
                showExportDialog(PreviewExportType.MD)
            }

            R.id.actionSharePDF -> {
                showExportDialog(PreviewExportType.PDF)
            }

            R.id.actionShareEvernote -> {
                val doc =
                    GridDiaryApp.getDatabase().getExistingDocument(fragment.getCurrentEntryId())
                if (doc != null) {
                    val entry = Entry.fromRow(doc.properties)
                    try {
                        // runOnUiThread runs the task at once when called on the UI thread, as
                        // here. Any Throwable from this call or from the task therefore falls into
                        // the catch and shows the notice.
                        PdfExport.markdownWithImages(activity, "- - -")
                        activity.runOnUiThread(
                            ExportPostTask(
                                23,
                                activity,
                                entry
                            )
                        )
                    } catch (ignored: Throwable) {
                        NoticeDialog
                            .newInstance(activity)
                            .apply {
                                message = "Not support on old device!"
                            }.showError()
                    }
                }
            }

            R.id.actionMoveTo -> {
                val doc =
                    GridDiaryApp.getDatabase().getExistingDocument(fragment.getCurrentEntryId())
                if (doc != null) {
                    val entry = Entry.fromRow(doc.properties)
                    // The final flag is false for move and true for the copy branch below. Both
                    // read the same database document.
                    NavigationKt.showEntryMoveOverview(activity, entry, false)
                }
            }

            R.id.actionCopyTo -> {
                val doc =
                    GridDiaryApp.getDatabase().getExistingDocument(fragment.getCurrentEntryId())
                if (doc != null) {
                    val entry = Entry.fromRow(doc.properties)
                    NavigationKt.showEntryMoveOverview(activity, entry, true)
                }
            }

            R.id.actionCopyEntryID -> {
                // Copies the displayed entry's id. A null id skips both the clipboard write and
                // the success notice.
                val entryId = fragment.getDisplayedEntryId()
                if (entryId != null) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("sumi", entryId)
                    clipboard.setPrimaryClip(clip)

                    fragment.activity?.showCopySuccess()
                }
            }

            R.id.actionCopyEntryURL -> {
                // A missing entry returns false before touching the clipboard. The Markdown-link
                // branch below follows the same pattern.
                val entry = fragment.getCurrentEntry() ?: return false
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("sumi", entry.getUrl())
                clipboard.setPrimaryClip(clip)
                fragment.activity?.showCopySuccess()
            }

            R.id.actionCopyMarkdownLink -> {
                val entry = fragment.getCurrentEntry() ?: return false
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("sumi", entry.getMdLink())
                clipboard.setPrimaryClip(clip)
                fragment.activity?.showCopySuccess()
            }

            R.id.actionExpand -> {
                // Only posts to the default EventBus. Whatever handles EntryShareEvent does the
                // expanding.
                EventBus.getDefault().post(EntryShareEvent())
            }
        }
        return false
    }

    private fun showExportDialog(previewType: PreviewExportType) {
        val entryId = fragment.getCurrentEntryId()
        val gridId = fragment.getCurrentGridId()
        val dialog = SharePreviewFragment()
        val args = Bundle()
        // The entry id is put even when null, while the grid id is added only when present.
        args.putString("entry.id", entryId)
        if (gridId != null) {
            args.putString("grid.id", gridId)
        }
        // The type is passed by ordinal, so the reader must decode it from the same enum order.
        // Reordering PreviewExportType changes which export opens.
        args.putInt("preview.type", previewType.ordinal)
        dialog.arguments = args
        dialog.show(fragment.childFragmentManager, dialog.tag)
    }
}
