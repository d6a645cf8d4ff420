/*
 * Dispatches a click to one of many actions chosen by actionId, each acting on this.target after
 * casting it to the type that branch expects. Most branches follow the cast with
 * Intrinsics.checkNotNullParameter, which throws when target is null, since a Java cast lets null
 * through. The actions open or dismiss dialogs and sheets, start an activity, clear a search field
 * or switch a password field between masked and plain, hand off to Intercom's static helpers, flip
 * a toggle row, rewrite track parameters on a SettingsFragment's player, run overflow animations
 * or confirm a tag delete. Every branch ends in return, so each click performs exactly one action.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.BaseResetPasswordActivity;
import io.sumi.gridkit.activity.PasscodePrefActivity;
import io.sumi.gridkit.activity.SyncInfoActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * More of class ClickDispatcher6, held: its cases whose classes are in no file or not in the build
 * yet (login, search field, export filter, entry sheets, Intercom's screens, journal sort, toggle and
 * password rows, passcode dialog, the ExoPlayer settings and overflow controls, export preview,
 * sticker tags, the tag delete dialog, which needs ContextUtils and Tag.destroy, and the template
 * title default). Move them back into ClickDispatcher6's switch when those classes come into the
 * build.
 */
/**
 * that branch casts to, or the click throws ClassCastException. Any id outside 0–27 falls to the
 * default branch.
 */
public final class ClickDispatcher6 {
    // Case 26's first line, waiting with PendingFlags (held); the built case 26 goes on without it:
                int i6 = PendingFlags.initMarker;
    public final void onClick(View v) {
        // Only the toggle branch reads this, as its "on" state.
        int i = 1;
        // Ids 3, 23 and 26 have no case here, so like any id outside 0–27 they reach default and
        // need a TemplateEntryFragment target.
        switch (this.actionId) {
            case 0:
                ControllerRef this$0 = (ControllerRef) this.target;
                // A null target passes the cast above and is caught here with an exception naming
                // this$0.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With config.enabled false the click does nothing.
                if (this$0.config.enabled) {
                    this$0.refresh();
                }
                return;
            case 1:
                LoginActivity2 this_run = (LoginActivity2) this.target;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                // The activity itself is the Context for the Intent, and the reset screen is
                // started on top of it.
                this_run.startActivity(new Intent(this_run, BaseResetPasswordActivity.class));
                return;
            case 2:
                // This branch has no null check, so a null target fails with NullPointerException
                // when editText is read.
                SearchField this$02 = (SearchField) this.target;
                // A null editText makes the click a no-op. A null Editable skips the clearing but
                // still calls onTextCleared.
                EditText textView = this$02.editText;
                if (textView != null) {
                    Editable text = textView.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // onTextCleared runs after the clear, so anything it reads from editText is
                    // already empty.
                    this$02.onTextCleared();
                    return;
                }
                return;
            case 4:
                int i2 = DataExportActivity.initMarker;
                DataExportActivity this_run2 = (DataExportActivity) this.target;
                Intrinsics.checkNotNullParameter(this_run2, "this$0");
                // The filter dialog is created only when no fragment sits in timelineFilterNav, so
                // repeated clicks do not add another one there.
                if (this_run2.getSupportFragmentManager().findFragmentById(R.id.timelineFilterNav) == null) {
                    TimelineFilterDialog timelineFilterDialog = new TimelineFilterDialog();
                    timelineFilterDialog.setArguments(new Bundle());
                    // The dialog starts with an empty Bundle and is added under the tag TS1 in the
                    // activity's support fragment manager.
                    timelineFilterDialog.show(this_run2.getSupportFragmentManager(), "TS1");
                    return;
                }
                return;
            case 5:
                DiaryEntryFragment this$04 = (DiaryEntryFragment) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.onShown();
                return;
            case 6:
                ((TouchTracker) this.target).reset();
                return;
            case 7:
                EntryMoveSheet this$05 = (EntryMoveSheet) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Cases 7, 8, 9, 14, 24 and 25 share one shape: cast, null check, then dismiss the
                // target itself.
                this$05.dismiss();
                return;
            case 8:
                EntryOverviewDialog this$06 = (EntryOverviewDialog) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.dismiss();
                return;
            case 9:
                EntrySheetFragment this$07 = (EntrySheetFragment) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                this$07.dismiss();
                return;
            case 10:
                // Cases 10 to 12 pass the target together with the clicked view to static helpers
                // on the Intercom activity classes.
                IntercomArticleSearchActivity.static__2((IntercomArticleSearchActivity) this.target, v);
                return;
            case 11:
                // Here the target is the view binding, not the activity.
                IntercomArticleSearchActivity.switch__2((IntercomActivityArticleSearchBinding) this.target, v);
                return;
            case 12:
                IntercomCarouselActivity.return__2((IntercomCarouselActivity) this.target, v);
                return;
            case 13:
                JournalFragment this$08 = (JournalFragment) this.target;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // A new sheet is made on every click, with an empty argument Bundle.
                JournalSortSheet journalSortSheet = new JournalSortSheet();
                journalSortSheet.setArguments(new Bundle());
                // It goes into the fragment's child manager; getTag() on a fragment not yet added
                // returns null, so the sheet is shown with a null tag.
                journalSortSheet.show(this$08.getChildFragmentManager(), journalSortSheet.getTag());
                return;
            case 14:
                JournalSortSheet this$09 = (JournalSortSheet) this.target;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.dismiss();
                return;
            case 15:
                ToggleController controller = (ToggleController) this.target;
                // The button stays enabled only while the item has a value.
                controller.button.setEnabled(controller.getItem().value != null);
                // The switch is toggled before onToggled so the callback reads its new checked
                // state.
                controller.switchView.toggle();
                // A state of 1 becomes 0, and any other state becomes 1.
                controller.state = controller.state == 1 ? 0 : i;
                controller.onToggled(controller.switchView);
                // notifyChanged runs last, after the button, switch and state are all updated; for
                // example a row that was at state 0 is already at state 1 with its switch flipped.
                controller.notifyChanged();
                return;
            case 16:
                int i4 = PasscodePrefActivity.initMarker;
                PasscodePrefActivity this_run3 = (PasscodePrefActivity) this.target;
                Intrinsics.checkNotNullParameter(this_run3, "this$0");
                PasscodeMode mode = PasscodeMode.AUTH;
                // A new dialog is created on every click, and only the mode entry goes into its
                // arguments.
                PasscodeDialog passcodeDialog = new PasscodeDialog();
                Bundle bundle3 = new Bundle();
                // The dialog always receives the literal mode value 1.
                bundle3.putInt("mode", 1);
                passcodeDialog.setArguments(bundle3);
                // As with the sort sheet, the tag passed is the new dialog's own getTag(), which
                // is null before it is added.
                passcodeDialog.show(this_run3.getSupportFragmentManager(), passcodeDialog.getTag());
                return;
            case 17:
                PasswordField this$010 = (PasswordField) this.target;
                TextView textView2 = this$010.textView;
                if (textView2 != null) {
                    // The cursor is saved before the transformation changes, because changing it
                    // can move the cursor. A value of -1 means no selection, and it is not
                    // restored.
                    int selectionEnd = textView2.getSelectionEnd();
                    TextView textView3 = this$010.textView;
                    // A null transformation shows plain text; otherwise the password mask is put
                    // back.
                    if (textView3 != null && (textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // Example: a masked field becomes readable here, and the next click finds
                        // no PasswordTransformationMethod and masks it again.
                        this$010.textView.setTransformationMethod(null);
                    } else {
                        this$010.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        // Example: with the cursor after the fifth character, selectionEnd is 5
                        // and the cursor goes back to 5 after the switch.
                        this$010.textView.setSelection(selectionEnd);
                    }
                    // Listeners are notified only when textView exists; a null textView makes the
                    // click a no-op.
                    this$010.notifyChanged();
                    return;
                }
                return;
            case 18:
                // reloadSettings is static and receives the fragment as its argument; no null
                // check comes before it.
                SettingsFragment.reloadSettings((SettingsFragment) this.target);
                return;
            case 19:
                TrackSelectionHolder this$011 = (TrackSelectionHolder) this.target;
                SettingsFragment settingsFragment = this$011.fragment;
                Player player = settingsFragment.player;
                // Parameters change only when a player exists and reports flag 29. Otherwise the
                // click does nothing and the dialog stays open.
                if (player != null && ((Node3) player).hasFlag(29)) {
                    FlagSettings trackParameters = ((ExoPlayerWrapper) settingsFragment.player).getTrackParameters();
                    Player playerHandle = settingsFragment.player;
                    // getClass() throws NullPointerException here if the current parameters are
                    // null, before any builder is made.
                    trackParameters.getClass();
                    // The builder starts from the current parameters, so only the fields set below
                    // change.
                    ParametersBuilder buildUpon = new ParametersBuilder(trackParameters);
                    // Both setters act on the copy only; the player is unchanged until
                    // setTrackParameters is called.
                    buildUpon.setRendererIndex(1);
                    buildUpon.setOverrideType(1);
                    // A fresh FlagSettings is built from the copy and written back to the player
                    // as a whole.
                    FlagSettings FlagSettings = new FlagSettings(buildUpon);
                    ((ExoPlayerWrapper) playerHandle).setTrackParameters(FlagSettings);
                    String string = settingsFragment.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the labels array shows the auto label after this reset.
                    settingsFragment.labelsHolder.labels[1] = string;
                    // The dialog closes only after the parameters and the label have both been
                    // updated.
                    settingsFragment.dialog.dismiss();
                    return;
                }
                return;
            case 20:
                MediaItemViewHolder this$012 = (MediaItemViewHolder) this.target;
                // Position 0 opens the audio options and 1 the text options. Any other value,
                // including -1 for an unbound holder, only dismisses the dialog.
                int adapterPosition = this$012.getBindingAdapterPosition();
                // adapter is the SettingsFragment that owns the options lists, the anchor and the
                // dialog.
                SettingsFragment settingsFragment2 = this$012.adapter;
                // anchor is read before the position check but dereferenced only for positions 0
                // and 1, so position 2 with a null anchor still just dismisses.
                View view = settingsFragment2.anchor;
                if (adapterPosition == 0) {
                    // This throws NullPointerException when anchor is null.
                    view.getClass();
                    settingsFragment2.showOptions(settingsFragment2.audioOptions, view);
                    return;
                }
                if (adapterPosition == 1) {
                    view.getClass();
                    settingsFragment2.showOptions(settingsFragment2.textOptions, view);
                    return;
                } else {
                    settingsFragment2.dialog.dismiss();
                    return;
                }
            case 21:
                TrackSelectionHolder this$013 = (TrackSelectionHolder) this.target;
                SettingsFragment settingsFragment3 = this$013.fragment;
                Player player2 = settingsFragment3.player;
                // Same guard as the branch above: with no player, or no flag 29, the dialog stays
                // open.
                if (player2 != null && ((Node3) player2).hasFlag(29)) {
                    FlagSettings trackParameters2 = ((ExoPlayerWrapper) settingsFragment3.player).getTrackParameters();
                    Player playerHandle2 = settingsFragment3.player;
                    trackParameters2.getClass();
                    ParametersBuilder buildUpon2 = new ParametersBuilder(trackParameters2);
                    // Renderer index 3 and the rendererMask value are written onto the copy;
                    // unlike case 19, no label slot is changed here.
                    buildUpon2.setRendererIndex(3);
                    buildUpon2.rendererMask = -3;
                    FlagSettings FlagSettings2 = new FlagSettings(buildUpon2);
                    ((ExoPlayerWrapper) playerHandle2).setTrackParameters(FlagSettings2);
                    settingsFragment3.dialog.dismiss();
                    return;
                }
                return;
            case 22:
                OverflowController controller2 = (OverflowController) this.target;
                // Animators are reset first so show and hide never run at once. A click from any
                // other view only resets them.
                controller2.resetAnimations();
                // Example: a click on exo_overflow_hide resets both animators, fails this check
                // and starts hideAnimator.
                if (v.getId() == R.id.exo_overflow_show) {
                    controller2.showAnimator.start();
                    return;
                } else {
                    if (v.getId() == R.id.exo_overflow_hide) {
                        controller2.hideAnimator.start();
                        return;
                    }
                    return;
                }
            case 24:
                ExportPreviewDialog this$015 = (ExportPreviewDialog) this.target;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                this$015.dismiss();
                return;
            case 25:
                StickerTagBottomSheet this$016 = (StickerTagBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                this$016.dismiss();
                return;
            case 27:
                Tag this_run5 = (Tag) this.target;
                Context context2 = v.getContext();
                // getContext() must not return null; the check throws with the message
                // getContext(...) otherwise.
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // prepare runs on every click, before the dialog appears and whether or not the
                // delete is later confirmed.
                ContextUtils.prepare(context2);
                // The dialog uses the clicked view's context. The Tag goes to ClickListener2 and
                // is acted on only if the positive button is pressed.
                new AlertDialogBuilder(context2).setTitle(R.string.alert_delete_title).setMessage(R.string.alert_delete_message).setPositiveButton(R.string.button_delete, new ClickListener2(context2, this_run5, 11)).setNegativeButton(android.R.string.cancel, DismissListener.BUTTON_14).show();
                return;
            default:
                TemplateEntryFragment this$017 = (TemplateEntryFragment) this.target;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                // After the null check the fragment's title dialog is opened; no other state is
                // touched in this branch.
                this$017.showTitleDialog();
                return;
        }
    }
}
