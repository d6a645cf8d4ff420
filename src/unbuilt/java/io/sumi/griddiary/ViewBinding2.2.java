/*
 * Holds final references to nineteen views of one layout: ten ConstraintLayout containers, an
 * image frame, two linear rows, a button, an icon, two text views, a UserAvatarView and an entry
 * view typed as ConnectionCallbacksAdapter. The object is filled once in its constructor and then
 * only read. Callers reach each view through its field instead of looking it up again. The fields
 * cannot be reassigned, so a different layout needs a new ViewBinding2.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.view.UserAvatarView;

public final class ViewBinding2 implements ViewBindingRef {

	public final ConstraintLayout titleContainer;
	public final ConstraintLayout contentContainer;
	public final ConstraintLayout mainContainer;
	public final FrameLayout imageFrame;
	public final ConstraintLayout headerContainer;
	public final ConstraintLayout footerContainer;
	public final ConstraintLayout avatarContainer;
	public final ConstraintLayout dateContainer;
	public final ConstraintLayout tagContainer;
	public final ConstraintLayout moodContainer;
	public final ConstraintLayout actionContainer;
	public final LinearLayout buttonRow;
	public final Button actionButton;
	public final ImageView iconView;
	public final TextView titleView;
	public final ConnectionCallbacksAdapter entryView;
	public final LinearLayout detailRow;
	public final UserAvatarView avatarView;
	public final TextView subtitleView;

	/**
	 * rootView comes first, and the remaining parameters follow the field declaration order one
	 * for one. Callers must pass the views in exactly this order, because several neighbours share
	 * the ConstraintLayout type and a swap would still compile.
	 */
	public ViewBinding2(ConstraintLayout rootView, ConstraintLayout titleContainer,
						 ConstraintLayout contentContainer, ConstraintLayout mainContainer,
						 FrameLayout imageFrame,
						 ConstraintLayout headerContainer, ConstraintLayout footerContainer,
						 ConstraintLayout avatarContainer, ConstraintLayout dateContainer,
						 ConstraintLayout tagContainer, ConstraintLayout moodContainer,
						 ConstraintLayout actionContainer, LinearLayout buttonRow,
						 Button actionButton, ImageView iconView, TextView titleView,
						 ConnectionCallbacksAdapter entryView, LinearLayout detailRow,
						 UserAvatarView avatarView, TextView subtitleView) {
		// Each assignment copies one parameter into the field of the same name, and no view is
		// checked for null here.
		this.titleContainer = titleContainer;
		this.contentContainer = contentContainer;
		this.mainContainer = mainContainer;
		this.imageFrame = imageFrame;
		this.headerContainer = headerContainer;
		this.footerContainer = footerContainer;
		this.avatarContainer = avatarContainer;
		this.dateContainer = dateContainer;
		this.tagContainer = tagContainer;
		this.moodContainer = moodContainer;
		this.actionContainer = actionContainer;
		this.buttonRow = buttonRow;
		this.actionButton = actionButton;
		this.iconView = iconView;
		this.titleView = titleView;
		this.entryView = entryView;
		this.detailRow = detailRow;
		this.avatarView = avatarView;
		this.subtitleView = subtitleView;
	}

}
