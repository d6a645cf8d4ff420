/* TEMPORARY placeholder so the entry pages compile on this side branch: stands for the sticker and tag sheet (the sheets part builds the real one). Not for merging. */
package io.sumi.griddiary.fragment.bottomsheet
import androidx.fragment.app.DialogFragment
class StickerAndTagFragment : DialogFragment() { companion object { fun newInstance(a: String, b: ArrayList<String>, c: ArrayList<String>, d: Boolean) = StickerAndTagFragment() } }
