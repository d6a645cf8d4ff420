/*
 * Pages through photos by id in a ViewPager2. Its adapter builds one full-size ImageView per page
 * and has PhotoLoader fill it, with the default photo as placeholder. createIntent packs the id
 * list and the start index that onCreate reads back.
 */
package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.PhotoLoader
import io.sumi.griddiary2.R

/** Photos one at a time, paged ("extras.photo.ids"), from the picked one ("extras.photo.index"). */
class DiaryGalleryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diary_gallery)
        // A missing list gives zero pages rather than a crash.
        val ids = intent.getStringArrayListExtra(EXTRA_IDS).orEmpty()
        val pager = findViewById<ViewPager2>(R.id.photoPager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = ids.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Views are recycled as pages scroll, so each bind loads the id at that position
                // into whichever ImageView it is given.
                PhotoLoader.load(ids[position], holder.itemView as ImageView, null, R.drawable.gp_default_photo)
            }
        }
        // false jumps straight to the picked photo instead of scrolling past the ones before it. A
        // missing index starts at the first photo.
        pager.setCurrentItem(intent.getIntExtra(EXTRA_INDEX, 0), false)
    }

    companion object {
        const val EXTRA_IDS = "extras.photo.ids"
        const val EXTRA_INDEX = "extras.photo.index"

        @JvmStatic
        fun createIntent(context: Context, ids: ArrayList<String>, index: Int): Intent =
            Intent(context, DiaryGalleryActivity::class.java)
                .putStringArrayListExtra(EXTRA_IDS, ids)
                .putExtra(EXTRA_INDEX, index)
    }
}
