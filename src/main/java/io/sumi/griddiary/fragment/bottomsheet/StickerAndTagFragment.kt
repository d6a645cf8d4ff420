/*
 * Shows a bottom sheet with two pages, stickers and tags, for one entry. newInstance stores the
 * entry id, both lists and a show-tags flag as arguments. onCreate copies them into a TagViewModel
 * scoped to the activity. onViewCreated then observes both lists and posts that view model on the
 * EventBus, sets up the pager and tabs, and may switch to the tag page after a delay. The more
 * button opens a popup menu whose items open tag dialogs in this fragment's child fragment
 * manager.
 */
package io.sumi.griddiary.fragment.bottomsheet

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentPagerAdapter
import io.sumi.griddiary.FontType
import io.sumi.griddiary.StickerPickerFragment
import io.sumi.griddiary.TagViewModel
import io.sumi.griddiary.TaskScheduler
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.BottomSheetViewPager
import kotlinx.android.synthetic.main.bottom_sheet_sticker_and_tag.*
import org.greenrobot.eventbus.EventBus

class StickerAndTagFragment : BaseBottomSheetFragment(),
    TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Hides the more button on the stickers tab (position 0) and shows it on any other tab; a null
     * tab counts as not the stickers tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val buttonMore = requireView().findViewById<ImageButton>(R.id.buttonMore)
        buttonMore.visibility = if (tab!= null && tab.position == 0)
            View.GONE
        else View.VISIBLE
    }

    /**
     * Stays false when the fragment has no arguments, so the sheet then opens on the stickers
     * page.
     */
    private var showTag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // getBoolean gives false when the key is missing.
            showTag = requireArguments().getBoolean(ARG_SHOW_TAG)
            //set existing stickers and tags
            activity?.let {
                // The view model is scoped to the activity, so it outlives this sheet and is the
                // same instance for every fragment of that activity asking for TagViewModel.
                // Missing list or id keys set the LiveData to null.
                val tm = ViewModelProvider(it).get(TagViewModel::class.java)
                tm.stickersLive.value = requireArguments().getStringArrayList(ARG_STICKER_LIST)
                tm.tagsLive.value = requireArguments().getStringArrayList(ARG_TAG_LIST)
                tm.entryIdLive.value = requireArguments().getString(ARG_UNIQUE_ID)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set callback
        activity?.let {
            val tm = ViewModelProvider(it).get(TagViewModel::class.java)
            // Observing with viewLifecycleOwner removes both observers when the view is destroyed.
            // Each delivered value, including the first one after observing starts, posts the
            // whole view model rather than the changed list.
            tm.stickersLive.observe(viewLifecycleOwner){
                EventBus.getDefault().post(tm)
            }
            tm.tagsLive.observe(viewLifecycleOwner){
                EventBus.getDefault().post(tm)
            }
        }

        val viewPager = requireView().findViewById<BottomSheetViewPager>(R.id.viewPager)
        // Nested pages need childFragmentManager. Behavior 1 resumes only the current page.
        viewPager.adapter = TabPagerAdapter(childFragmentManager)
        // With autoRefresh true, the tabs are rebuilt from getPageTitle whenever the adapter
        // changes.
        tabs.setupWithViewPager(viewPager, true)
        tabs.addOnTabSelectedListener(this)

        requireView().findViewById<TextView>(R.id.buttonDone).setOnClickListener { dismiss() }
        //show tag page first
        if(showTag) {
            // The page switch waits 200 ms instead of running at once, and is skipped if the
            // view has been destroyed before the delay ends.
            Handler().postDelayed(object: Runnable{
                override fun run() {
                    val viewPager = view?.findViewById<BottomSheetViewPager>(R.id.viewPager) ?: return
                    // Index 1 is the tags page in TabPagerAdapter.
                    viewPager.currentItem = 1
                }
            }, 200)
        }

        //tag edit listener
        val moreBT = requireView().findViewById<ImageButton>(R.id.buttonMore)
        // The listener keeps this fragment so menu actions can open dialogs in its
        // childFragmentManager.
        moreBT.setOnClickListener(MoreButtonClickListener(moreBT,this))
    }

    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {
        /**
         * FragmentPagerAdapter calls this only when no fragment for the position is already held
         * by the manager, so a new instance is not made on every swipe.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                StickerPickerFragment.create()
            else TagListFragment.COMPANION.newInstance()
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return getString(
                if (position == 0)
                    R.string.title_stickers
                else R.string.title_tags
            )
        }
    }

    /**
     * Uses requireView, so it works only after onCreateView has returned a view.
     */
    override fun getSheetContentView(): View {
        return requireView().findViewById(R.id.sheetContainer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_sticker_and_tag, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object Factory {
        private const val ARG_STICKER_LIST = "extras.stickers"
        private const val ARG_TAG_LIST = "extras.tags"
        private const val ARG_SHOW_TAG = "extras.show.tag"
        private const val ARG_UNIQUE_ID = "extras.unique.id"

        /**
         * Every value travels in the arguments Bundle, so it survives the fragment being
         * recreated.
         */
        fun newInstance(uniqueID: String,stickerList: ArrayList<String>,tagList: ArrayList<String>,show_Tag: Boolean): StickerAndTagFragment {
            val fragment = StickerAndTagFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(ARG_STICKER_LIST, stickerList)
            bundle.putStringArrayList(ARG_TAG_LIST, tagList)
            bundle.putBoolean(ARG_SHOW_TAG, show_Tag)
            bundle.putString(ARG_UNIQUE_ID,uniqueID)
            fragment.arguments = bundle
            return fragment
        }
    }

    //tag edit click listener
    class MoreButtonClickListener(val anchor: View,val fragment: StickerAndTagFragment) : View.OnClickListener{
        override fun onClick(view: View) {
            val menuEdit = PopupMenu(view.context,view)
            menuEdit.inflate(R.menu.tag_edit_actions)
            // The item listener gets the clicked view for context and this listener so it can
            // reach the fragment.
            menuEdit.setOnMenuItemClickListener(MenuItemClickListener(view, this))
            // The menu is shown through MenuPopupHelper instead of menuEdit.show(), because only
            // the helper can force the item icons to show.
            MenuPopupHelper(view.context, menuEdit.menu as MenuBuilder, view).apply {
                setForceShowIcon(true)
                show()
            }
            ViewUtils.hideKeyboard(anchor)
        }
        class MenuItemClickListener(val view: View ,val listener: MoreButtonClickListener) : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId){
                    R.id.actionAdd ->{
                        // The add-tag dialog opens inside the callback passed to showPremiumLock,
                        // so it appears only if that call invokes the callback.
                        TaskScheduler(view.context, FontType.UNLIMITED_TAGS, null).showPremiumLock(object: () -> Unit {
                            override fun invoke() {
                                val fragment = TagTitleEditFragment.Companion(null).newInstance(null)
                                fragment.show(listener.fragment.childFragmentManager, fragment.tag)
                                ViewUtils.hideKeyboard(view)
                            }
                        })
                    }
                    R.id.actionEdit -> {
                        // Sorting is opened at once, without the premium check that adding goes
                        // through.
                        val fragment = TagSortFragment.COMPANION.newInstance()
                        fragment.show(listener.fragment.childFragmentManager,fragment.tag)
                    }
                    else -> {}
                }
                // Returns true for every item, unknown ones included, so the click always counts
                // as handled.
                return true
            }
        }
    }

}
