package io.sumi.griddiary

/** Posted when the signed-in user's profile has changed. */
class ProfileChangedEvent
