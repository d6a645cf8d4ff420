/*
 * Shows one randomly chosen quote, taken from the quotes bundled as an asset plus quote documents
 * read from the local Couchbase Lite database. Once the view exists, a background coroutine fills
 * a list with the asset quotes the user has not hidden. It then starts an asynchronous query whose
 * callback appends the database quotes to that same list. If the list ends up non-empty, an
 * updater picks a random entry and writes its author and content onto the view on the UI thread.
 */
package io.sumi.griddiary.fragment.main.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.PreferenceRepository
import io.sumi.griddiary.QuoteMapFunction
import io.sumi.griddiary.documentOf
import io.sumi.griddiary.types.json.JSONUtil
import io.sumi.griddiary.types.json.Quote
import io.sumi.griddiary2.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.random.Random

class MainQuoteFragment : Fragment() {

    /**
     * One random index is used for both author and content, so the two always come from the same
     * quote; the list must be non-empty because nextInt(0) throws.
     */
    class QuoteViewUpdater(
        private val quotes: List<Quote>,
        private val view: View
    ) : Runnable {
        override fun run() {
            view.post {
                val quoteIndex = Random.nextInt(quotes.size)
                view.findViewById<TextView>(R.id.quoteAuthor)?.apply {
                    text = quotes[quoteIndex].author
                }
                view.findViewById<AppCompatTextView>(R.id.quoteContent)?.apply {
                    text = quotes[quoteIndex].content
                }
            }
        }
    }

    class QuoteQueryCallback(
        private val quotes: MutableList<Quote>,
        private val fragment: MainQuoteFragment,
        private val view: View
    ) : Query.QueryCompleteListener {
        /**
         * Rows whose document cannot be loaded or turned into a quote are dropped by
         * filterNotNull, and a missing author becomes an empty string; on an error or null result,
         * the asset quotes already in the list are still shown.
         */
        override fun completed(result: QueryEnumerator?, err: Throwable?) {
            if (err == null && result != null) {
                quotes.addAll(result.map {
                    it.documentOf(database = GridDiaryApp.instance.database)
                        ?.let { doc -> io.sumi.griddiary.couchbase.models.Quote.fromRow(doc.properties) }
                        ?.let { quote -> Quote(quote.content, quote.author.orEmpty()) }
                }.filterNotNull())
            }

            if (quotes.isNotEmpty()) {
                fragment.activity?.runOnUiThread(QuoteViewUpdater(quotes, view))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_quote, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalScope.launch {
            val context = requireView().findViewById<TextView>(R.id.quoteAuthor)!!.context
            val allQuotes = mutableListOf<Quote>()

            val preference = PreferenceRepository.preference
            // Hidden quotes are matched on their exact content text; with no preference loaded,
            // nothing is hidden.
            val hiddenQuotes = preference?.obscuredQuotes ?: emptyList()

            JSONUtil(context).loadQuotesFromAsset()
                ?.filter { !hiddenQuotes.contains(it.content) }
                ?.let(allQuotes::addAll)

            val database = GridDiaryApp.instance.database

            val quoteView = database.getView("custom-quote").apply {
                // The map function is set only when the view has none yet; Couchbase Lite uses the
                // version string to decide when the stored index must be rebuilt.
                if (map == null) {
                    setMap(QuoteMapFunction, "1.0")
                }
            }

            // The callback gets the same mutable list, so database quotes are added after the
            // asset quotes.
            quoteView
                .createQuery()
                .runAsync(QuoteQueryCallback(allQuotes, this@MainQuoteFragment, view))
        }
    }

    companion object {
        fun createInstance(): MainQuoteFragment {
            return MainQuoteFragment().apply {
                arguments = Bundle()
            }
        }
    }

}
