/*
 * Routes a view click to one of two handlers chosen by mode. Mode 0 shows a premium lock for a
 * custom font. Any other mode either opens the login screen for a start/end range or streams
 * happiness-face data for that range into a heat map entry. Both handlers call nx0.private__2 on
 * the clicked view first, and end by passing the stored view to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.sumi.griddiary.activity.pref.EditorFontsActivity;

import java.util.ArrayList;

public final class PickerClickListener implements View.OnClickListener {
	public final int mode;
	public final View view;
	public final boolean checked;
	public final Object payload;
	public final FragmentActivity activity;

	public PickerClickListener(
			View view,
			boolean checked,
			Object payload,
			FragmentActivity activity,
			int mode
	) {
		this.mode = mode;
		this.view = view;
		this.checked = checked;
		this.payload = payload;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Mode 0 needs a String payload and an EditorFontsActivity. Other modes need a RangeHolder
		// payload, or the casts throw ClassCastException.
		switch (mode) {
			case 0:
				PickerClickListener.__PREMIUM_LISTENER(view, checked, (String) payload, (EditorFontsActivity) activity, this.view);
				break;
			default:
				PickerClickListener.__CALENDAR_LISTENER(view, checked, (RangeHolder) payload, activity, this.view);
				break;
		}
	}

	private static void __PREMIUM_LISTENER(View view, boolean checked, String id, EditorFontsActivity activity, View anchor) {
		nx0.private__2(view);
		new TaskScheduler(view.getContext(), FontType.CUSTOM_FONT, null)
				.showPremiumLock(new FontApplyCallback(checked, id, activity, 5));
		UiUtils.trackRandomView(anchor);
	}

	private static void __CALENDAR_LISTENER(View view, boolean loginRequired, RangeHolder range, FragmentActivity activity, View anchor) {
		nx0.private__2(view);
		// When the flag is set, the range's start and end values, read as Integer, go to the login
		// screen and no data is loaded.
		if (loginRequired) UiUtils.startLoginActivity(view, false, true, (Integer) range.start.getValue(), (Integer) range.end.getValue());
		else {
			HappinessFaceAdapter faceAdapter = new HappinessFaceAdapter((Integer) range.start.getValue(), (Integer) range.end.getValue());
			ArrayList list = new ArrayList<>();
			list.addAll(faceAdapter.getObservable());
			// The list is buffered on the background scheduler and subscribed on tt1.for__2.
			// Results are delivered on the Android main thread to the HeatMapEntry.
			new ListSource(list, 4)
					.bufferOn(BuildSettings.backgroundScheduler, Integer.MAX_VALUE) .subscribeOn(tt1.for__2)
					.observeOn(AndroidScheduler.instance()).toLazies().subscribe(new ObserverAdapter(new FlowAdapter2(new HeatMapEntry(1, faceAdapter, activity), 1), BuildSettings.mainScheduler, 1));
		}
		UiUtils.trackRandomView(anchor);
	}
}
