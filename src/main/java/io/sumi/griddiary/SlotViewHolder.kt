package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of an entry's preview. */
class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view)
