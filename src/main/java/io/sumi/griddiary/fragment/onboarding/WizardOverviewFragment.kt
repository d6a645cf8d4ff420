/*
 * Runs the wizard's last step: a tap on the create button builds a DrawableToJpeg from
 * WizardActivity's goal and frequency, then saves the journal and restarts on MainActivity. The
 * finishing steps sit in one Task4 block, which goes either to loadAllTemplates or to the end of
 * the template streams.
 */
package io.sumi.griddiary.fragment.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import io.sumi.griddiary.DrawableToJpeg
import io.sumi.griddiary.MainActivity
import io.sumi.griddiary.Task4
import io.sumi.griddiary.activity.WizardActivity
import io.sumi.griddiary2.R

/**
 * The wizard's last step: the journal is ready to be made. Making it saves the journal and opens
 * the main screen in place of the onboarding and the wizard.
 */
class WizardOverviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_wizard_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.buttonCreateJournal)!!.setOnClickListener {
            // The cast throws unless this fragment is hosted by WizardActivity, whose goal and
            // frequency it reads.
            val wizard = requireActivity() as WizardActivity
            // The journal the goal and the frequency picked make, with its templates; the first
            // run's wizard (the seed: the onboarding opens it with no "extra.is.seed") also brings
            // the default templates of each slot, which a later wizard leaves as the user keeps them.
            val journal = DrawableToJpeg(wizard.goal, wizard.frequency)
            val done = Task4 {
                journal.createJournal(getString(R.string.wizard_my_journal))
                startActivity(
                    Intent(it.context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                activity?.finish()
            }
            // The extra defaults to true, so only an explicit false skips loading the default
            // templates.
            if (wizard.intent.getBooleanExtra("extra.is.seed", true)) {
                journal.loadAllTemplates(done)
            } else {
                // toList emits only after every template stream completes, so done runs once; with
                // no streams it runs at once.
                Observable.merge(journal.journalTemplates).toList().subscribe { _ -> done.execute() }
            }
        }
    }
}
