package io.sumi.griddiary

import android.widget.TextView

/** Stands for one attached text view in [ViewManager]. */
class ViewListener(val view: TextView)
