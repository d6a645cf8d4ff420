/*
 * Turns a tap on one preferences row into navigation: the action number picked at construction
 * chooses the branch, each branch opens a settings screen of the app or the platform, and
 * afterwards the view given at construction is tracked.
 */
package io.sumi.griddiary

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import io.sumi.griddiary.activity.pref.AppearanceActivity
import io.sumi.griddiary.activity.pref.EditorStyleActivity
import io.sumi.griddiary.activity.pref.GridLayoutSettingActivity
import io.sumi.griddiary.activity.pref.PreferencesActivity
import io.sumi.griddiary.activity.pref.ReminderSettingActivity
import io.sumi.griddiary2.R
import io.sumi.gridkit.activity.PasscodePrefActivity

/**
 * Action 0 is notification policy access, 1 appearance, 2 passcode, 3 reminders, 4 editor style, 5
 * grid layout; any other number opens the platform language screen.
 */
class PreferencesActivityClickListener(
    private val view: View,
    private val activity: PreferencesActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * The constructor's view is tracked below; inside the branches, view means the clicked view.
     */
    override fun onClick(view: View) = this.view.let {
        when (action) {
            0 -> {
                // Built before the check so the direct path and the dialog's OK start the same
                // intent.
                val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                val mNotificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // With access already granted the settings screen opens at once; otherwise a
                // dialog explains first and only OK opens it, while cancel does nothing.
                if (mNotificationManager.isNotificationPolicyAccessGranted) {
                    activity.startActivity(intent)
                } else {
                    AlertDialog.Builder(view.context)
                        .setTitle(R.string.pref_grant_notification_button)
                        .setMessage(R.string.pref_grant_notification_desc)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            activity.startActivity(intent)
                        }
                        .setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { _, _ -> })
                        .show()
                }
            }
            1 -> activity.startActivity(Intent(activity, AppearanceActivity::class.java))
            2 -> {
                val tryAgainDialog = TaskScheduler(view.context, FontType.PASSCODE, null)
                // The passcode screen opens only through the premium lock callback.
                tryAgainDialog.showPremiumLock {
                    activity.startActivity(Intent(activity, PasscodePrefActivity::class.java))
                }
            }
            // Branches 3 to 5 take the clicked view's context for the intent, while the activity
            // starts it.
            3 -> activity.startActivity(Intent(view.context, ReminderSettingActivity::class.java))
            4 -> activity.startActivity(Intent(view.context, EditorStyleActivity::class.java))
            5 -> activity.startActivity(Intent(view.context, GridLayoutSettingActivity::class.java))
            else -> {
                // The package URI names this app, so the platform opens this app's own language
                // choice rather than the list of apps.
                val intent = Intent(Settings.ACTION_APP_LOCALE_SETTINGS)
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }
        }
        // Tracking runs for every action, even when only a dialog was shown.
        UiUtils.trackRandomView(it)
    }

}
