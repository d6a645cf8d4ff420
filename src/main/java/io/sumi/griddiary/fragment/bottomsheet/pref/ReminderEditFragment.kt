/*
 * Edits one reminder's time, title and cover photo, or only the default daily time when the item
 * id is -1. onViewCreated loads the reminder in the background and then posts back to the view to
 * fill it through showReminder. The save button reads the picker and the title on the main thread.
 * It then either writes the default time as JSON to a string preference, or copies any picked
 * photo into reminder_covers and saves the reminder through the registry in the background. Photos
 * come back through onActivityResult under request code 1111, and the first one is held in
 * photoUri until the next save.
 */
package io.sumi.griddiary.fragment.bottomsheet.pref

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import io.sumi.griddiary.ActivityUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.ReminderScheduler
import io.sumi.griddiary.StringPreference
import io.sumi.griddiary.database.entity.Reminder
import io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment
import io.sumi.griddiary.makeGone
import io.sumi.griddiary2.R
import java.io.File
import java.sql.Time
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderEditFragment : BaseBottomSheetFragment() {

    interface OnReminderChangedListener {
        fun onReminderChanged()
    }

    var listener: OnReminderChangedListener? = null

    var reminder: Reminder? = null
    var photoUri: Uri? = null

    /**
     * Read lazily on first use, so arguments must be set before then, as newInstance does; a
     * missing bundle throws here.
     */
    private val itemId: Int by lazy { arguments!!.getInt(ARG_ITEM) }

    override fun getSheetContentView(): View {
        return requireView().findViewById(R.id.sheetContainer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host activity that implements the interface replaces any listener set from outside;
        // otherwise the field keeps its current value.
        if (context is OnReminderChangedListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_reminder_edit, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        val context = context
        // Cancelled picks and a sheet no longer attached are ignored, so photoUri keeps its
        // previous value.
        if (context == null || resultCode != Activity.RESULT_OK) {
            return
        }
        if (1111 == requestCode) {
            val pickedList = arrayListOf<Uri>()
            if (intent != null) {
                // A multi-select result arrives as clipData, and a single pick arrives as data;
                // the code reads one or the other, never both.
                val clipData = intent.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        pickedList.add(clipData.getItemAt(i).uri)
                    }
                } else {
                    intent.data?.let { pickedList.add(it) }
                }
            }
            // Copy the picked images into the photo_caches folder and preview the first one
            val list = pickedList.mapNotNull {
                // mapNotNull drops URIs whose copy fails, so if the first of two copies fails, the
                // second becomes the preview.
                ActivityUtils.copyUriToFile(context, it, "photo_caches")?.toUri()
            }
            // Only the first copy is previewed and kept, though every pick is copied into the
            // cache folder.
            list.firstOrNull()?.let {
                photoUri = it
                val iv = requireView().findViewById<ImageView>(R.id.reminderPhoto)
                Glide.with(iv)
                    .load(it)
                    .centerCrop()
                    .into(iv)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = requireView().findViewById<LinearLayout>(R.id.sheetContainer)
        setFullHeight(container)

        GlobalScope.launch {
            // With -1 the scheduler supplies the default reminder; any other id is looked up in
            // the registry and may come back null.
            reminder = if (itemId == -1) {
                ReminderScheduler.defaultReminder()
            } else {
                GridDiaryApp.instance.roomDatabase.registry().findById(
                    itemId
                )
            }
            // The lookup runs off the main thread, so view work is posted back to it; a null
            // result leaves the layout's own values and only retitles the sheet as an add.
            view.post {
                reminder?.let { showReminder(it) } ?: run {
                    requireView().findViewById<TextView>(R.id.topTitle).text = getString(R.string.reminder_add)
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.buttonClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<ImageButton>(R.id.buttonSave).setOnClickListener {
            // The default path stores only the time, as JSON under a fixed preference key, and
            // notifies the listener at once, before the sheet is dismissed.
            if (itemId == -1) {

                StringPreference(it.context, "diary.reminder.default.time")
                    .write(Gson().toJson(pickedTime()))
                listener?.let { l -> l.onReminderChanged() }
            } else {
                // The sheet is read before it closes: the save below can run after dismiss.
                val pickedTitle = requireView().findViewById<AppCompatEditText>(R.id.titleEdit).text.toString()
                val picked = pickedTime()
                val sheetContext = requireContext()
                GlobalScope.launch {
                    // For an existing reminder the new cover is copied first; the old file is
                    // deleted and the path replaced only when that copy succeeds, so a failed copy
                    // keeps the old cover.
                    val rm = reminder?.apply {
                        time = picked
                        title = pickedTitle
                        photoUri?.let {
                            val file = ActivityUtils.copyUriToFile(sheetContext, it, "reminder_covers")
                            if (file != null) {
                                photoPath?.let { path ->
                                    if (ActivityUtils.isFilePath(path)) {
                                        File(path).delete()
                                    }
                                }
                                photoPath = file.absolutePath
                            }
                        }
                    } ?: Reminder().apply {
                        // A reminder with no match in the registry is created enabled, and it has
                        // a null photo path when no photo was picked or the copy failed.
                        title = pickedTitle
                        time = picked
                        enabled = true
                        photoPath = photoUri?.let { uri -> ActivityUtils.copyUriToFile(sheetContext, uri, "reminder_covers")?.absolutePath } }
                    (GridDiaryApp.instance.roomDatabase.registry()).save(
                        rm
                    )
                    // The list and the next alarm follow the saved reminder, as the daily one's do.
                    withContext(Dispatchers.Main) { listener?.onReminderChanged() }
                }
            }
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.reminderPhoto)
            .setOnClickListener(PhotoPickClickListener(requireView().findViewById<ImageView>(R.id.reminderPhoto), this))
    }

    fun showReminder(reminder: Reminder) {

        // A reminder with id -1 shows only its time: the title field and the photo area are
        // hidden.
        if (reminder.id == -1) {
            requireView().findViewById<AppCompatEditText>(R.id.titleEdit).makeGone()
            requireView().findViewById<ConstraintLayout>(R.id.reminderArea).makeGone()
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.titleEdit).setText(reminder.title)
        }

        // TimePicker's hour and minute properties exist from API 23; older devices use currentHour
        // and currentMinute, and both read from the reminder's Time in 24-hour form.
        if (SDK_INT >= VERSION_CODES.M) {
            requireView().findViewById<TimePicker>(R.id.timePicker).hour = reminder.time.hours
        } else {
            requireView().findViewById<TimePicker>(R.id.timePicker).currentHour = reminder.time.hours
        }
        if (SDK_INT >= VERSION_CODES.M) {
            requireView().findViewById<TimePicker>(R.id.timePicker).minute = reminder.time.minutes
        } else {
            requireView().findViewById<TimePicker>(R.id.timePicker).currentMinute = reminder.time.minutes
        }

        reminder.photoPath?.let { path ->
            val uri = if (ActivityUtils.isFilePath(path)) {
                File(path).toUri()
            } else {
                Uri.parse(path)
            }
            val iv = requireView().findViewById<ImageView>(R.id.reminderPhoto)
            Glide.with(iv.context)
                .load(uri)
                .placeholder(R.drawable.gp_premium_member)
                .centerCrop()
                .into(iv)
        }
    }

    /**
     * Seconds are always zero, so a picker at 7:30 yields Time(7, 30, 0), shown as 07:30:00.
     */
    fun pickedTime(): Time {
        val hour: Int
        if (SDK_INT >= VERSION_CODES.M) {
            hour = requireView().findViewById<TimePicker>(R.id.timePicker).hour
        } else {
            hour = requireView().findViewById<TimePicker>(R.id.timePicker).currentHour
        }
        val minute: Int
        if (SDK_INT >= VERSION_CODES.M) {
            minute = requireView().findViewById<TimePicker>(R.id.timePicker).minute
        } else {
            minute = requireView().findViewById<TimePicker>(R.id.timePicker).currentMinute
        }
        return Time(hour, minute, 0)
    }

    companion object {
        fun newInstance(reminder: Reminder?): ReminderEditFragment {
            val bundle = Bundle().apply {
                // A null reminder stores id 0, not -1, so only an id of -1 taken from a reminder
                // leads to the default path.
                putInt(ARG_ITEM, reminder?.id ?: 0)
            }
            val fragment = ReminderEditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

/**
 * The bundle key shared by newInstance, which writes it, and itemId, which reads it.
 */
const val ARG_ITEM = "extras.item"
