package io.sumi.griddiary

/** The sign-in service a screen works with. */
interface AuthManager
