package io.sumi.griddiary

/**
 * The template save option picked for the entry entryId: option is true to save only the titles,
 * value true to apply the template as well as save it.
 */
class SaveOptionEvent(val entryId: String, val option: Boolean, val value: Boolean)
