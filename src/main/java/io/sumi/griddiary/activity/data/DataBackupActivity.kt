package io.sumi.griddiary.activity.data

import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.rxjava3.core.Observable
import io.sumi.griddiary.Analytics
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.DataBackupRunnable
import io.sumi.griddiary.DataImportContinuation
import io.sumi.griddiary.DiaryEntryImporter
import io.sumi.griddiary.DialogAction
import io.sumi.griddiary.ErrorCallback
import io.sumi.griddiary.FiveMinEntryText
import io.sumi.griddiary.ImportFiles
import io.sumi.griddiary.JournalDocuments
import io.sumi.griddiary.JournalImportTask
import io.sumi.griddiary.PatternHolder
import io.sumi.griddiary.RevisionSaver
import io.sumi.griddiary.SessionHolder2
import io.sumi.griddiary.SlotCallback
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment
import io.sumi.griddiary.util.data.fivemin.type.FiveMinJSON
import io.sumi.griddiary.util.data.gdjson2.type.GDJson2
import io.sumi.griddiary2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import java.io.File

/**
 * Imports data: "Import" picks a file (a .gdjson2 or .gdcomp export, a version 1 export, a Five
 * Minute Journal or Day One export, a shared .gdsnapshot), DataImportContinuation unpacks it and
 * tells the formats apart, and the matching importer adds it to the database.
 */
class DataBackupActivity : BaseActivity(), ErrorCallback {

    companion object {
        const val REQUEST_CODE = 1
        const val backupFlag = 0
        const val backupState = 0
        const val currentMode = 0

        private fun run(imports: List<DiaryEntryImporter>): List<String> =
            Observable.merge(imports).toList().blockingGet()

        /** Tag and template uuids become new documents; each journal gets its entries. */
        @JvmStatic
        fun importGdJson2(activity: DataBackupActivity, json: GDJson2) {
            val database = activity.app().database
            val owner = SessionHolder2.currentUser?.id ?: "demo.owner"
            val tags = HashMap<String, String>()
            json.tags?.forEach { tag ->
                val document = database.createDocument()
                val revision = document.createRevision()
                revision.properties.putAll(mapOf("type" to "Tag", "owner" to owner, "title" to tag.title,
                    "createdAt" to tag.createdAt, "updatedAt" to tag.updatedAt))
                revision.save()
                tags[tag.uuid] = document.id
            }
            val templates = HashMap<String, String>()
            val templateList = json.templates.orEmpty()
            val templateIds = run(templateList.map { template ->
                DiaryEntryImporter(template.grids.size, SlotCallback(template, 0), template.tags.orEmpty().mapNotNull { tags[it] },
                    template.stickers.orEmpty(), null, null, template.title ?: "", null, 0)
            })
            templateList.forEachIndexed { i, template -> templates[template.uuid] = templateIds[i] }
            // Each journal is imported by its task, the journals at once.
            val journals = json.journals.orEmpty().map { JournalImportTask(activity, it, tags, templates) }
            Observable.merge(journals).toList().blockingGet()
            // The grids' links to entries and grids name the export's uuids: each is pointed at the document imported for it.
            val ids = HashMap<String, String>()
            journals.forEach { ids.putAll(it.newIds) }
            for (document in ids.values.mapNotNull { database.getExistingDocument(it) }) {
                val grid = Grid.fromRow(document.properties)
                val linked = PatternHolder.pattern.replace(grid.content) { link -> ids.entries.fold(link.value) { text, (old, new) -> text.replace(old, new) } }
                if (linked == grid.content) continue
                RevisionSaver(document.createRevision(), mapOf<String, Any>("content" to linked)).save(null)
            }
            activity.onComplete()
        }

        /** One journal; each day a day entry, each question a grid with its answer, the day's photos in the first. */
        @JvmStatic
        fun importFiveMinute(activity: DataBackupActivity, json: FiveMinJSON) {
            val journal = JournalDocuments.create(activity.getString(R.string.data_import_five_minute), listOf(0), null, null)
            run(json.records.orEmpty().map { record ->
                val date = LocalDate.parse(record.date)
                val answers = record.answers.orEmpty()
                DiaryEntryImporter(answers.size, FiveMinEntryText(record, ArrayList(answers.values), ArrayList(answers.keys)),
                    emptyList<String>(), emptyList<String>(), journal, Entry.DaySlot(date.dayOfMonth, date.monthOfYear, date.year),
                    null, null, 0)
            })
            activity.onComplete()
        }

        /** The failure alert, or the given one. */
        @JvmStatic
        fun showResultDialog(activity: DataBackupActivity, action: DialogAction?, extra: Any?, mask: Int) {
            activity.runOnUiThread {
                activity.dismissProgress()
                val alert = ButtonAlertFragment.Companion(null).newInstance(action?.action ?: "action.fail",
                    action?.title ?: activity.getString(R.string.data_import_fail),
                    action?.message ?: activity.getString(R.string.data_import_fail_message),
                    action?.button ?: activity.getString(android.R.string.ok), null, null)
                alert.show(activity.supportFragmentManager, alert.tag)
            }
        }
    }

    /** The folder an imported archive is unpacked in. */
    @JvmField
    val backupDir: Lazy<File> = lazy { ImportFiles.importsDir() }

    @JvmField
    var importing = false

    private fun app() = io.sumi.griddiary.GridDiaryApp.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_backup)
        findViewById<View>(R.id.buttonImport)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), REQUEST_CODE)
        }
        findViewById<View>(R.id.buttonSnapshots)!!.setOnClickListener {
            startActivity(Intent(this, DataSnapshotsActivity::class.java))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            importing = true
            @Suppress("UNCHECKED_CAST")
            val block = DataImportContinuation(data, this, this, null) as suspend CoroutineScope.() -> Unit
            CoroutineScope(Dispatchers.IO).launch(block = block)
        }
    }

    fun dismissProgress() {
        importing = false
    }

    override fun onComplete() {
        runOnUiThread(DataBackupRunnable(this, this, 0))
    }

    override fun onError(error: Throwable) {
        Analytics.INSTANCE.logError("DATA_IMPORT_FAIL", error)
        runOnUiThread(DataBackupRunnable(this, this, 1))
    }

    /** "Done" on an import's success alert ("action.main") goes to the main screen, opened again on the data. */
    override fun onButtonAlertCallback(alertId: Int, action: String, data: Any?) {
        super.onButtonAlertCallback(alertId, action, data)
        if (action == "action.main") LaunchActivity.restartApp(this)
    }

    override fun onSizeChanged(x: Int, y: Int) {
    }
}
