/*
 * Two independent live values that hold null until a screen posts the lists into them; observers
 * get each new list.
 */
package io.sumi.griddiary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The synced preferences a screen shows: the bundled prompts and quotes the user has hidden. */
class PreferenceViewModel : ViewModel() {
    val selectedPrompts = MutableLiveData<List<String>>()
    val quotes = MutableLiveData<List<String>>()
}
