package io.sumi.griddiary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.fragment.onboarding.WizardChoiceFragment
import io.sumi.griddiary.fragment.onboarding.WizardOverviewFragment
import io.sumi.griddiary2.R

/**
 * The wizard that sets up a journal: the goal, then how often the user means to write, then an
 * overview that makes the journal.
 */
class WizardActivity : BaseActivity() {

    companion object {
        /** The wizard; isSeed is kept in "extra.is.seed". */
        @JvmStatic
        fun newIntent(context: Context, isSeed: Boolean): Intent =
            Intent(context, WizardActivity::class.java).putExtra("extra.is.seed", isSeed)
    }

    /** The row picked in the goal and the frequency steps, null until picked. */
    var goal: Int? = null
    var frequency: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizard)
        if (savedInstanceState == null) {
            show(GoalStepFragment())
        }
        goal = savedInstanceState?.getSerializable("goal") as Int?
        frequency = savedInstanceState?.getSerializable("frequency") as Int?
    }

    /** The choices picked so far outlive the screen's turning. */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("goal", goal)
        outState.putSerializable("frequency", frequency)
    }

    /** Moves on from a step, keeping the steps before it on the back stack. */
    fun show(step: Fragment) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.wizardContainer, step)
        if (supportFragmentManager.findFragmentById(R.id.wizardContainer) != null) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    /** A step of choices whose continue button leads to the step that next() makes. */
    abstract class ChoiceStep : WizardChoiceFragment() {
        abstract fun next(): Fragment

        val wizard: WizardActivity get() = requireActivity() as WizardActivity

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.findViewById<Button>(R.id.buttonContinue)!!.setOnClickListener { wizard.show(next()) }
        }
    }

    class GoalStepFragment : ChoiceStep() {
        override val stepTitle: String get() = getString(R.string.wizard_title_goal)
        override val stepInfo: String get() = getString(R.string.wizard_step_goal)
        override val items: Array<String> get() = resources.getStringArray(R.array.wizard_goals)

        override fun onItemSelected(position: Int) {
            wizard.goal = position
            enableContinueButton()
        }

        override fun next(): Fragment = FrequencyStepFragment()
    }

    class FrequencyStepFragment : ChoiceStep() {
        override val stepTitle: String get() = getString(R.string.wizard_title_frequency1)
        override val stepInfo: String get() = getString(R.string.wizard_title_frequency2)
        override val items: Array<String> get() = resources.getStringArray(R.array.wizard_frequency)

        override fun onItemSelected(position: Int) {
            wizard.frequency = position
            enableContinueButton()
        }

        override fun next(): Fragment = WizardOverviewFragment()
    }
}
