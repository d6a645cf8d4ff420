package io.sumi.griddiary

import android.view.View

/** The binding of a one-view layout: its root, the view that holds its content, and the layout's kind. */
class ViewBindingHolder(val root: View, val content: View, val kind: Int)
