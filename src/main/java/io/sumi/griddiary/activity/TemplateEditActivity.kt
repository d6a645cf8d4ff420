/*
 * Hosts a template entry fragment in fragmentContainer and turns the bar's Save into a SaveEvent
 * on the default event bus, which the template page hears in order to save and close. The template
 * name and the copy flag travel as intent extras into newTemplateEntryFragment. Back goes to the
 * template fragment when one is shown.
 */
package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.SaveEvent
import io.sumi.griddiary.fragment.entry.BaseEntryFragment
import io.sumi.griddiary.fragment.entry.TemplateEntryFragment
import io.sumi.griddiary2.R
import org.greenrobot.eventbus.EventBus

/**
 * Edits a template ("extras.template"; none for a new one) on a template page, or a copy of it
 * ("extra.copy"). Save in the bar saves and closes.
 */
class TemplateEditActivity : BaseActivity() {

    companion object {
        @JvmField
        var REQUEST_CODE = 1151

        @JvmStatic
        fun createIntent(context: Context, name: String?, isCopy: Boolean): Intent =
            Intent(context, TemplateEditActivity::class.java).putExtra("extras.template", name).putExtra("extra.copy", isCopy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_edit)
        // Added only on a fresh start, since after a restore the fragment manager already holds
        // the fragment and a second add would stack another page.
        if (savedInstanceState == null) {
            val fragment = BaseEntryFragment.newTemplateEntryFragment(
                intent.getStringExtra("extras.template"), intent.getBooleanExtra("extra.copy", false)
            )
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commitNow()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_template_item_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSave) {
            // The activity saves nothing itself; the saving is left to the subscriber of
            // SaveEvent.
            EventBus.getDefault().post(SaveEvent())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the container holds no TemplateEntryFragment, the safe call yields null and the default
     * back runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? TemplateEntryFragment)?.onBackPressed()
            ?: super.onBackPressed()
    }
}
