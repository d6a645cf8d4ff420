/*
 * Shows every photo id from the gallery view in a grid of three columns, and a tap opens the large
 * viewer. The ids are read once in onCreate from a descending query. Photos added later appear
 * only when the screen is created again.
 */
package io.sumi.griddiary.activity.explore

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GalleryViewBuilder
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.PhotoLoader
import io.sumi.griddiary.activity.DiaryGalleryActivity
import io.sumi.griddiary2.R

/** Every photo of the entries, newest first, three a row; a photo opens large. */
class GalleryGridActivity : BaseActivity() {

    private val photoIds = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_title_list)
        setTitle(R.string.explore_gallery)
        val query = GalleryViewBuilder(GridDiaryApp.instance.database).build().createQuery()
        query.isDescending = true
        // Each row's value is taken as the photo id and must be a String for this cast.
        query.run().forEach { row -> photoIds.add(row.value as String) }
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = Adapter()
        }
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = photoIds.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.item_gallery_photo, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item layout's root must be an ImageView for this cast to hold.
            PhotoLoader.load(photoIds[position], holder.itemView as ImageView, null, R.drawable.gp_default_photo)
            holder.itemView.setOnClickListener { view ->
                view.context.startActivity(DiaryGalleryActivity.createIntent(view.context, photoIds, position))
            }
        }
    }
}
