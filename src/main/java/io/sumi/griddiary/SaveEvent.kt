package io.sumi.griddiary

/** Asks the template page in view to save itself and close. */
class SaveEvent
