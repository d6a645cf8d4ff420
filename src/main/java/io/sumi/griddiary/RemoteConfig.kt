package io.sumi.griddiary

import io.sumi.griddiary.api.types.RemoteDictionaryItem

/**
 * The app's remote configuration: the addresses of the help pages and of the sync servers' status
 * pages. The service that hands it out is not rebuilt, so nothing is set unless the app sets it.
 */
class RemoteConfig {
    var dataHelp: RemoteDictionaryItem? = null
    var syncHelp: RemoteDictionaryItem? = null
    var syncServerStatus: RemoteDictionaryItem? = null
    var syncServerV2Status: RemoteDictionaryItem? = null
}
