/*
 * The property has no backing field, so every access reads the document afresh; a missing document
 * or one without properties gives null.
 */
package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Preference

/** The current user's synced preferences: the document "preference-" and the user's id. */
object PreferenceRepository {
    @JvmStatic
    val preference: Preference?
        get() = GridDiaryApp.instance.database.getExistingDocument("preference-" + CurrentUser.Instance.id)
            ?.properties?.let(Preference::fromRow)
}
