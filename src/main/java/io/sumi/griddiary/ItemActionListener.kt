/*
 * Handles clicks for several screens, choosing what to do by itemId and casting value, primaryArg
 * and secondaryArg to whatever types that branch expects. Branch 0 finds a handler method by
 * reflection and stores the Method in primaryArg and its owning Context in secondaryArg, so later
 * clicks skip the search. The other branches open a confirmation dialog, start the journal editor
 * with an optional shared-element transition, or update widget configuration state. Branches 3, 4,
 * 7 and 8 end by passing the clicked view to UiUtils.trackRandomView.
 */
package io.sumi.griddiary

import android.app.ActivityOptions
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.activity.JournalEditActivity
import io.sumi.griddiary.activity.TemplateListActivity
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity
import io.sumi.griddiary.activity.data.DanglingGridListActivity
import io.sumi.griddiary.activity.explore.GridWithTitleActivity
import io.sumi.griddiary.activity.pref.AppearanceActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Template
import io.sumi.griddiary.widget.JournalWidgetConfigureActivity
import io.sumi.griddiary2.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * primaryArg and secondaryArg are mutable because branch 0 overwrites them with its lookup result.
 * Every cast throws ClassCastException if a caller passes arguments of another type for that
 * itemId.
 */
class ItemActionListener(
    val view: View,
    val value: Any?,
    var primaryArg: Any?,
    var secondaryArg: Any?,
    val itemId: Int
) : View.OnClickListener {

    /**
     * Lets callers put the String value after the two arguments; it only reorders them for the
     * primary constructor.
     */
    constructor(view: View, primaryArg: Any?, secondaryArg: Any?, value: String, itemId: Int) : this(view, value, primaryArg, secondaryArg, itemId)

    /**
     * Sets up the reflective case: itemId 0 with both arguments null, so the first click runs the
     * method lookup.
     */
    constructor(view: View, value: String) : this(view, value, null, null, 0)

    override fun onClick(v: View) {
        when (itemId) {
            0 -> {
                // Resolve the android:onClick method on the nearest context that declares it
                if (this.primaryArg as Method? == null) {
                    // The lookup starts at the view's own context and walks outward through
                    // ContextWrapper base contexts until a context declares the method.
                    var context: Context? = this.view.getContext()
                    while (true) {
                        val methodName = this.value as String
                        // Reaching null means no context in the chain had a public
                        // methodName(View) method. The message names the view class and, when the
                        // id is not -1, its resource entry name.
                        if (context == null) {
                            val id = this.view.getId()
                            val idText = if (id == -1) "" else " with id '" + this.view.getContext().getResources().getResourceEntryName(id) + "'"
                            val message = StringBuilder("Could not find method ").append(methodName)
                                .append("(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                .append(this.view.javaClass).append(idText).toString()
                            throw IllegalStateException(message)
                        }
                        try {
                            // Restricted contexts are skipped without being searched. getMethod
                            // finds only public methods, inherited ones included, that take
                            // exactly one View parameter.
                            if (!context.isRestricted) {
                                val method = context.javaClass.getMethod(methodName, View::class.java)
                                if (method != null) {
                                    this.primaryArg = method
                                    this.secondaryArg = context
                                    break
                                }
                            }
                        } catch (e: NoSuchMethodException) {
                            // Keep looking in the base context
                        }
                        // A context that is not a ContextWrapper ends the chain, so the next pass
                        // throws.
                        context = if (context is ContextWrapper) context.getBaseContext() else null
                    }
                }
                // Calls the method on the stored context with the clicked view v.
                // IllegalAccessException and InvocationTargetException are rethrown as
                // IllegalStateException with the original as the cause.
                try {
                    (this.primaryArg as Method).invoke(this.secondaryArg as Context, v)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException("Could not execute non-public method for android:onClick", e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException("Could not execute method for android:onClick", e)
                }
            }
            3 -> {
                // value must be an Entry. The dialog appears only when its journal cannot be
                // resolved or QueryBuilder.checkAccess fails for this context. The delete listener
                // gets primaryArg as a Grid and secondaryArg as a DanglingAttachmentListActivity.
                val entry = this.value as Entry
                val journal = JournalLookup.resolve(entry.journal)
                if (journal == null || !QueryBuilder.checkAccess(journal, v.getContext())) {
                    AlertDialog.Builder(v.getContext())
                        .setTitle(R.string.title_alert_confirm)
                        .setMessage(R.string.data_repair_delete_all_desc)
                        .setPositiveButton(R.string.button_delete, DialogClickListener(0, primaryArg as Grid, secondaryArg as DanglingAttachmentListActivity))
                        .setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_2)
                        .show()
                }
                // Runs whether or not the dialog was shown; this.view must be a Button here.
                UiUtils.trackRandomView(this.view as Button)
            }
            4 -> {
                // Always asks before removing a grid from an entry. The confirm listener receives
                // the Entry, the DanglingGridListActivity and value as a String.
                AlertDialog.Builder(v.getContext())
                    .setTitle(R.string.title_alert_confirm)
                    .setMessage(R.string.data_repair_delete_grid_from_entry)
                    .setPositiveButton(R.string.data_repair_delete_grid_from_entry, DialogActionListener(2, primaryArg as Entry, secondaryArg as DanglingGridListActivity, value as String))
                    .setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_4)
                    .show()
                UiUtils.trackRandomView(this.view as Button)
            }
            7 -> {
                val fragment = this.value as JournalSortSheet
                // Nothing opens while the sheet is editing, when the fragment has no activity, or
                // when newIntent returns null. Tracking still runs in each of these cases.
                if (!fragment.isEditing) {
                    val activity = fragment.getActivity()
                    if (activity != null) {
                        val intent = JournalEditActivity.newIntent(activity, (primaryArg as Journal).id)
                        if (intent != null) {
                            // On API 26 and 27 the editor starts without a transition. On other
                            // versions, the cover and title views from the binding are paired with
                            // their transition names so that both animate into the editor.
                            if (arrayOf(Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1).contains(Build.VERSION.SDK_INT)) {
                                fragment.startActivity(intent)
                            } else {
                                val binding = secondaryArg as JournalSortBinding
                                fragment.startActivity(
                                    intent,
                                    (ActivityOptions.makeSceneTransitionAnimation(
                                        activity,
                                        android.util.Pair<View, String>(binding.getCoverView(), fragment.getString(R.string.transition_journal_cover)),
                                        android.util.Pair<View, String>(binding.getTitleView(), fragment.getString(R.string.transition_journal_name))
                                    ) as ActivityOptions).toBundle()
                                )
                            }
                        }
                    }
                }
                // In this branch the view must be a ConstraintLayout.
                UiUtils.trackRandomView(this.view as ConstraintLayout)
            }
            8 -> {
                val journal = this.primaryArg as Journal
                val helper = this.value as JournalWidgetConfigureActivity
                // Stores the chosen journal's id as the widget preference.
                helper.widgetPref = journal.id
                
                // Enables the confirm button, then tells the MultiListAdapter in secondaryArg that
                // its whole data set changed, which rebinds every visible row.
                val binding = helper.binding
                binding.buttonConfirm.setEnabled(true)
                
                (this.secondaryArg as MultiListAdapter).notifyDataSetChanged()
                UiUtils.trackRandomView(this.view)
            }
        }
    }
}
