package io.sumi.griddiary

import android.os.Build

/** Whether screens may animate shared views into each other (API 21 and up). */
fun isSharedElementSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
