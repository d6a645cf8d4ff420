package io.sumi.griddiary.types.json

import android.content.Context
import org.json.JSONArray

/** Reads the data files bundled in the app's assets. */
class JSONUtil(private val context: Context) {

    fun loadDayPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/day.json")

    fun loadWeekPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/week.json")

    fun loadMonthPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/month.json")

    fun loadYearPromptsFromAsset(): List<Prompt>? = loadPrompts("prompts/year.json")

    fun loadQuotesFromAsset(): List<Quote>? = readArray("quotes.json")?.let { quotes ->
        (0 until quotes.length()).map { i ->
            val quote = quotes.getJSONObject(i)
            Quote(quote.getString("content"), quote.optString("author").ifEmpty { null })
        }
    }

    /** The prompt groups of an asset ([{"name": ..., "questions": [...]}]), or null if it can't be read. */
    private fun loadPrompts(path: String): List<Prompt>? {
        val groups = readArray(path) ?: return null
        return (0 until groups.length()).map { i ->
            val group = groups.getJSONObject(i)
            val questions = group.getJSONArray("questions")
            Prompt(group.getString("name"), (0 until questions.length()).map { questions.getString(it) })
        }
    }

    private fun readArray(path: String): JSONArray? = try {
        context.assets.open(path).bufferedReader().use { JSONArray(it.readText()) }
    } catch (e: java.io.IOException) {
        null
    } catch (e: org.json.JSONException) {
        null
    }
}
