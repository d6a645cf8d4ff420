package io.sumi.griddiary

/** Posted when the photo on show is tapped. */
class PhotoClickedEvent
