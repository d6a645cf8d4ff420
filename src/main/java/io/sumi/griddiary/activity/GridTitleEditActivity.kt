/*
 * Edits one grid title. createIntent puts the current title in the intent, onCreate shows it, and
 * Save returns the edited title under the same "extras.title" key as an OK result, which
 * GridEditActivity reads.
 */
package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary2.R

/** Edits a grid's title; saving hands the new title back to the grid editor. */
class GridTitleEditActivity : BaseActivity() {

    companion object {
        const val EXTRA_TITLE = "extras.title"

        @JvmStatic
        fun createIntent(context: Context, title: String): Intent =
            Intent(context, GridTitleEditActivity::class.java).putExtra(EXTRA_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid_title_edit)
        val edit = findViewById<EditText>(R.id.titleEdit)
        edit.setText(intent.getStringExtra(EXTRA_TITLE))
        findViewById<Button>(R.id.buttonSave).setOnClickListener {
            // Leading and trailing spaces are dropped, and an empty title is still returned.
            // Leaving with Back returns no OK result, so the old title stays.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_TITLE, edit.text.toString().trim()))
            finish()
        }
    }
}
