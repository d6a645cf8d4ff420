package io.sumi.griddiary.util.data.gdjson2.type

/** The GridDiary.json file of an export, version 2: everything a user keeps, by uuid. */
class GDJson2 @JvmOverloads constructor(
    val prompts: List<Prompt>?,
    val quotes: List<Quote>?,
    val templates: List<Template>?,
    val tags: List<Tag>?,
    val journals: List<Journal>?,
    val preference: Preference?,
    val uuid: String,
    val version: Int = 2,
)
