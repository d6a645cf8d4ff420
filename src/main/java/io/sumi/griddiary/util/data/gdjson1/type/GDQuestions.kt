package io.sumi.griddiary.util.data.gdjson1.type

/** The gdquestions file that marks a version 1 export: the questions the user had. */
class GDQuestions(
    val questions: List<String>?,
)
