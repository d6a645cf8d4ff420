/*
 * Shows a full-width banner with an optional tinted icon, a title and a description at the top of
 * an activity window, a fragment view or a view group. attachTo in the companion object must run
 * first to pick the container, and show() does nothing while none is set. The showWarning,
 * showError and showSuccess methods store preset colors and an icon, then call show(). show()
 * rebuilds the children of one lazily created banner and puts it at index 0 of the container. A
 * tap, or a three-second timer while autoHide is on, plays the hide animation and detaches the
 * banner.
 */
package io.sumi.griddiary

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import io.sumi.griddiary2.R

class ProgressSneaker(val context: Context) : View.OnClickListener, LifecycleObserver2 {

    /**
     * Created once and reused, so show() clears its children before adding new ones.
     */
    private val sneakerView by lazy {
        BannerLayout(context)
    }
    /**
     * Set only by attachTo, and left null when attachTo gets an unsupported value.
     */
    private var container: ViewGroup? = null
    /**
     * True only for an activity container, where the window's visible frame top is added to the
     * height and top padding so the text sits below it.
     */
    private var attachedToActivity: Boolean = false

    private var icon: Drawable? = null
    /**
     * DEFAULT_VALUE marks a color as not chosen yet.
     */
    private var backgroundColor = DEFAULT_VALUE
    private var iconColor = DEFAULT_VALUE

    /**
     * An empty title or description leaves that line out of the banner.
     */
    var title: String = ""
    var description: String = ""

    private var titleColor = DEFAULT_VALUE
    private var descriptionColor = DEFAULT_VALUE

    private var autoHide = true

    /**
     * Colors and icon stay in fields, so later plain show() calls reuse these presets, and title
     * and description must be set before calling.
     */
    fun showWarning() {
        backgroundColor = Color.parseColor("#ffc100")
        titleColor = Color.parseColor("#000000")
        descriptionColor = Color.parseColor("#000000")
        iconColor = Color.parseColor("#000000")
        icon = context.getDrawable(R.drawable.ic_warning)
        show()
    }

    fun showError() {
        backgroundColor = Color.parseColor("#ff0000")
        titleColor = Color.parseColor("#FFFFFF")
        descriptionColor = Color.parseColor("#FFFFFF")
        iconColor = Color.parseColor("#FFFFFF")
        icon = context.getDrawable(R.drawable.ic_error)
        show()
    }

    fun showSuccess() {
        backgroundColor = Color.parseColor("#2bb600")
        titleColor = Color.parseColor("#FFFFFF")
        descriptionColor = Color.parseColor("#FFFFFF")
        iconColor = Color.parseColor("#FFFFFF")
        icon = context.getDrawable(R.drawable.ic_success)
        show()
    }

    // Click listener
    override fun onClick(view: View) {
        // Same steps as hide(): the hide animation starts, then the banner is removed from the
        // container at once.
        val sv = sneakerView
        val mAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_hide)
        sv.startAnimation(mAnimation)
        container?.removeView(sv)
    }

    fun show() {
        val cont = container ?: return
        val context = context
        val height: Int
        if (attachedToActivity) {
            val rect = Rect()
            cont.getWindowVisibleDisplayFrame(rect)
            // Converts 56 dp to pixels with rounding: at density 2.0 this gives 56 × 2 + 0.5 =
            // 112.5, truncated to 112. With a frame top of 48 the height becomes 160.
            height = rect.top + (56f * context.resources.displayMetrics.density + 0.5f).toInt()
        } else if (!attachedToActivity) {
            height = (56f * context.resources.displayMetrics.density + 0.5f).toInt()
        } else {
            height = (DEFAULT_VALUE * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        val sv = sneakerView
        sv.setElevation(6f)
        sv.layoutParams = lp
        sv.orientation = LinearLayout.HORIZONTAL
        sv.gravity = Gravity.CENTER_VERTICAL

        val padding: Int
        if (attachedToActivity) {
            val rect = Rect()
            cont.getWindowVisibleDisplayFrame(rect)
            padding = rect.top
        } else {
            padding = 0
        }
        sv.setPadding(46, padding, 46, 0)
        // Drops the icon and text from an earlier show() so they are not added twice.
        sv.removeAllViews()


        val bgColor = backgroundColor
        val currentColor = sv.currentBackground
        // If currentBackground equals the unset marker, the banner gets a flat color. Otherwise a
        // rectangle drawable carries the color, with the same radius on all eight corner values.
        if (DEFAULT_VALUE == currentColor) {
            sv.setBackgroundColor(bgColor)
        } else {
            val cornerRadiusPx: Int = (DEFAULT_VALUE * sv.context.resources.displayMetrics.density + 0.5f).toInt()
            val defaultDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setCornerRadii(floatArrayOf(cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat(), cornerRadiusPx.toFloat()))  /*0 - 7*/
                setColor(bgColor)
            }
            sv.setBackground(defaultDrawable)
        }

        val icon = icon
        // The icon side is 24 dp in pixels: at density 3.0 this gives 24 × 3 + 0.5 = 72.5,
        // truncated to 72.
        val wh = (24f * sv.context.resources.displayMetrics.density + 0.5f).toInt()
        val iconColor = iconColor
        if (icon != null) {
            val view = AppCompatImageView(sv.context, null)
            val layout = LinearLayout.LayoutParams(wh, wh)
            view.layoutParams = layout
            view.setImageDrawable(icon)
            view.isClickable = false
            // Tints are applied only when they differ from currentBackground, and the same check
            // guards both text colors.
            if (iconColor != currentColor) {
                view.setColorFilter(iconColor)
            }
            sv.addView(view, 0)
        }

        val title = title
        val titleColor = titleColor
        val description = description
        val descrColor = descriptionColor

        val ll2 = LinearLayout(sv.context)
        val lp2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ll2.layoutParams = lp2
        ll2.orientation = LinearLayout.VERTICAL

        if (title.isNotEmpty()) {
            val view = TextView(sv.context)
            view.layoutParams = lp2
            view.gravity = Gravity.CENTER_VERTICAL
            view.textSize = 14f
            view.text = title
            view.isClickable = false
            // The title gets 26 px top padding only when a description follows it, and the
            // description gets 26 px bottom padding only when a title precedes it.
            view.setPadding(46, if (description.isNotEmpty()) 26 else 0, 26, 0)

            if (titleColor != currentColor) {
                view.setTextColor(titleColor)
            }
            ll2.addView(view)
        }

        if (description.isNotEmpty()) {
            val view = TextView(sv.context)
            view.layoutParams = lp2
            view.gravity = Gravity.CENTER_VERTICAL
            view.textSize = 12f
            view.text = description
            view.isClickable = false
            view.setPadding(46, 0, 26, if (title.isNotEmpty()) 26 else 0)

            if (descrColor != currentColor) {
                view.setTextColor(descrColor)
            }
            ll2.addView(view)
        }

        sv.addView(ll2)


        sv.setOnClickListener(this@ProgressSneaker)
        // Removes any view with id mainLayout from the container before the banner goes in at
        // index 0.
        cont.findViewById<LinearLayout>(R.id.mainLayout)?.let { container?.removeView(it) }
        cont.addView(sv, 0)
        sv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.popup_show))

        // Auto hide
        if (autoHide) {
            // Handler() binds to the calling thread's looper, so show() must run on a thread that
            // has one.
            val mHandler = Handler()
            mHandler.removeCallbacks(null)
            mHandler.postDelayed(
                {
                    hide()
                },
                3000
            )
        }

    }

    fun hide() {
        val sv = sneakerView
        val mAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_hide)
        sv.startAnimation(mAnimation)
        container?.removeView(sv)
    }

    companion object {
        private const val DEFAULT_VALUE = -100000

        // Picks the view group the sneaker is shown in; an activity also adds the status bar offset.
        @JvmStatic
        fun attachTo(sneaker: ProgressSneaker, any: Any?) {
            when (any) {
                is Activity -> {
                    sneaker.attachedToActivity = true
                    // The decor view spans the whole window, which is why show() adds the visible
                    // frame top for activities.
                    sneaker.container = any.window?.decorView as ViewGroup
                }

                is Fragment -> {
                    sneaker.container = any.view as ViewGroup
                }

                is ViewGroup -> {
                    sneaker.container = any
                }

                else -> sneaker.container = null
            }
        }
    }
}
