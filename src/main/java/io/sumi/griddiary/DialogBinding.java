/*
 * Groups references to the views of one inflated screen into public final fields, so callers reach
 * each view by field instead of looking it up by id. Every field is assigned once in the
 * constructor and cannot be reassigned. The fields hold text views, an image, a button, a frame
 * container, a spinner, a switch and one nested binding.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of a layout (the sync info screen's, activity_sync_info.xml). rootView is accepted but not stored, so code that needs the
 * root view cannot reach it through this binding.
 */
public final class DialogBinding {
	
	public final ImageView iconImage;
	
	public final TextView titleText;
	
	public final TextView subtitleText;
	
	public final TextView descriptionText;
	
	public final Button actionButton;
	
	public final TextView labelOne;
	
	public final TextView labelTwo;
	
	public final TextView labelThree;
	
	public final TextView labelFour;
	
	public final FrameLayout container;
	
	public final TextView hintText;
	
	public final TextView valueText;
	
	public final TextView footerText;
	
	public final TextView statusText;
	
	public final TextView captionText;
	
	public final Spinner spinner;
	
	public final TextView counterText;
	
	public final SwitchMaterial toggleSwitch;
	
	public final TextView footnoteText;
	
	/**
	 * A nested binding object, so its views are reached through this field rather than directly on
	 * this class.
	 */
	public final ToolbarBinding extraBinding;
	
	/**
	 * Arguments are taken in a fixed positional order that must match the fields. Many parameters
	 * share the TextView type, so swapping two of them at a call site still compiles but binds the
	 * wrong views. No argument is checked for null.
	 */
	public DialogBinding(
			ConstraintLayout rootView,
			ImageView iconImage,
			TextView titleText,
			TextView subtitleText,
			TextView descriptionText,
			Button actionButton,
			TextView labelOne,
			TextView labelTwo,
			TextView labelThree,
			TextView labelFour,
			FrameLayout container,
			TextView hintText,
			TextView valueText,
			TextView footerText,
			TextView statusText,
			TextView captionText,
			Spinner spinner,
			TextView counterText,
			SwitchMaterial toggleSwitch,
			TextView footnoteText,
			ToolbarBinding extraBinding) {
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.descriptionText = descriptionText;
		this.actionButton = actionButton;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.container = container;
		this.hintText = hintText;
		this.valueText = valueText;
		this.footerText = footerText;
		this.statusText = statusText;
		this.captionText = captionText;
		this.spinner = spinner;
		this.counterText = counterText;
		this.toggleSwitch = toggleSwitch;
		this.footnoteText = footnoteText;
		this.extraBinding = extraBinding;
	}
	
	
}
