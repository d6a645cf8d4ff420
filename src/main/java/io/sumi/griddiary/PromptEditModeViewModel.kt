/*
 * One live flag starting false, so screens begin outside edit mode until one posts true.
 */
package io.sumi.griddiary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the prompt lists of a screen are in edit mode, showing each prompt's delete button. */
class PromptEditModeViewModel : ViewModel() {
    val editMode = MutableLiveData<Boolean>(false)
}
