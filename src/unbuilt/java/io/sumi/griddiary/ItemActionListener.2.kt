/*
 * Runs one of several click actions chosen by itemId, each reading value, primaryArg and
 * secondaryArg as different types. The actions store and apply a cover style, forward a sticker
 * click, share an entry's grid attachments, open a grid list, close a dialog and maybe notify a
 * callback, pick or edit a template, or route a title-list label to the matching screen. Any
 * itemId without its own branch takes that last route. The stored view is the one tracked; the
 * clicked view v is used only to anchor the template popup.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.activity.TemplateListActivity
import io.sumi.griddiary.activity.data.DanglingAttachmentListActivity
import io.sumi.griddiary.activity.data.DanglingGridListActivity
import io.sumi.griddiary.activity.explore.GridWithTitleActivity
import io.sumi.griddiary.activity.pref.AppearanceActivity
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Template
import io.sumi.griddiary2.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * itemId picks the behaviour, and value, primaryArg and secondaryArg are cast differently in each
 * branch. A mismatched type throws ClassCastException. Every branch except 0 ends by tracking the
 * clicked view.
 */
class ItemActionListener(
    val view: View,
    val value: Any?,
    var primaryArg: Any?,
    var secondaryArg: Any?,
    val itemId: Int
) : View.OnClickListener {

    /**
     * Argument order differs from the primary constructor: value comes fourth here.
     */
    constructor(view: View, primaryArg: Any?, secondaryArg: Any?, value: String, itemId: Int) : this(view, value, primaryArg, secondaryArg, itemId)

    /**
     * Branch 0: value is the android:onClick method name, resolved on first click.
     */
    constructor(view: View, value: String) : this(view, value, null, null, 0)

    override fun onClick(v: View) {
        when (itemId) {
            1 -> {
                // value must be the chosen CoverStyle; it is marked selected before its ordinal is
                // stored.
                val value = this.value as CoverStyle
                CoverStyle.setSelected(value)
                // The ordinal is what gets stored, so reordering CoverStyle constants changes the
                // meaning of saved values.
                NamedFactory("cover.style").put(value.ordinal.toLong())
                
                for (view in (this.primaryArg as List<View>)) {
                    view.isEnabled = false
                }
                
                // Example: with styles A, B and C and B chosen, list holds A and C, whose views
                // are re-enabled, while the primaryArg views stay disabled.
                val all = CoverStyle.values()
                val list = ArrayList<CoverStyle>()
                for (style in all) {
                    if (style != value) {
                        list.add(style)
                    }
                }
                
                // Every style other than the chosen one has its views re-enabled.
                for (style in list) {
                    // secondaryArg is cast inside the loop, so with a single CoverStyle constant
                    // the list is empty and it is never cast.
                    val activity = this.secondaryArg as AppearanceActivity
                    for (view in activity.viewsFor(style)) {
                        view.isEnabled = true
                    }
                }
                
                // The change event is posted only after the stored value and every view's enabled
                // state are updated.
                EventDispatcher.getDefault().post(CoverStyleChangeEvent())
                UiUtils.trackRandomView(this.view)
            }
            2 -> {
                val fragment = this.value as BaseEntryFragment
                // The sticker click is ignored in read-only mode or when there are empty entries,
                // but the click is still tracked.
                if (!fragment.isReadOnly && !fragment.hasEmptyEntries()) {
                    val stickerBinding = this.primaryArg as ViewBinding2
                    val widget = this.secondaryArg as View
                    GridAdapter.onStickerClick(fragment, stickerBinding, widget, false)
                }
                UiUtils.trackRandomView(this.view)
            }
            5 -> {
                // fields and ids are parallel lists, with each attachment paired with its grid id.
                // For example, grid A with two attachments and grid B with one give fields [a1,
                // a2, b1] and ids [A, A, B]. Missing documents and grids without attachments add
                // nothing.
                val fields = ArrayList<String>()
                val ids = ArrayList<String>()
                val fragment = this.primaryArg as EntryPreviewFragment2
                for (id in fragment.getEntry().getGrids()) {
                    val document = GridDiaryApp.getDatabase().getExistingDocument(id)
                    if (document != null) {
                        val attachments = Grid.fromRow(document.properties).getAttachments()
                        if (attachments != null) {
                            fields.addAll(attachments)
                            // Adding one id per attachment keeps ids the same length as fields, so
                            // index i of each list belongs together.
                            for (j in attachments.indices) {
                                ids.add(id)
                            }
                        }
                    }
                }
                // secondaryArg must be a Context, and value must be the String passed to the share
                // intent along with the share_image menu.
                fragment.startActivity(
                    CoroutineSupport.createShareIntent(secondaryArg as Context, fields, value as String, ids, R.menu.share_image)
                )
                UiUtils.trackRandomView(this.view)
            }
            6 -> {
                val activity = this.value as GridWithTitleActivity
                // reset() runs before the ids are read, so the intent carries the list as it
                // stands after the reset.
                activity.gridList.reset()
                
                // The intent gets the full list of grid document ids, and the clicked row's
                // document id is passed separately.
                val intent = ActivityIntents.createGridIntent(
                    (primaryArg as RootLayoutHolder).getRootLayout().getContext(),
                    ArrayList(activity.gridList.map { it.sourceDocumentId }),
                    (secondaryArg as QueryRow).sourceDocumentId
                )
                activity.startActivity(intent)
                UiUtils.trackRandomView(this.view)
            }
            9 -> {
                (this.value as SimpleDialog).dismiss()
                // The dialog is always dismissed, but onCompleted runs only for
                // UNLIMITED_JOURNALS_IMPORT.
                if ((this.primaryArg as TaskScheduler).getPrimary() == FontType.UNLIMITED_JOURNALS_IMPORT) {
                    (this.secondaryArg as StateCallback).onCompleted()
                }
                // The stored view is cast to TextView only here, after the dialog is dismissed and
                // any callback has run, so a view of another type throws at this last step.
                UiUtils.trackRandomView(this.view as TextView)
            }
            10 -> {
                val activity = this.value as TemplateListActivity
                val template = this.primaryArg as Template?
                if (activity.getSelectMode()) {
                    if (template != null) {
                        val adapter = this.secondaryArg as TemplateListAdapter
                        val context = v.getContext()
                        val popup = EmailVerifyDialog(v.getContext(), v)
                        popup.inflate(R.menu.activity_template_item_edit)
                        // Menu clicks go to a TaskScheduler with code 21, which is given the
                        // adapter's activity, this view's context and the template.
                        popup.onMenuItemClick = TaskScheduler(21, adapter.getActivity(), context, template)
                        
                        val helperContext = v.getContext()
                        val menu = popup.menu as MenuBuilder
                        val helper = PopupMenuHelper(helperContext, menu, v)
                        helper.setForceShowIcon(true)
                        helper.show()
                        
                        // Edit and delete are visible only when the adapter is selectable; their
                        // visibility is set after show().
                        menu.findItem(R.id.actionEdit).setVisible(adapter.isSelectable())
                        menu.findItem(R.id.actionDelete).setVisible(adapter.isSelectable())
                    }
                } else if (template != null) {
                    val intent = Intent()
                    // Only the template id is returned, under the "extras.template" key.
                    intent.putExtra("extras.template", template.getId())
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
                UiUtils.trackRandomView(this.view)
            }
            else -> {
                // All three casts run before routing, so a wrong type fails before any activity
                // starts.
                val fragment = this.primaryArg as TitleListFragment
                val label = this.value as String
                val anchor = this.secondaryArg as View
                
                // Routing depends on the list type's ordinal, so reordering that enum changes the
                // destination, and ordinals above 3 throw. Ordinal 1 parses the label as an int,
                // so a non-numeric label throws NumberFormatException. Ordinals 2 and 3 split the
                // label into a list but pass it in different argument positions.
                when (fragment.getListType().ordinal) {
                    0 -> {
                        // Ordinal 0 opens GridWithTitleActivity directly, with the label as the
                        // grid title, instead of going through ExploreIntents.
                        val intent = Intent(anchor.getContext(), GridWithTitleActivity::class.java)
                        intent.putExtra("extras.grid.title", label)
                        fragment.startActivity(intent)
                    }
                    1 -> {
                        // Example: a label of "12" is parsed to 12 and placed third in the
                        // ActivityState.
                        fragment.startActivity(
                            ExploreIntents.create(anchor.getContext(), ActivityState(
                                null, null, Integer.parseInt(label), null, null, null, null, null, null, null, null, 2043
                            ))
                        )
                    }
                    2 -> {
                        fragment.startActivity(
                            ExploreIntents.create(anchor.getContext(), ActivityState(
                                null, null, null, null, FileNames.splitList(label), null, null, null, null, null, null, 2031
                            ))
                        )
                    }
                    3 -> {
                        fragment.startActivity(
                            ExploreIntents.create(anchor.getContext(), ActivityState(
                                FileNames.splitList(label), null, null, null, null, null, null, null, null, null, null, 2046
                            ))
                        )
                    }
                    else -> throw ChainedCauseException(11)
                }
                // Reached only when the inner when did not throw, so ordinals above 3 and
                // unparsable labels skip tracking.
                UiUtils.trackRandomView(this.view)
            }
        }
    }
}
