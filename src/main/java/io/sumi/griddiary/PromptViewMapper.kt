/*
 * Exposes one shared ViewMapper(0) as a static field for Java callers.
 */
package io.sumi.griddiary

/** The map of the "custom-prompt" view: ViewMapper's kind 0. */
object PromptViewMapper {
    @JvmField
    val MAP = ViewMapper(0)
}
