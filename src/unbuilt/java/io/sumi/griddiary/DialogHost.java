/*
 * Base activity that queues dialog configs and shows them one at a time as fragments.
 * addPendingFragment adds a config to the queue, and showPendingFragments turns the oldest config
 * into a fragment, shows it and records it in currentFragment; while that field is non-null,
 * nothing else is shown. The queue is retried on each resume. An event subscriber is registered on
 * the default EventBus in onCreate and unregistered in onDestroy, and the view model is read
 * through a lazy holder.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;

import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.sumi.griddiary2.R;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogHost extends BaseActivity {
	
	public ActivityHelper helper;
	public DialogConfig currentFragment;
	/**
	 * The set keeps insertion order, so configs are shown oldest first. A config already queued
	 * (by equals) is not queued a second time.
	 */
	public final LinkedHashSet<DialogConfig> pendingFragments = new LinkedHashSet<>();
	
	public final ActivityViewModelLazy viewModelLazy;
	public final ActivityEventSubscriber eventListener;
	
	public DialogHost() {
		ViewModelProducer producer = new ViewModelProducer(this, 0);
		viewModelLazy = new ActivityViewModelLazy(KotlinClassLookup.of(Layer.class), new ViewModelProducer(this, 1), producer, new ViewModelProducer(this, 2));
		eventListener = new ActivityEventSubscriber(this);
	}
	
	public Layer getViewModel() {
		return requireViewModel();
	}
	
	@Override
	public int getBackgroundColor() {
		return ColorUtils.getColor(this, R.color.bg0);
	}
	
	@Override
	public ActionBarMode getActionBarMode() {
		return ActionBarMode.NO_ACTION_BAR;
	}
	
	@Override
	public void onCreate(Bundle d) {
		super.onCreate(d);
		// This registration is paired with the unregister in onDestroy. Without that pairing, the
		// default bus would keep holding this activity's subscriber after destruction.
		EventBus.getDefault().register(eventListener);
	}
	
	@Override
	public boolean hasToolbar() {
		return false;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(eventListener);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// The Up button closes the activity with its exit transition, and the call still goes on
		// to tracking and the superclass handler.
		if (item.getItemId() == android.R.id.home) {
			finishAfterTransition();
		}

		UiUtils.trackRandom(this);
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The title is restyled with a bundled font only on Android P and later, and the span
		// covers the whole title. On older versions the title is left as it is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			CharSequence title = getTitle();
			SpannableString spannableString = new SpannableString(title);
			Typeface typefaceHeader = TypefaceUtils.load(getAssets(), "fonts/MuseoSansRounded-700.otf");
			spannableString.setSpan(TypefaceSpans.create(typefaceHeader), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			SupportActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				actionBar.setTitle(spannableString);
			}
		}
		// Gives queued dialogs another chance to show each time the activity resumes.
		showPendingFragments();
	}
	
	public void refreshContent() {
		refresh();
	}
	
	public final void refresh() {
		runOnUiThread(new io.sentry.ActivityTaskRunnable(this, 14));
	}
	
	// Shows the next queued dialog, unless one is already showing.
	public final void showPendingFragments() {
		// A destroyed activity shows no fragments, and its queue is left untouched.
		if (currentFragment != null || isDestroyed()) return;
		if (pendingFragments.size() > 0) {
			// Any exception is swallowed. If show throws, the config is not removed and stays at
			// the head of the queue, so the next call tries it again.
			try {
				DialogConfig config = (DialogConfig) CollectionUtils.first(pendingFragments);
				BaseDialogFragment fragment = null;
				// A config of any other type produces no fragment. It is removed from the queue
				// without being shown and without setting currentFragment.
				if (config instanceof AlertDialogConfig) {
					AlertDialogConfig aler = (AlertDialogConfig) config;
					fragment = ColorUtils.createAlertDialog(aler);
				} else if (config instanceof ListDialogConfig) {
					ListDialogConfig lisConfig = (ListDialogConfig) config;
					Intrinsics.checkNotNullParameter(lisConfig, "config");
					ListDialogFragment listDialog = new ListDialogFragment();
					listDialog.setArguments(new Bundle());
					listDialog.config = lisConfig;
					fragment = listDialog;
				}
				if (fragment != null) {
					fragment.show(getSupportFragmentManager(), fragment.getTag());
					currentFragment = config;
				}
				// With two configs queued, only the first is shown and removed here. The second
				// waits for a later call made after currentFragment is null again.
				pendingFragments.remove(config);
			} catch (Throwable ignore) {
			}
		}
	}
	
	/**
	 * Queues the config and tries to show it at once. If a dialog is already showing, the config
	 * waits in the queue.
	 */
	public final void addPendingFragment(DialogConfig config) {
		Intrinsics.checkNotNullParameter(config, "config");
		pendingFragments.add(config);
		showPendingFragments();
	}
	
	public static void showLoading(DialogHost activity, Integer message) {
		// Posted through runOnUiThread, so this may be called from any thread.
		activity.runOnUiThread(new io.sentry.android.core.internal.util.ActionRunnable(activity, "action.loading", message, null, 2));
	}
	
	public static void setAppLink(String str) {
		// A non-null link is stored under the preference key last.app.link. A null link leaves the
		// stored value unchanged.
		if (str != null) {
			PreferenceLoader preferences = new PreferenceLoader("last.app.link", 0);
			preferences.setValue(str);
		}
		Intrinsics.checkNotNullParameter("on set appLink: " + str, "text");
	}
	
	public final Layer requireViewModel() {
		return (Layer) viewModelLazy.getValue();
	}
}
