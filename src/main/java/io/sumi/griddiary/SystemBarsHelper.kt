package io.sumi.griddiary

import android.app.Activity

/** Per-screen helper for the system bars, made on first use. */
class SystemBarsHelper(activity: Activity)
