/*
 * onCreate takes the handed list once, builds the pager over attachmentIds and registers
 * toggleHandler with the default EventBus; onDestroy unregisters it. The close button and the
 * toolbar's home button both just finish.
 */
package io.sumi.gridkit.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.IntentExtras
import io.sumi.griddiary.PhotoGalleryToggleHandler
import io.sumi.griddiary2.databinding.ActivityPhotoGalleryBinding
import io.sumi.gridkit.fragment.PhotoFragment
import org.greenrobot.eventbus.EventBus

/**
 * Shows the photos handed over under "extra.attachment.list" (attachment ids or URIs), one page
 * each, full screen. A tap on a photo shows or hides the bar above it.
 */
class PhotoGalleryActivity : BaseActivity() {

    companion object {
        @JvmField
        var companionFlag = 0
    }

    @JvmField
    val attachmentIds = ArrayList<String>()

    @JvmField
    var isVisible = true

    @JvmField
    var binding: ActivityPhotoGalleryBinding? = null

    private val toggleHandler = PhotoGalleryToggleHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (IntentExtras.shared.take("extra.attachment.list") as? List<*>)?.let { list ->
            attachmentIds.addAll(list.filterIsInstance<String>())
        }
        // attachmentIds now holds only the String items of the handed list; if no list came, it
        // stays empty and the pager has no pages.
        val binding = ActivityPhotoGalleryBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.buttonClose.setOnClickListener { finish() }
        // With this behaviour, only the page on screen is resumed, and fragments of pages far
        // enough off screen are destroyed with their state kept.
        binding.pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = attachmentIds.size

            // Each page gets a new PhotoFragment holding the id at its position; the pager asks
            // only for positions below getCount.
            override fun getItem(position: Int): Fragment =
                PhotoFragment.Companion(null).newInstance().apply { setAttachmentId(attachmentIds[position]) }
        }
        EventBus.getDefault().register(toggleHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(toggleHandler)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
