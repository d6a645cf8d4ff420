package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.JournalDefaults
import io.sumi.griddiary.SlotViewHolder
import io.sumi.griddiary.couchbase.models.Template
import io.sumi.griddiary2.R

/**
 * The templates. Opened to pick one (for result), a tap hands its id back as "extras.template";
 * otherwise a tap opens it for editing. The add button makes a new one. Opened for a slot type,
 * the own templates and that type's default template are listed.
 */
class TemplateListActivity : BaseActivity() {

    companion object {
        @JvmField
        var STABILITY = 0

        private val MAP = Mapper { document, emitter ->
            if (document["type"] == "Template") emitter.emit(document["title"] ?: "", null)
        }
    }

    val templates = ArrayList<Template>()

    /**
     * A save that lands after the list shows again (an editor saves off the main thread) reloads it;
     * a list out of sight is reloaded when it shows (onResume).
     */
    private val changeListener = Database.ChangeListener {
        runOnUiThread { if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) load() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_list)
        val list = findViewById<RecyclerView>(R.id.templateList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : RecyclerView.Adapter<SlotViewHolder>() {
            override fun getItemCount() = templates.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SlotViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_template, parent, false)
            )

            override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
                val template = templates[position]
                (holder.itemView as TextView).text = template.title
                holder.itemView.setOnClickListener { open(template) }
            }
        }
        findViewById<Button>(R.id.buttonAdd).setOnClickListener {
            startActivity(TemplateEditActivity.createIntent(this, null, false))
        }
        GridDiaryApp.instance.database.addChangeListener(changeListener)
    }

    override fun onDestroy() {
        GridDiaryApp.instance.database.removeChangeListener(changeListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        val database = GridDiaryApp.instance.database
        val view = database.getView("templates-by-title")
        view.setMap(MAP, "1")
        templates.clear()
        // Opened for an entry page's slot type ("template.type", its ordinal), the default
        // templates of the other slot types stay out.
        val type = if (intent.hasExtra("template.type")) intent.getIntExtra("template.type", 0) else null
        val otherDefaults = (0..3).filter { type != null && it != type }.map { JournalDefaults.defaultTemplateId("$it") }
        view.createQuery().run().forEach { row ->
            if (row.documentId !in otherDefaults) row.document?.properties?.let { templates.add(Template.fromRow(it)) }
        }
        findViewById<RecyclerView>(R.id.templateList).adapter?.notifyDataSetChanged()
    }

    private fun open(template: Template) {
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra("extras.template", template.id))
            finish()
        } else {
            startActivity(TemplateEditActivity.createIntent(this, template.id, false))
        }
    }
}
