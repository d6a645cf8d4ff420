package io.sumi.gridkit.auth.types

/** The account service's sign-in types. */
class Login {
    /** A member as the account service describes it. */
    data class DataBasic @JvmOverloads constructor(
        val id: String,
        val email: String?,
        val name: String?,
        val membership_status: String?,
        val expires_at: String?,
        val email_is_valid: Boolean = false,
        val avatar: String? = null,
    )

    /** The answer to a device registration. */
    class DeviceResponse
}
