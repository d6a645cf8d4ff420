/*
 * Each constant carries its platform permission names; CALENDAR holds only calendar read access.
 */
package io.sumi.griddiary

import android.Manifest

/** The device permissions the app asks for, with the platform permissions each stands for. */
enum class Permission(vararg val permissions: String) {
    CALENDAR(Manifest.permission.READ_CALENDAR),
}
