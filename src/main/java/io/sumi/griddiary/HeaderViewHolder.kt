package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The header row of an entry's preview: its date, journal, tags and stickers. */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
