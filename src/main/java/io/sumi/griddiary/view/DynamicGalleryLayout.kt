/*
 * Shows up to five photo attachments as a gallery inside a FlexboxLayout that is inflated once
 * when the view is created. Callers pass attachment ids to setAttachments, which resets the build
 * flag and calls refreshGallery. refreshGallery builds only when the view has been measured, has
 * received ids and has not been built since the last update, so whichever of setAttachments or
 * onSizeChanged comes last does the build. populateGallery uses a fixed layout for three to five
 * images and single inflated views otherwise, while loadImage keeps failList of ids whose photo
 * could not be loaded.
 */
package io.sumi.griddiary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.flexbox.FlexboxLayout

import io.sumi.griddiary.PhotoLoader
import io.sumi.griddiary.ViewBindingHolder
import io.sumi.griddiary.ViewLookup
import io.sumi.griddiary.ViewVisibility
import io.sumi.griddiary2.R

class DynamicGalleryLayout : FrameLayout {
    private val binding: ViewBindingHolder

    init {
        // Inflated with attachToRoot false and then added by hand, so the FlexboxLayout root
        // itself becomes this view's single child; galleryBox reads it back through binding.
        val root = LayoutInflater.from(context).inflate(R.layout.dynamic_gallery_layout, this, false)
        addView(root)
        if (root == null) throw NullPointerException("rootView")
        val layout = root as FlexboxLayout
        binding = ViewBindingHolder(layout, layout, 5)
    }

    private val galleryBox: FlexboxLayout get() = binding.content as FlexboxLayout
    /**
     * Ids shown in the gallery, capped at five by setAttachments; the list size picks the branch
     * in populateGallery.
     */
    private val attachmentIds: ArrayList<String> = ArrayList()
    /**
     * Ids whose latest load failed; loadImage adds and removes entries, and setAttachments drops
     * ids that are no longer attached.
     */
    private val failList: ArrayList<String> = ArrayList()
    private var sized = false
    private var hasAttachments = false
    /**
     * Set before building so later size changes do not rebuild; only setAttachments clears it.
     */
    private var built = false
    /**
     * While false, refreshGallery defers populateGallery with post, which runs it later on the UI
     * thread.
     */
    private var ready = false
    private val galleryDisplayCount: Int get() = attachmentIds.size

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, DEFAULT_STYLE)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    fun populateGallery() {
        // Used only in the else branch; with zero ids it is -1 and the range 0..-1 runs no
        // iterations.
        val lastPos = galleryDisplayCount - 1
        val inflater = LayoutInflater.from(context)
        var isFirst = true

        // Counts 3 to 5 each use a fixed layout; each view's array index is passed to loadImage as
        // the position in attachmentIds, so gallery31 shows the first id and gallery33 the third.
        when(galleryDisplayCount) {
            3 -> {
                val box = inflater.inflate(R.layout.item_explore_gallery_3, galleryBox, false)
                // A missing id means the layout and this code disagree, and the build stops with
                // an exception instead of showing fewer photos.
                val gallery31 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery31)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery31))
                val gallery32 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery32)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery32))
                val gallery33 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery33)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery33))
                // The cast needs the layout root to be a FlexboxLayout, or a ClassCastException is
                // thrown.
                galleryBox.addView(box as FlexboxLayout)
                val ivList = arrayOf(gallery31, gallery32, gallery33)
                for (id in ivList.indices) loadImage(ivList[id], id)
            }
            4 -> {
                val box = inflater.inflate(R.layout.item_explore_gallery_4, galleryBox, false)
                val gallery41 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery41)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery41))
                val gallery42 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery42)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery42))
                val gallery43 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery43)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery43))
                val gallery44 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery44)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery44))
                galleryBox.addView(box as FlexboxLayout)
                val ivList = arrayOf(
                    gallery41,
                    gallery42,
                    gallery43,
                    gallery44)
                for (id in ivList.indices) loadImage(ivList[id], id)
            }
            5 -> {
                val box = inflater.inflate(R.layout.item_explore_gallery_5, galleryBox, false)
                val gallery51 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery51)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery51))
                val gallery52 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery52)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery52))
                val gallery53 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery53)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery53))
                val gallery54 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery54)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery54))
                val gallery55 = ViewLookup.findChildViewById<ImageView>(box, R.id.gallery55)
                    ?: throw NullPointerException("Missing required view with ID: " + box.resources.getResourceName(R.id.gallery55))
                galleryBox.addView(box as FlexboxLayout)
                val ivList = arrayOf(
                    gallery51,
                    gallery52,
                    gallery53,
                    gallery54,
                    gallery55)
                for (id in ivList.indices) loadImage(ivList[id], id)
            }
            else -> {
                // Reached with one or two ids, because setAttachments caps the list at five and
                // refreshGallery hides the view instead of building when it is empty. For example,
                // one id gives a single large view, and two ids give two large views.
                val root = galleryBox as ViewGroup
                for (pos in 0..lastPos) {
                    // The first image is shown large, except in a four-image gallery; two images are both large
                    val layout = when {
                        (isFirst && galleryDisplayCount != 4) || galleryDisplayCount == 2 -> R.layout.item_explore_gallery_large
                        galleryDisplayCount != 4 -> R.layout.item_explore_gallery
                        else -> R.layout.item_explore_gallery_middle
                    }
                    val view = LayoutInflater.from(context).inflate(layout, root, false) as ImageView
                    PhotoLoader.load(attachmentIds[pos], view, null, R.drawable.gp_default_photo)
                    root.addView(view)
                    isFirst = false
                }
            }
        }
    }

    fun refreshGallery() {
        if (sized && hasAttachments && !built) {
            built = true
            // Clearing first keeps a rebuild after new attachments from stacking on top of the old
            // views.
            galleryBox.removeAllViews()

            if (galleryDisplayCount == 0) {
                // An empty attachment list hides the whole gallery instead of leaving an empty
                // box.
                ViewVisibility.hide(this)
            } else {
                ViewVisibility.show(this)
                if (ready) populateGallery()
                else post { populateGallery() }
            }
        }
    }

    fun loadImage(view: ImageView, pos: Int) {
        val id = attachmentIds[pos]
        val result = PhotoLoader.load(id, view, null, R.drawable.gp_default_photo)

        // PhotoLoader.load reports success as a Boolean; a failure records the id, and a success
        // clears an earlier failure for that id.
        if (!result) failList.add(id)
        else if (failList.contains(id)) failList.remove(id)
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes.
     */
    fun getFailList(): List<String> = failList

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        if (!sized) {
            sized = true
            val lp = galleryBox.layoutParams
            // Height follows the first measured width only, for example a width of 1000 px gives a
            // height of 638 px.
            lp.height = (w * .638).toInt()
            galleryBox.layoutParams = lp
        }

        // Runs on every size change, but the built flag makes later calls do nothing until
        // setAttachments resets it.
        refreshGallery()
    }

    fun setAttachments(idList: List<String>) {
        // Keep only failures that are still among the attachments
        val newList = failList.filter { it in idList }
        failList.clear()
        failList.addAll(newList)
        built = false
        attachmentIds.clear()
        // Extra ids are dropped, for example seven ids keep the first five and give the five-image
        // layout.
        attachmentIds.addAll(idList.take(5))
        // Set even for an empty list, so refreshGallery can run and hide the view.
        hasAttachments = true
        refreshGallery()
    }

    companion object {
        /**
         * Passing 0 as defStyle applies no default style attribute.
         */
        const val DEFAULT_STYLE = 0
    }
}
