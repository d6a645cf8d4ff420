/*
 * Shows a timeline screen made of a toolbar and one child fragment, in slot mode when the host is
 * an ActivitySlot and in filter mode otherwise. The host's slot and filter are read lazily once
 * and drive the title, the deep link set on resume, the child fragment's JSON arguments and the
 * toolbar and menu setup. onCreateView must run first, because binding is assigned there and both
 * onViewCreated and onDestroyView read it. The menu provider is attached to the toolbar under
 * MainActivity and to the activity otherwise, and it is removed from the same place.
 */
package io.sumi.griddiary

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R

class TimelineFragment : BaseFragment(), TitledMenuProvider {
    private lateinit var binding: ToolbarScreenBinding
    private val isSlotMode by lazy {
        activity is ActivitySlot
    }
    /**
     * Null outside ActivitySlot or when that activity has no slot; onViewCreated checks this value
     * rather than isSlotMode, so a slot-mode screen without a slot gets the non-slot toolbar
     * setup.
     */
    private val slot: Entry.Slot? by lazy {
        (activity as? ActivitySlot)?.slot
    }
    private val filter: ActivityState? by lazy {
        (activity as? TimelineActivity)?.filter
    }
    /**
     * Cached on first use; in slot mode it falls back to the all-recent string when there is no
     * slot, otherwise it uses the filter's title or empty text.
     */
    private val toolbarTitle: CharSequence by lazy {
        if (isSlotMode) {
            slot?.getLongTitle(requireContext()) ?: getString(R.string.all_recent)
        } else {
            filter?.title ?: ""
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_timeline, menu)
    }

    override fun onMenuClosed(menu: Menu?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_timeline, container, false)
        // bind the required child views, failing with the id of the first missing one
        var missingId = R.id.fragmentContainerTimeline
        if ((ViewLookup.findChildViewById(view, R.id.fragmentContainerTimeline) as FrameLayout?) != null) {
            missingId = R.id.toolbarChild
            val toolbar = ViewLookup.findChildViewById(view, R.id.toolbarChild)
            if (toolbar != null) {
                val layout = view as ConstraintLayout
                this.binding = ToolbarScreenBinding(layout, 4, ToolbarBinding(toolbar as Toolbar, 22))
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This branch must mirror the one in onViewCreated, so the provider is removed from the
        // same toolbar or activity it was added to.
        if (activity is MainActivity) {
            // remove the menu provider added in on view created
            ((binding.toolbarBinding as ToolbarBinding).toolbar as Toolbar).removeMenuProvider(this)
        } else {
            requireActivity().removeMenuProvider(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isSlotMode) {
            // A missing slot, or one that is not a day, week or month slot, maps to the year link.
            val deepLink = when (slot) {
                is Entry.DaySlot -> "on-this-day"
                is Entry.WeekSlot -> "on-this-week"
                is Entry.MonthSlot -> "on-this-month"
                else -> "on-this-year"
            }
            // The query part is appended only when a slot exists, so a day slot gives the
            // on-this-day link followed by a question mark and the slot's link parts.
            if (activity is BaseActivity) {
                (activity as BaseActivity).setAppLink("griddiary2://$deepLink${slot?.let { "?" + it.toLinkParts() } ?: ""}")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the existing child, so a new child
        // is created only when there is no saved state.
        if (savedInstanceState == null) {
            val fragment: Fragment
            val transaction = childFragmentManager.beginTransaction()
            if (isSlotMode) {
                fragment = ComposeFragment()
                val args = Bundle()
                // With no slot from the host, a slot is built from a new SlotDate so the child
                // always receives a slot argument.
                val slot = slot ?: SlotFactory.create(SlotDate())
                args.putString("extras.slot", GridDiaryDatabase.getContext().init().toJson(slot))
                fragment.arguments = args
            } else {
                fragment = EntryListFragment()
                val args = Bundle()
                // The filter key is left out when there is no filter, while the display-menu flag
                // is always set to false.
                filter?.let {
                    args.putString("extras.filter", GridDiaryDatabase.getContext().init().toJson(it))
                }
                args.putBoolean("extra.display.menu", false)
                fragment.arguments = args
            }
            transaction.replace(R.id.fragmentContainerTimeline, fragment, null)
            transaction.commit()
        }

        if (slot != null) {
            // this is a slot page so we manage the toolbar
            ((binding.toolbarBinding as ToolbarBinding).toolbar as Toolbar).setUpStandalone()
            val a = requireActivity()
            // The action bar is hidden only for a CompatActivity host when shouldHideActionBar
            // also agrees.
            if (a is CompatActivity && shouldHideActionBar()) {
                a.supportActionBar?.hide()
            }
        } else {
            if (activity is MainActivity) {
                // mainActivity is managing the toolbar to show fragment title
                // add menu provider for menu
                val toolbar = (binding.toolbarBinding as ToolbarBinding).toolbar as Toolbar
                toolbar.setBackgroundColor(Color.TRANSPARENT) // reset any color
                toolbar.setTitle(getTitle())
                toolbar.addMenuProvider(this)
            } else {
                ((binding.toolbarBinding as ToolbarBinding).toolbar as Toolbar).setUpStandalone()
                requireActivity().addMenuProvider(this)
            }
        }
    }

    override fun getTitle(): CharSequence {
        return toolbarTitle
    }

    override fun onPrepareMenu(menu: Menu) {
        // The expand item is visible only under MainActivity.
        menu.findItem(R.id.actionExpand).setVisible(activity is MainActivity)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Under MainActivity the button is collapsed before any item is handled, including items
        // not matched below.
        if (activity is MainActivity) {
            HugeFabBuilder.BUTTON.collapse()
        }
        when (menuItem.getItemId()) {
            R.id.actionExpand -> {
                // Expanding is posted as an event on the app bus rather than handled in this
                // fragment.
                AppEventBus.getInstance().post(ExpandTimelineEvent())
                return false
            }

            // Nothing starts while the fragment has no context; the export intent receives the
            // filter, which may be null.
            R.id.actionShare -> context?.let {
                startActivity(FeatureUtil.exportIntent(it, filter))
            }
        }
        // Every path returns false, including the handled items.
        return false
    }
}
