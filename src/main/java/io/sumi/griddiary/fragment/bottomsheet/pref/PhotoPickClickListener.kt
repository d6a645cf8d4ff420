package io.sumi.griddiary.fragment.bottomsheet.pref

import android.view.View
import androidx.fragment.app.Fragment
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.ViewUtils

class PhotoPickClickListener(
    private val v: View,
    private val fragment: Fragment
) : View.OnClickListener {
    /**
     * Without storage permission it only asks for it, and the user must tap again to open the
     * picker.
     */
    override fun onClick(view: View) {
        val activity = fragment.activity
        if (activity != null) {
            if (ActivityUtils.hasPermission(activity)) {
                ActivityUtils.requestPermission(activity)
            } else {
                fragment.startActivityForResult(ActivityUtils.pickPhotoIntent(fragment.context, false), 1111)
            }
        }
        // The keyboard is closed whether or not the picker was opened; the view stays to show the
        // picked photo.
        ViewUtils.hideKeyboard(v)
    }
}
