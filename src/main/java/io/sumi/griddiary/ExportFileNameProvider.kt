/*
 * Builds a default export filename from "GD-", a format tag chosen by the options type, and the
 * current local time formatted as yyyy-MM-dd-HHmmss.
 */
package io.sumi.griddiary

internal fun ExportManager.getDefaultFilename() = "GD-" +
        when (val options = this.options) {
            is LazyToggleState -> "PDF"
            is ScreenFlags -> if(options.isSelected) "TXT" else "MD"
            else -> ""
        } + "-" + org.joda.time.DateTime.now().toString("yyyy-MM-dd-HHmmss")

internal fun ExportManager.getCallback() = (this.activity as? ErrorCallback)
