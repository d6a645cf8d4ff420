package io.sumi.griddiary.types.json

/** A group of bundled prompts: its name and its questions. */
data class Prompt(
    val name: String,
    val questions: List<String>
)
