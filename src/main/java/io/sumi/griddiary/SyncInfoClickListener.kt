/*
 * A click handler for the sync info screen that runs one of several actions, picked by the integer
 * given at construction. Codes 0 and 1 open bottom sheets, 2 asks for confirmation before deleting
 * server data, 3 runs the sync actions, 4 opens the server status page in WebActivity, 5 opens the
 * Intercom messenger, and any other value opens the sync help page. Most branches first read
 * host.syncActions.value so the lazy sync actions exist before the action runs. The two web
 * branches share one pattern: look up a dictionary item from the app config, take its text as the
 * URL, then start WebActivity.
 */
package io.sumi.griddiary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog

import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.activity.WebActivity
import io.sumi.griddiary.api.types.RemoteDictionaryItem
import io.sumi.griddiary2.R
import io.sumi.gridkit.activity.SyncInfoActivity
import io.sumi.gridkit.auth.types.Login

/**
 * host and activity are both SyncInfoActivity: host supplies syncActions, while activity supplies
 * the fragment manager, strings and the context used to start activities.
 */
class SyncInfoClickListener(val host: SyncInfoActivity, val activity: SyncInfoActivity, val action: Int) : View.OnClickListener {

   override fun onClick(view: View) {
      // The URL stays empty whenever the config item or its text is null, so WebActivity is still
      // started, but with an empty URL.
      var url = ""
      when (this.action) {
         0 -> {
            // Resolves the activity's lazily created sync actions.
            host.syncActions.value
            val dialog = SyncSheetDialog()
            dialog.showDialog(activity.supportFragmentManager, dialog.tag)
         }
         1 -> {
            host.syncActions.value
            // The encryption key sheet: it shows the stored password and its QR code.
            val dialog = CryptoGenerationSheet()
            dialog.arguments = Bundle()
            dialog.show(activity.supportFragmentManager, dialog.tag)
         }
         2 -> {
            val context = view.context
            // Nothing is deleted here; only the positive button hands over to
            // SyncInfoDialogListener with code 2, and cancel just dismisses the dialog.
            AlertDialog.Builder(context).setTitle(R.string.title_alert_confirm)
               .setMessage(R.string.sync_delete_server_data_desc)
               .setPositiveButton(R.string.sync_delete_server_data_title, SyncInfoDialogListener(host, activity, 2))
               .setNegativeButton(android.R.string.cancel, DialogClickListeners.cancel).show()
         }
         // This branch uses the lazy value rather than only resolving it: the value is cast to
         // SyncActions, which throws ClassCastException if it holds another type.
         3 -> {
            (host.syncActions.value as SyncActions).run(activity)
         }
         4 -> {
            host.syncActions.value
            val dataBasic: Login.DataBasic? = SessionHolder2.currentUser
            // The status item depends on the account: a signed-in user with isCouchDB reads
            // syncServerV2Status, and anyone else, including no signed-in user, reads
            // syncServerStatus.
            val status: RemoteDictionaryItem?
            if (dataBasic != null && dataBasic.isCouchDB) {
               status = AppDatabaseHolder.config().syncServerV2Status
            } else {
               status = AppDatabaseHolder.config().syncServerStatus
            }

            if (status != null) {
               val text: String? = DictionaryItems.textOf(status)
               if (text != null) {
                  url = text
               }
            }

            val title: String = activity.getString(R.string.sync_server_status)
            val intent = Intent(activity, WebActivity::class.java)
            // The help branch below sends the same two extra keys, so both pages open in
            // WebActivity the same way.
            intent.putExtra("extras.url", url)
            intent.putExtra("extras.title", title)
            activity.startActivity(intent)
         }
         5 -> {
            host.syncActions.value
            Intercom.client().present()
         }
         else -> {
            host.syncActions.value
            // Any action code outside 0 to 5 ends here, e.g. 6 or -1.
            val syncHelp: RemoteDictionaryItem? = AppDatabaseHolder.config().syncHelp
            if (syncHelp != null) {
               val text: String? = DictionaryItems.textOf(syncHelp)
               if (text != null) {
                  url = text
               }
            }

            val title: String = activity.getString(R.string.data_repair_troubleshooting)
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("extras.url", url)
            intent.putExtra("extras.title", title)
            activity.startActivity(intent)
         }
      }
   }
}
