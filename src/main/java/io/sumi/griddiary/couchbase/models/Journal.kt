/*
 * Reads the stored fields of a Journal document once at construction, while categories, cover and
 * the access checks are worked out on every read. cover fetches the document from the app's
 * database each time. The access checks pair the stored encryptionStatus with CryptoState's
 * current key, so they follow the key being set or cleared without a new Journal.
 */
package io.sumi.griddiary.couchbase.models

import com.couchbase.lite.Attachment
import io.sumi.griddiary.CryptoState
import io.sumi.griddiary.GridDiaryApp

/**
 * A journal ("type": "Journal"): its title, the slot categories it keeps, the template of each
 * category, and its encryption state. entryCount is filled in by the queries that count entries.
 */
class Journal(properties: Map<String, Any?>) : BaseModel(properties) {
    val title: String = stringOrEmpty(properties, "title")
    /**
     * Only numbers are kept, truncated to Int: a stored [0, 2.0, "3"] becomes [0, 2], and a
     * missing or non-list value gives an empty list.
     */
    val categoriesRawValue: List<Int> =
        (properties["categoriesRawValue"] as? List<*>)?.filterIsInstance<Number>()?.map { it.toInt() } ?: emptyList()
    val dayTemplate: String? = stringOrNull(properties, "dayTemplate")
    val weekTemplate: String? = stringOrNull(properties, "weekTemplate")
    val monthTemplate: String? = stringOrNull(properties, "monthTemplate")
    val yearTemplate: String? = stringOrNull(properties, "yearTemplate")
    val encryptionStatus: EncryptionStatus = EncryptionStatus.fromValue(properties["encryptionStatus"])
    var entryCount: Int = 0

    /** The categories whose codes categoriesRawValue holds (0 day, 1 week, 2 month, 3 year); unknown codes are left out. */
    val categories: List<Entry.Slot.Category>
        get() = categoriesRawValue.mapNotNull { Entry.Slot.Category.values().getOrNull(it) }

    /** The journal document's "coverImage" attachment, if it has one. */
    val cover: Attachment?
        get() = GridDiaryApp.instance.database.getExistingDocument(id)?.currentRevision?.getAttachment("coverImage")

    /** True while the journal is encrypted and this device has no key for it: its password is asked for again. */
    val shouldRestoreAccess: Boolean
        get() = encryptionStatus == EncryptionStatus.ENCRYPTED && CryptoState.encryptionKey == null

    /** False while the journal's grids are (or are being) encrypted and this device has no key to read them. */
    val canAccess: Boolean
        get() = encryptionStatus == EncryptionStatus.DEFAULT || CryptoState.encryptionKey != null

    /**
     * Counts ENCRYPTING as well, while shouldRestoreAccess looks at ENCRYPTED alone, so a journal
     * still being encrypted is encrypted here yet shouldRestoreAccess stays false for it.
     */
    fun isEncrypted(): Boolean =
        encryptionStatus == EncryptionStatus.ENCRYPTING || encryptionStatus == EncryptionStatus.ENCRYPTED

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Journal = Journal(properties)
    }
}
