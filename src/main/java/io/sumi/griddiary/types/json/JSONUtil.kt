package io.sumi.griddiary.types.json

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the app's JSON assets: the greetings, the quotes and the prompts that ship with the app. */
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

    private fun loadPrompts(path: String): List<Prompt>? = load(path, object : TypeToken<List<Prompt>>() {})

    private fun <T> load(name: String, type: TypeToken<T>): T? = try {
        context.assets.open(name).bufferedReader().use { Gson().fromJson(it, type.type) }
    } catch (e: Exception) {
        null
    }
}

/** The greetings shown up to [hour] o'clock (the hour slot's end). */
data class Greeting(val hour: Int, val contents: List<String>)
