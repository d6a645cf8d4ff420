/*
 * Shows the backup snapshots and runs backing up, exporting and restoring them. backupManager
 * picks the store from the "backup.cloud" setting. loadSnapshots fills snapshots from that store,
 * and the adapter shows each one from its metadata. A tap opens SnapshotActionsSheet with the
 * row's position, the same index that exportSnapshot and restoreSnapshot take. busy allows one
 * operation at a time: each operation sets it, and done or failed clears it on the UI thread, with
 * done also reloading the list.
 */
package io.sumi.griddiary.activity.data

import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.sumi.griddiary.BackupStore
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.CloudBackupSource
import io.sumi.griddiary.DatabaseBackup
import io.sumi.griddiary.FileSaver
import io.sumi.griddiary.GridBackupJob
import io.sumi.griddiary.JsonFileWriter
import io.sumi.griddiary.PreferenceHolder
import io.sumi.griddiary.ResultListener
import io.sumi.griddiary.SessionHolder2
import io.sumi.griddiary.SnapshotActionsSheet
import io.sumi.griddiary.Tagged
import io.sumi.griddiary.ZipArchiver
import io.sumi.griddiary.activity.LaunchActivity
import io.sumi.griddiary.util.backup.type.Metadata
import io.sumi.griddiary2.R
import org.joda.time.DateTime
import java.io.File

/**
 * The backup snapshots: "Back up now" prepares a copy of the database with its metadata and keeps
 * it as the next snapshot, on this device or in the cloud store (the setting "backup.cloud"); a
 * snapshot's sheet restores it over the database, and the app starts again on it.
 */
class DataSnapshotsActivity : BaseActivity(), Tagged {

    companion object {
        const val REQUEST_CODE = 0
        const val classMarker = 0

        /** Where snapshots are kept: the cloud store when the setting says so, else this device. */
        @JvmStatic
        fun backupManager(): FileSaver =
            if (PreferenceHolder<Boolean>("backup.cloud", 0).get(false)) CloudBackupSource() else BackupStore()
    }

    /** The snapshots shown, newest first: folders on this device or documents in the cloud store. */
    @JvmField
    val snapshots = ArrayList<Any>()
    val items get() = snapshots
    @JvmField
    var busy = false
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_snapshots)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SnapshotAdapter()
        findViewById<View>(R.id.buttonBackup)!!.setOnClickListener { backUp() }
        loadSnapshots()
    }

    private fun loadSnapshots() {
        // Snapshot names are numbers, so sorting by their integer value puts the highest first,
        // for example 10 before 9, where a text sort would not. A name that is not a number counts
        // as -1 and sorts last. A missing folder gives an empty list.
        val found: List<Any> = when (val manager = backupManager()) {
            is CloudBackupSource -> (CloudBackupSource.getRootDir().findFile("snapshots")?.listFiles() ?: emptyArray())
                .sortedByDescending { it.name?.toIntOrNull() ?: -1 }
            else -> (File(BackupStore.userDir(), "snapshots").listFiles() ?: emptyArray())
                .sortedByDescending { it.name.toIntOrNull() ?: -1 }
        }
        snapshots.clear()
        snapshots.addAll(found)
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun readMetadata(snapshot: Any): Metadata? = when (snapshot) {
        is DocumentFile -> CloudBackupSource.readMetadata(snapshot)
        else -> BackupStore().readMetadata(snapshot as File)
    }

    /**
     * Copies the database folder to DatabaseBackup.backupDir with a metadata.json naming its
     * attachment files, then keeps that copy as a snapshot.
     */
    private fun backUp() {
        if (busy) return
        busy = true
        val manager = backupManager()
        val database = DatabaseBackup.getDatabaseFile()
        val backupDir = DatabaseBackup.backupDir
        // Clears whatever an earlier backup left, so the copy holds only the current database.
        backupDir.deleteRecursively()
        database.copyRecursively(backupDir)
        // Only names ending in ".blob" count. A missing attachments folder gives an empty list.
        val attachments = File(backupDir, "attachments").list()?.filter { it.endsWith(".blob") } ?: emptyList()
        // The size is the sum of every file in the copy, measured before metadata.json is written.
        val size = backupDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        val metadata = Metadata(DateTime.now().toString(), size, Build.MODEL, SessionHolder2.currentUser?.id, attachments)
        File(backupDir, "metadata.json").writeText(Gson().toJson(metadata))
        // The job runs on the io scheduler. Both outcomes go back through runOnUiThread because
        // done and failed show toasts and refresh the list.
        GridBackupJob(manager, if (manager is CloudBackupSource) 2 else 0)
            .subscribeOn(Schedulers.io())
            .subscribe({ runOnUiThread { done(R.string.data_export_success) } },
                { error -> runOnUiThread { failed(R.string.data_export_fail, error) } })
    }

    /**
     * Shares the snapshot at pos as a .gdsnapshot zip: the snapshot's folder with the attachment
     * files it names, as the import screen takes it back.
     */
    fun exportSnapshot(pos: Int) {
        if (busy) return
        busy = true
        // The folder is named by today's date, so two exports on the same day use the same path.
        val dir = File(cacheDir, "zips/GridDiary-" + DateTime.now().toString("yyyy-MM-dd"))
        // Deleting the parent "zips" folder removes every earlier export, including one from the
        // same day.
        dir.parentFile!!.deleteRecursively()
        dir.mkdirs()
        // The archive sits beside the folder, not inside it, so zipping the folder cannot include
        // the archive itself.
        val archive = dir.absolutePath + ".gdsnapshot"
        backupManager().write(snapshots[pos], dir, false)
            .andThen(Completable.fromAction { if (!ZipArchiver(dir.absolutePath, archive).zip()) error("Unable to create zip") })
            .subscribeOn(Schedulers.io())
            .subscribe({
                runOnUiThread {
                    JsonFileWriter.shareFile(R.string.app_name, this, archive, "gdsnapshot")
                    done(R.string.data_export_success)
                }
            }, { error -> runOnUiThread { failed(R.string.data_export_fail, error) } })
    }

    /** Replaces the database with the snapshot at pos. */
    fun restoreSnapshot(pos: Int) {
        if (busy) return
        busy = true
        // On success the app restarts, so every screen reads the replaced database.
        DatabaseBackup.restoreDatabase(backupManager(), snapshots[pos], object : ResultListener {
            override fun onSuccess() = runOnUiThread {
                done(R.string.data_import_success)
                LaunchActivity.restartApp(this@DataSnapshotsActivity)
            }
            override fun onError(error: Throwable) = runOnUiThread { failed(R.string.data_import_fail, error) }
        }, null, false)
    }

    private fun done(message: Int) {
        busy = false
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        loadSnapshots()
    }

    private fun failed(message: Int, error: Throwable) {
        busy = false
        // When error.message is null, the toast ends in "null".
        Toast.makeText(this, getString(message) + " " + error.message, Toast.LENGTH_LONG).show()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** A row a snapshot: its date and size, and the device it was taken on; a tap opens its sheet. */
    private inner class SnapshotAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_snapshot, parent, false))

        override fun getItemCount() = snapshots.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val view = holder.itemView
            val title = view.findViewById<TextView>(R.id.title)!!
            val subtitle = view.findViewById<TextView>(R.id.subtitle)!!
            val metadata = readMetadata(snapshots[position])
            if (metadata == null) {
                // A snapshot whose metadata can't be read gets no click listener, so this list
                // can't export or restore it.
                title.text = "Bad snapshot"
                subtitle.text = ""
                view.setOnClickListener(null)
                return
            }
            // creationDate is the string backUp wrote with DateTime.now().toString(), which
            // DateTime.parse reads back.
            val date = DateTime.parse(metadata.creationDate).toString("yyyy-MM-dd HH:mm")
            title.text = date
            subtitle.text = Formatter.formatFileSize(view.context, metadata.fileSize) +
                (metadata.deviceName?.let { " ($it)" } ?: "")
            view.setOnClickListener {
                val sheet = SnapshotActionsSheet()
                sheet.arguments = Bundle().apply {
                    putString("extras.item.title", date)
                    // Only the index into snapshots at bind time goes to the sheet, not the
                    // snapshot itself.
                    putInt("extras.item.pos", position)
                }
                sheet.show(supportFragmentManager, sheet.tag)
            }
        }
    }
}
