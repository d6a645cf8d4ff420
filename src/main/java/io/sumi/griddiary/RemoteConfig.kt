/*
 * Only dataHelp has a fallback: while its field is null the getter builds a new item mapping "en"
 * to the help-centre string, and assigning null brings the fallback back.
 */
package io.sumi.griddiary

import io.sumi.griddiary.api.types.RemoteDictionaryItem
import io.sumi.griddiary2.R

/**
 * The app's remote configuration: the addresses of the help pages and of the sync servers' status
 * pages. The service that hands it out is not rebuilt: the data help is the app's help centre, and
 * the others are unset unless the app sets them.
 */
class RemoteConfig {
    var dataHelp: RemoteDictionaryItem? = null
        get() = field ?: RemoteDictionaryItem(mapOf("en" to GridDiaryApp.instance.getString(R.string.help_center_url)))
    var syncHelp: RemoteDictionaryItem? = null
    var syncServerStatus: RemoteDictionaryItem? = null
    var syncServerV2Status: RemoteDictionaryItem? = null
}
