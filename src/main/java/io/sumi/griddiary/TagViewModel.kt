/*
 * Three MutableLiveData values shared through a ViewModel: the id of the entry being edited, and
 * the sticker and tag lists chosen for it.
 */
package io.sumi.griddiary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The stickers and tags picked for the entry page [entryIdLive]; posted when the pick is done. */
class TagViewModel : ViewModel() {
    val entryIdLive = MutableLiveData<String>()
    val stickersLive = MutableLiveData<List<String>>()
    val tagsLive = MutableLiveData<List<String>>()
}
