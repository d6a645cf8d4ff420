package io.sumi.gridkit.auth.types

/** The ID token a sign-in provider (Google, Apple) issued, for the account service to check. */
data class IdToken(val id_token: String, val name: String? = null)
