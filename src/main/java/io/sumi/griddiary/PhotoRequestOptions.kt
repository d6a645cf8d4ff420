/*
 * Builds a new centre-cropping RequestOptions on each call, so one caller can add to it without
 * changing another's.
 */
package io.sumi.griddiary

import com.bumptech.glide.request.RequestOptions

/** How a grid's photos load into their thumbnails: cropped to fill. */
object PhotoRequestOptions {
    @JvmStatic
    fun options(): RequestOptions = RequestOptions().centerCrop()
}
