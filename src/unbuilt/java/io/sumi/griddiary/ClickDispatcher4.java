/*
 * Routes a view click to one behaviour picked by the integer kind fixed at construction, casting
 * the stored target to the type that behaviour expects. Kinds 0 to 12 each have a case, and any
 * other value takes the default branch, which treats the target as a TrackSelectionView. The
 * behaviours include sending a dialog button's Message followed by a second message, cancelling a
 * bottom sheet dialog, running a stored login callback, showing a premium lock, toggling a state,
 * performing a menu item action, forwarding a swipe row's click to its AdapterView and editing
 * track overrides. Kind and target type must agree, or the cast throws ClassCastException.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.daimajia.swipe.SwipeLayout;
import com.evernote.client.android.login.EvernoteLoginActivity;

import io.sumi.griddiary.activity.main.MainMeActivity;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary.view.MainUserAvatarView;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 12 have their own cases, and every other value
     * falls to the track selection default.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast for kind.
     */
    public final Object target;
    public ClickDispatcher4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless case 1 finds a matching button whose Message is set.
        Message message = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                JournalButton journalButton = (JournalButton) obj;
                journalButton.finish();
                return;
            case 1:
                ButtonMessageHolder holder = (ButtonMessageHolder) obj;
                Message positiveMessage;
                // Matches by view identity, trying positive, then negative, then neutral.
                // Message.obtain copies the stored template, so the template can be sent again on
                // later clicks. A matched button without a Message sends nothing.
                if (view == holder.positiveView && (positiveMessage = holder.positiveMessage) != null) {
                    message = Message.obtain(positiveMessage);
                } else {
                    Message negativeMessage;
                    if (view == holder.negativeView && (negativeMessage = holder.negativeMessage) != null) {
                        message = Message.obtain(negativeMessage);
                    } else if (view == holder.neutralView) {
                        Message neutralMessage = holder.neutralMessage;
                        if (neutralMessage != null) {
                            message = Message.obtain(neutralMessage);
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click in this case, whether or not a button matched, with what set
                // to 1 and the holder's payload as obj.
                holder.handler.obtainMessage(1, holder.payload).sendToTarget();
                return;
            case 2:
                EdgeToEdgeBottomSheetDialog edgeToEdgeBottomSheetDialog = (EdgeToEdgeBottomSheetDialog) obj;
                // Only a dialog that is both cancelable and showing reacts. Otherwise the click is
                // ignored.
                if (edgeToEdgeBottomSheetDialog.cancelable && edgeToEdgeBottomSheetDialog.isShowing()) {
                    // Reads windowCloseOnTouchOutside from the theme at most once, defaulting to
                    // true. The result is cached through the canceledOnTouchOutsideSet flag, and
                    // the TypedArray is recycled after the read.
                    if (!edgeToEdgeBottomSheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = edgeToEdgeBottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        edgeToEdgeBottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        edgeToEdgeBottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (edgeToEdgeBottomSheetDialog.canceledOnTouchOutside) {
                        edgeToEdgeBottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                EvernoteLoginActivity evernoteLoginActivity = (EvernoteLoginActivity) ((TaskDispatcher) obj).secondArg;
                // Dereferences the activity, so a null one fails here with NullPointerException
                // before the lookup.
                evernoteLoginActivity.getClass();
                // Looks up the callback registered under the activity's key in the
                // LoginCallbackManager singleton. If none is registered, the click does nothing.
                LoginCallbackManager loginCallbackManager = LoginCallbackManager.getInstance();
                Callback15 callback = (Callback15) loginCallbackManager.getCallback(evernoteLoginActivity.switch__2);
                if (callback != null) {
                    callback.execute();
                    return;
                }
                return;
            case 4:
                ActivityHolder2 activityHolder2 = (ActivityHolder2) ((ContainerHolder) obj).secondArg;
                activityHolder2.getClass();
                LoginCallbackManager loginCallbackManager2 = LoginCallbackManager.getInstance();
                // Same lookup as case 3, keyed by the holder's sessionKey.
                Callback15 callback2 = (Callback15) loginCallbackManager2.getCallback(activityHolder2.sessionKey);
                if (callback2 != null) {
                    callback2.execute();
                    return;
                }
                return;
            case 5:
                JournalCoverView journalCoverView = (JournalCoverView) obj;
                // Shows the premium lock for UNLIMITED_JOURNALS, handing over a DelegatingHolder
                // built from the cover view.
                new MultiTypeHolder(journalCoverView.getContext(), FontType.UNLIMITED_JOURNALS, null).showPremiumLock(new DelegatingHolder(journalCoverView, 27));
                return;
            case 6:
                ImageButton imageButton = (ImageButton) obj;
                new MultiTypeHolder(imageButton.getContext(), FontType.UNLIMITED_JOURNALS, null).showPremiumLock(new ActionHandler(imageButton, 3));
                return;
            case 7:
                // Opens the profile screen only when the clicked view's context is an Activity.
                // The tracking call below runs either way.
                Context context = view.getContext();
                if (context instanceof Activity) {
                    NavigationKt.openScreen((Activity) context, MainMeActivity.class, ProfileScreen.class);
                }
                MainUserAvatarView mainUserAvatarView = (MainUserAvatarView) obj;
                UiUtils.trackRandomView(mainUserAvatarView);
                return;
            case 8:
                // Flips between the two states; any other state is left alone.
                ToggleState toggleState = (ToggleState) obj;
                int state = toggleState.state;
                if (state == 2) {
                    toggleState.setState(1);
                } else if (state == 1) {
                    toggleState.setState(2);
                }
                return;
            case 9:
                // Assumes the clicked view is a MenuItemView. If performItemAction returns false,
                // the item is marked checked instead.
                MenuItemData itemData = ((MenuItemView) view).getItemData();
                MenuSelectionState menuSelectionState = (MenuSelectionState) obj;
                if (!menuSelectionState.menuBuilder.performItemAction(itemData, menuSelectionState.menuView, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 10:
                int f = SwipeLayout.f;
                SwipeLayout swipeLayout = (SwipeLayout) obj;
                // Only a closed swipe row forwards the click. An open one, or a row whose parent
                // is not an AdapterView, swallows it.
                if (swipeLayout.getOpenStatus() == DragState.Close) {
                    ViewParent parent = swipeLayout.getParent();
                    if (parent instanceof AdapterView) {
                        AdapterView adapterView = (AdapterView) parent;
                        int positionForView = adapterView.getPositionForView(swipeLayout);
                        // getPositionForView gives -1 for a view not found in the list, and then
                        // no item click is performed.
                        if (positionForView != -1) {
                            // The child index is the adapter position minus the first visible
                            // position. For example, position 12 with 10 first visible gives child
                            // 2.
                            adapterView.performItemClick(adapterView.getChildAt(positionForView - adapterView.getFirstVisiblePosition()), positionForView, adapterView.getAdapter().getItemId(positionForView));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // The view's selection_type tag must be an Integer. A null tag throws when
                // unboxed.
                int intValue = (Integer) view.getTag(R.id.selection_type);
                ((com.google.android.material.timepicker.this_) obj).if__2(intValue);
                return;
            case 12:
                ((Toolbar) obj).collapseActionView();
                return;
            default:
                // Edits the overrides map, keyed by track group, according to which row was
                // clicked, then refreshes the rows.
                TrackSelectionView trackSelectionView = (TrackSelectionView) obj;
                CheckedTextView checkedTextView = trackSelectionView.disableView;
                HashMap hashMap = trackSelectionView.overrides;
                // The disable row and the default row both clear every override. They differ only
                // in the isDisabled flag they leave behind.
                if (view == checkedTextView) {
                    trackSelectionView.isDisabled = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.defaultView) {
                    trackSelectionView.isDisabled = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.isDisabled = false;
                    Object tag2 = view.getTag();
                    // A track row's tag holds its group info and track index. This call makes a
                    // missing tag fail here with NullPointerException.
                    tag2.getClass();
                    IndexedRef trackSelectionViewTag = (IndexedRef) tag2;
                    TrackGroupInfo trackGroupInfo = trackSelectionViewTag.value;
                    Table trackGroup = trackGroupInfo.table;
                    IndexSelection override = (IndexSelection) hashMap.get(trackGroup);
                    int trackIndex = trackSelectionViewTag.index;
                    // First pick in a group creates a single-track override. Other groups'
                    // overrides are cleared first unless multiple overrides are allowed.
                    if (override == null) {
                        if (!trackSelectionView.allowMultipleOverrides && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        hashMap.put(trackGroup, new IndexSelection(trackGroup, ListUtils.of(trackIndex)));
                    } else {
                        // A copy of the existing indices, so the old IndexSelection is left
                        // untouched and a new one is stored.
                        ArrayList arrayList = new ArrayList<>(override.indices);
                        boolean checked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackSelectionView.allowAdaptiveSelections && trackGroupInfo.isAdaptive;
                        // Checkbox behaviour: adaptive groups, or several groups with multiple overrides allowed.
                        boolean usingCheckBox = adaptive || trackSelectionView.allowMultipleOverrides && trackSelectionView.trackGroups.size() > 1;
                        // Clicking a checked checkbox row removes its index. For example, [1, 3]
                        // with track 3 clicked leaves [1]. If the list becomes empty, the whole
                        // group entry is dropped.
                        if (checked && usingCheckBox) {
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(trackGroup);
                            } else {
                                hashMap.put(trackGroup, new IndexSelection(trackGroup, arrayList));
                            }
                        } else if (!checked) {
                            if (adaptive) {
                                arrayList.add(Integer.valueOf(trackIndex));
                                hashMap.put(trackGroup, new IndexSelection(trackGroup, arrayList));
                            } else {
                                hashMap.put(trackGroup, new IndexSelection(trackGroup, ListUtils.of(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every branch, so the rows reflect the updated map and disabled flag.
                trackSelectionView.updateViewStates();
                return;
        }
    }
}
