package io.sumi.gridkit.auth.types

/** The sign-in providers linked to the account. */
data class AuthProviderResponse(val data: List<String>)
