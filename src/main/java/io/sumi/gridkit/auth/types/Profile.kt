/*
 * NameEdit and DbVersionEdit nest their field under user; the other bodies are flat.
 */
package io.sumi.gridkit.auth.types

/** The bodies of the account service's profile endpoints. */
class Profile {
    data class NameEdit(val user: User) {
        data class User(val name: String)
    }

    data class AvatarEdit(val user: Any?)

    data class DbVersionEdit(val user: User) {
        data class User(val db_version: Int)
    }

    data class PasswordEdit(val current_password: String, val password: String)

    data class EmailPasswordBody(val email: String, val password: String)

    /**
     * BaseResetPasswordActivity sends this with the address already trimmed.
     */
    data class EmailUserBody(val email: String)

    data class EmailBody(val email: String)

    /**
     * A body with no fields.
     */
    class EmptyBody
}
