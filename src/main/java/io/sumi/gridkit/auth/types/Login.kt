package io.sumi.gridkit.auth.types

/** The account service's sign-in types; so far only the device registration answer is named. */
class Login {
    /** The answer to a device registration. */
    class DeviceResponse

    /** The signed-in user's basic data: the account id that owns their documents and backups. */
    class DataBasic(val id: String?)
}
