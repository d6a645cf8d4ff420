/*
 * Provides a reusable onboarding step that shows a title, an explanation and a single-choice list,
 * with the concrete step supplying the texts, the choices and the reaction to a selection. The
 * inner adapter reads the step's items and the shared selectedIndex, marking the matching row as
 * selected. The Continue button starts dimmed and disabled unless selectedIndex is already set.
 * enableContinueButton turns it on and needs the fragment's view to exist when it is called.
 */
package io.sumi.griddiary.fragment.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.DividerDecorator
import io.sumi.griddiary.SlotViewHolder
import io.sumi.griddiary.WizardItemClickListener
import io.sumi.griddiary2.R

abstract class WizardChoiceFragment : Fragment() {

    /**
     * Null means no choice yet: no row matches it, so none is marked selected, and the Continue
     * button stays disabled when the view is built.
     */
    var selectedIndex: Int? = null
    abstract val stepTitle: String
    abstract val stepInfo: String
    abstract val items: Array<String>

    abstract fun onItemSelected(position: Int)

    inner class WizardItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return SlotViewHolder(layoutInflater.inflate(R.layout.item_wizard, parent, false))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        // The row layout's root must be a TextView, since itemView is cast to one; each row gets
        // its own click listener carrying its position.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SlotViewHolder).itemView.apply {
                (this as TextView).text = items[position]
                isSelected = position == selectedIndex
                setOnClickListener(WizardItemClickListener(this, this@WizardItemAdapter, position))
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
        return inflater.inflate(R.layout.fragment_wizard_choice, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.stepInfo)!!.apply {
            text = stepInfo
        }
        requireView().findViewById<TextView>(R.id.stepTitle)!!.apply {
            text = stepTitle
        }
        requireView().findViewById<RecyclerView>(R.id.wizardList)!!.apply {
            setHasFixedSize(true)
            DividerDecorator.addTo(this, R.drawable.divider_wizard_list)
            // The entrance animation is set only on API 28 and above; older versions show the rows
            // without it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                val animationSet = AnimationSet(true).apply {
                    addAnimation(AlphaAnimation(0f, 1f).apply { duration = 250 })
                    // Each row fades in while sliding into place from two of its own widths to the
                    // right and one of its own heights above; a 300 by 100 pixel row starts 600 px
                    // right and 100 px up.
                    addAnimation(
                        TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 2f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, -1f,
                            Animation.RELATIVE_TO_SELF, 0f
                        ).apply {
                            duration = 250
                        })

                }
                // The 0.5 delay is a fraction of the 250 ms animation, so each row starts 125 ms
                // after the previous one, and the fourth row begins at 375 ms.
                layoutAnimation = LayoutAnimationController(
                    animationSet, 0.5f
                )
            }
            adapter = WizardItemAdapter()
        }
        requireView().findViewById<RecyclerView>(R.id.wizardList)!!.adapter?.notifyItemRangeInserted(
            0, items.size
        )

        if (selectedIndex != null) {
            enableContinueButton()
        } else {
            // Alpha 0.3 dims the button so it looks disabled until a choice is made.
            requireView().findViewById<Button>(R.id.buttonContinue)!!.apply {
                alpha = 0.3f
                isEnabled = false
            }
        }
    }

    fun enableContinueButton() {
        requireView().findViewById<Button>(R.id.buttonContinue)!!.apply {
            alpha = 1f
            isEnabled = true
        }
    }
}
