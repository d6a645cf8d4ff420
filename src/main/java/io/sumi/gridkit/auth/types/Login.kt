/*
 * Each response wraps its payload in data. LoginResponse's two extra constructors take an existing
 * Data and copy it with one part swapped, either the member or the token, so a session changes
 * without touching the rest.
 */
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
        /** The member's diary syncs with the CouchDB sync server (sync v2). */
        val isCouchDB: Boolean = false,
        /** The account service asks for this member's database to be repaired. */
        val fixRequired: Boolean = false,
        val avatar: String? = null,
    )

    /** A signed-in session: its token, the provider signed in with and the member. */
    data class LoginResponse(val data: Data) {
        /** The same session with the member's newer details. */
        constructor(data: Data, user: DataBasic) : this(data.copy(user = user))

        /** The same session under a refreshed token. */
        constructor(data: Data, token: String) : this(data.copy(api_auth_token = token))

        /**
         * Data is immutable: changes go through copy, as the constructors above do, and
         * auth_provider may be null.
         */
        data class Data(
            val api_auth_token: String,
            val auth_provider: String?,
            val user: DataBasic,
        )
    }

    /** The member's details, as the profile endpoints answer. */
    data class ProfileResponse(val data: DataBasic)

    /**
     * Credentials for an email sign-in.
     */
    data class LoginBody(val email: String, val password: String)

    /**
     * Name, email and password for a new account; none of them may be null.
     */
    data class SignUpBody(val name: String, val email: String, val password: String)

    /** A device to register for sync. */
    data class DeviceBody(val device_id: String, val name: String?)

    /** The answer to a device registration. */
    class DeviceResponse
}
