package io.sumi.griddiary

/** Another name under which the code uses Kotlin's empty list. */
object DefaultPrompts {
    @JvmField
    val prompts: List<String> = emptyList()
}
