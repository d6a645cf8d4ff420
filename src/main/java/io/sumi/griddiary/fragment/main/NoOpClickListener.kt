package io.sumi.griddiary.fragment.main

import android.view.View

// Consumes clicks without acting on them.
internal val NoOpClickListener = View.OnClickListener {
    // Swallow the click.
}
