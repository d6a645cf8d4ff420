/*
 * Loads bundled JSON assets into typed lists and objects: every public loader hands an asset path
 * and a TypeToken to load, which parses the file with Gson and turns any failure into null, so
 * callers only check for null.
 */
package io.sumi.griddiary.types.json

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the app's JSON assets: the greetings, the quotes, the prompts and the templates that ship with the app. */
class JSONUtil(private val context: Context) {

    /** The greetings of each hour slot ("greetings.json"), or null when the asset can't be read. */
    fun loadGreetingsFromAsset(): List<Greeting>? = load("greetings.json", object : TypeToken<List<Greeting>>() {})

    /** The quotes that ship with the app ("quotes.json"), or null when the asset can't be read. */
    fun loadQuotesFromAsset(): List<Quote>? = load("quotes.json", object : TypeToken<List<Quote>>() {})

    /** The prompt groups of each slot kind ([{"name": ..., "questions": [...]}]), or null when unreadable. */
    fun loadDayPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/day.json")

    fun loadWeekPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/week.json")

    fun loadMonthPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/month.json")

    fun loadYearPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/year.json")

    /** A template's grids ("templateDay.json" and the others: [{"title": ..., "content": ...}]), or null. */
    fun loadTemplatesFromAsset(name: String): List<Template>? = load(name, object : TypeToken<List<Template>>() {})

    /** The templates of a journal type ("journal-<type>.json"), or null when it can't be read. */
    fun loadJournalTemplateFromAsset(name: String): JournalTemplate? = load(name, object : TypeToken<JournalTemplate>() {})

    /** The titles of the default tags ("tags.json"), or null when the asset can't be read. */
    fun loadTagsFromAsset(): List<String>? = load("tags.json", object : TypeToken<List<String>>() {})

    /**
     * Each anonymous TypeToken subclass keeps its generic type at runtime, which Gson needs to
     * build a List of Prompt rather than raw maps.
     */
    private fun loadPrompts(path: String): List<Prompt>? = load(path, object : TypeToken<List<Prompt>>() {})

    /**
     * The reader is closed by use even when parsing throws; a missing asset and malformed JSON
     * both land in the catch and give the same null. Gson fills fields by reflection, so a key
     * absent from the file leaves a non-null field null.
     */
    private fun <T> load(name: String, type: TypeToken<T>): T? = try {
        context.assets.open(name).bufferedReader().use { Gson().fromJson(it, type.type) }
    } catch (e: Exception) {
        null
    }
}

/** The greetings shown up to [hour] o'clock (the hour slot's end). */
data class Greeting(val hour: Int, val contents: List<String>)
