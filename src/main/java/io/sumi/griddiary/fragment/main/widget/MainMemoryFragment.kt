/*
 * Fills a card for one diary entry, found by the id passed in its arguments. The card shows a
 * three-line summary, the first photo with a count when there are more, a relative date label, and
 * sticker icons. onCreate must read the arguments before onViewCreated uses entryId to fetch the
 * document. If no document exists, the card stays as inflated. Tapping the card goes through
 * PreviewClickListener, which reads entryIdList from this fragment at click time.
 */
package io.sumi.griddiary.fragment.main.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.couchbase.lite.util.IOUtils
import io.sumi.griddiary.ActivityUtils
import org.joda.time.DateTime
import org.joda.time.Days
import com.bumptech.glide.Glide
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.ModelMapper
import org.joda.time.Months
import org.joda.time.Years
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.types.StickerInfo
import io.sumi.griddiary2.R
import java.io.ByteArrayOutputStream

class MainMemoryFragment : Fragment() {
    /**
     * Set in onCreate from the "entry.id" argument; null until then.
     */
    var entryId: String? = null
    /**
     * Ids passed on to the preview screen; stays empty when the list argument is missing.
     */
    var entryIdList: Array<out String> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_memory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val doc = GridDiaryApp.instance.database.getExistingDocument(entryId)
        if (doc != null) {
            val entry = ModelMapper.fromDocument(doc, "doc.properties", Entry.Companion)

            requireView().findViewById<TextView>(R.id.content).text = entry.getSummary(GridDiaryApp.instance.database)
            requireView().findViewById<TextView>(R.id.content).maxLines = 3
            requireView().findViewById<TextView>(R.id.content).ellipsize = TextUtils.TruncateAt.END

            // With no photos the whole container is hidden with GONE; otherwise the first photo is
            // shown.
            entry.getPhotos(GridDiaryApp.instance.database).let { photos ->
                if (photos.isNotEmpty()) {
                    requireView().findViewById<FrameLayout>(R.id.photoContainer).visibility = View.VISIBLE

                    // When a stream is returned, it is read fully into memory and closed by use,
                    // and the bytes go to Glide. With no stream, the photo view keeps its inflated
                    // visibility.
                    ActivityUtils.openPhotoStream(photos[0], GridDiaryApp.instance.database)?.let {
                        requireView().findViewById<ImageView>(R.id.photo).let { photoView ->
                            photoView.visibility = View.VISIBLE
                            Glide
                                    .with(photoView.context)
                                    .load(ByteArrayOutputStream().let { out ->
                                        it.use { stream -> IOUtils.copy(stream, out) }
                                        out.toByteArray()
                                    })
                                    .into(photoView)
                        }
                    }
                    // The count appears only for two or more photos, so three photos show "3".
                    // With one photo, INVISIBLE hides the count but keeps its space in the layout.
                    if (photos.size > 1) {
                        requireView().findViewById<TextView>(R.id.photoCount).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.photoCount).text = photos.size.toString()
                    } else {
                        requireView().findViewById<TextView>(R.id.photoCount).visibility = View.INVISIBLE
                    }
                } else {
                    requireView().findViewById<FrameLayout>(R.id.photoContainer).visibility = View.GONE
                }
            }
            // An entry with no slot keeps the inflated date text.
            entry.slot?.let {
                requireView().findViewById<TextView>(R.id.entryDate).let { view ->
                    val context = view.context

                    val entryDate = it.toDateTime()
                    val today = DateTime()

                    // The checks run in order and need exact matches. An entry 7 days ago reads as
                    // a week ago, and 40 days ago (one whole month) as a month ago. At 400 days,
                    // days is 400 and months is 13, so it falls through to 1 year and the
                    // years_ago plural.
                    view.text = when {
                        Days.daysBetween(entryDate, today).days == 7 -> {
                            context.getString(R.string.time_week_ago)
                        }
                        Months.monthsBetween(entryDate, today).months == 1 -> {
                            context.getString(R.string.time_month_ago)
                        }
                        else -> {
                            Years.yearsBetween(entryDate, today).years.let {
                                // A count of zero or below uses the years_later plural with that
                                // count. This covers an entry three months ago (0 years) or a
                                // future slot.
                                if (it > 0) {
                                    context.resources.getQuantityString(R.plurals.years_ago, it, it)
                                } else {
                                    context.resources.getQuantityString(R.plurals.years_later, it, it)
                                }
                            }
                        }
                    }
                }
            }
            entry.stickers.forEach {
                // Sticker names that findByName does not resolve are skipped. Each match becomes
                // an image appended in the entry's sticker order.
                StickerInfo.findByName(it)?.let {
                    val imageView = layoutInflater.inflate(R.layout.item_sticker_on_timeline, requireView().findViewById(R.id.entryStickers), false) as ImageView
                    imageView.setImageResource(it)
                    requireView().findViewById<LinearLayout>(R.id.entryStickers).addView(imageView)
                }
            }
            // The card view is passed as the view the listener animates on click.
            view.setOnClickListener(PreviewClickListener(view, entry, this, view))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            entryId = args.getString("entry.id")
            entryIdList = args.getStringArray("entry.id.list") ?: entryIdList
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(entryID: String, idList: Array<String>): MainMemoryFragment {
            val fragment = MainMemoryFragment()
            val bundle = Bundle()
            bundle.putString("entry.id", entryID)
            bundle.putStringArray("entry.id.list", idList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
