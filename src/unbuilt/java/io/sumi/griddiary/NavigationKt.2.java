/*
 * Routes the app's navigation helpers to either a fragment or an activity, based on
 * isTabletLayout. That check needs a mainLandFragment view in the current layout, so the same call
 * can behave differently from one screen to another. Slots cross the boundary as strings from the
 * preload serializer, and entry lists as id lists plus an index. isTabletFragment lets fragment
 * callers reuse the activity check. The dialog and tooltip helpers share no state with the
 * navigation code: one resizes a dialog window, the others show tooltips in one bundled font.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;


import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.sumi.griddiary.activity.EntryEditActivity;
import io.sumi.griddiary.activity.EntryPreviewActivity;
import io.sumi.griddiary.activity.explore.TimelineActivity;
import io.sumi.griddiary.activity.explore.TitleListActivity;
import io.sumi.griddiary.couchbase.models.Journal;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * On a tablet layout each target is posted over EventBus as a fragment; otherwise its activity is
 * started. Both paths must use the same extras keys, since receivers read either arguments or
 * intent extras.
 */
    public static final void showFullWidthDialog(AppDialog appDialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = appDialog.getWindow();
        // Copies the current window attributes so that only width and height change.
        layoutParams.copyFrom(window != null ? window.getAttributes() : null);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, with height fitted to the
        // content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        // The attributes are applied after show() so they act on the window as shown.
        appDialog.show();
        // The window is fetched again after show(). Each later step is skipped on its own when the
        // window is null.
        Window window2 = appDialog.getWindow();
        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }
        Window window3 = appDialog.getWindow();
        if (window3 != null) {
            // A transparent background leaves only the dialog content visible across the full
            // width.
            window3.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * The timeline receives only extras.slot. The tablet fragment and the activity get the same
     * serialized string, so a receiver can decode it the same way on both paths.
     */
    public static final void openSlotTimeline(Activity activity, Entry.Slot slot) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(slot, "slot");
        if (isTabletLayout(activity)) {
            EventBus eventBus = EventBus.getDefault();
            TimelineFragment timelineFragment = new TimelineFragment();
            Bundle bundle = new Bundle();
            Database database = GridDiaryApp.database;
            // The slot travels as a serialized string; receivers must read extras.slot back with
            // the same serializer.
            bundle.putString("extras.slot", PreloadKt.getPreload().getSerializer().serialize(slot));
            timelineFragment.setArguments(bundle);
            eventBus.post(new MainFragmentShowEvent(timelineFragment));
            return;
        }
        int i = TimelineActivity.timelineCode;
        Intent intent = new Intent(activity, TimelineActivity.class);
        Database database2 = GridDiaryApp.database;
        intent.putExtra("extras.slot", PreloadKt.getPreload().getSerializer().serialize(slot));
        activity.startActivity(intent);
    }

    /**
     * f is the arrow position as a fraction, passed on to Toasts.showTooltip. In a right-to-left
     * layout it is measured from the other edge, so 0.2 becomes 0.8. i and str pass through
     * unchanged.
     */
    public static final ControllerRef showTooltip(View view, LifecycleOwner lifecycleOwner, int i, String str, float f) {
        // The tooltip always uses this bundled font asset.
        Typeface load = TypefaceUtils.load(view.getContext().getAssets(), "fonts/MuseoSansRounded-700.otf");
        // Mirror the arrow position for right-to-left layouts.
        float f2 = !Toasts.isRtl(view) ? f : 1.0f - f;
        return Toasts.showTooltip(view, lifecycleOwner, i, str, 2, f2, load);
    }

    public static ControllerRef createOpenJournalTooltip(View view, LifecycleOwner lifecycleOwner, String str) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Uses the same font as showTooltip but skips its mirroring. 0.5 mirrors to itself, so the
        // result is the same in either layout direction.
        return Toasts.showTooltip(view, lifecycleOwner, R.string.tooltip_open_journal, str, 4, 0.5f,
                TypefaceUtils.load(view.getContext().getAssets(), "fonts/MuseoSansRounded-700.otf"));
    }

    /**
     * Opens the preview at the position of current within arrayList; for example, "b" in [a, b, c]
     * gives index 1. arrayList is not null-checked, so a null list fails at indexOf on either
     * path.
     */
    public static final void openEntryPreview(Activity activity, ArrayList<String> arrayList, String str, String str2) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(str, "current");
        if (isTabletLayout(activity)) {
            EventBus eventBus = EventBus.getDefault();
            // indexOf gives -1 when current is not in the list, and that -1 is passed on
            // unchanged.
            int indexOf = arrayList.indexOf(str);
            EntryPreviewFragment entryPreviewFragment = new EntryPreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("extras.entry.id.list", arrayList);
            bundle.putInt("extras.item.index", indexOf);
            // The keyword key is present only when a keyword is given.
            if (str2 != null) {
                bundle.putString("extras.highlight.keyword", str2);
            }
            entryPreviewFragment.setArguments(bundle);
            eventBus.post(new MainFragmentShowEvent(entryPreviewFragment));
            return;
        }
        int i = EntryPreviewActivity.entryPreviewCode;
        Intent intent = new Intent(activity, EntryPreviewActivity.class);
        intent.putStringArrayListExtra("extras.entry.id.list", arrayList);
        intent.putExtra("extras.item.index", arrayList.indexOf(str));
        if (str2 != null) {
            intent.putExtra("extras.highlight.keyword", str2);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns false when the fragment is not attached to an activity.
     */
    public static final boolean isTabletFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            return isTabletLayout(activity);
        }
        return false;
    }

    /**
     * Sends the titles, the counts and the item type. The two lists are passed as given and their
     * sizes are never compared here.
     */
    public static final void openTitleList(Fragment fragment, ArrayList<String> arrayList, ArrayList<Integer> arrayList2, ItemType itemType) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        if (isTabletFragment(fragment)) {
            EventBus eventBus = EventBus.getDefault();
            TitleListFragment titleListFragment = new TitleListFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArray("extras.title.list", (String[]) arrayList.toArray(new String[0]));
            // On this path CollectionsJvm.toIntArray converts the counts. Both paths store an
            // int[] under extras.count.list.
            bundle.putIntArray("extras.count.list", CollectionsJvm.toIntArray(arrayList2));
            // The type is sent as its ordinal, so reordering the ItemType constants changes what
            // receivers decode.
            bundle.putInt("extras.type", itemType.ordinal());
            titleListFragment.setArguments(bundle);
            eventBus.post(new MainFragmentShowEvent(titleListFragment));
            return;
        }
        // A detached fragment has no context, so nothing is opened.
        Context context = fragment.getContext();
        if (context != null) {
            int i = TitleListActivity.titleListCode;
            Intent intent = new Intent(context, TitleListActivity.class);
            intent.putExtra("extras.title.list", (String[]) arrayList.toArray(new String[0]));
            // Unboxes the counts into an int[]; a null element would throw during unboxing.
            Integer[] array = arrayList2.toArray(new Integer[0]);
            Intrinsics.checkNotNullParameter(array, "<this>");
            int[] iArr = new int[array.length];
            for (int i2 = 0; i2 < array.length; i2++) {
                iArr[i2] = array[i2];
            }
            intent.putExtra("extras.count.list", iArr);
            intent.putExtra("extras.type", itemType.ordinal());
            fragment.startActivity(intent);
        }
    }

    /**
     * The setting is read again on every call. The view lookup ties the answer to the layout
     * currently set on this activity.
     */
    public static final boolean isTabletLayout(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Tablet mode needs both the setting (default true) and a view with id mainLandFragment in
        // the current layout.
        return ((Boolean) new BooleanSetting("enable.tablet.layout", 0).get(Boolean.TRUE)).booleanValue() && activity.findViewById(R.id.mainLandFragment) != null;
    }

    /**
     * Opens the editor for the journal id str, at slot, or at the current day when slot is null.
     */
    public static final void openEntryEditor(Activity activity, String str, Entry.Slot slot) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(str, "journal");
        Journal journalBy = JournalLookup.getJournalBy(str);
        // Navigation happens only when no journal is found for the id or checkAccess returns
        // false. When a journal is found and checkAccess returns true, the method returns without
        // opening anything.
        if (journalBy == null || !EntryUtils.checkAccess(journalBy, activity)) {
            if (slot == null) {
                // Default to the current day, shifted by the configured day start hour.
                Day day = new Day();
                int hourOffset = DayStart.hourOffset;
                // For example, an offset of -4 at 02:00 gives 22:00 of the previous day, so the
                // slot stays on the previous day.
                slot = SlotFactory.create(hourOffset != 0 ? day.withMillis(day.chronology.hours().add(hourOffset, day.millis)) : day);
            }
            if (isTabletLayout(activity)) {
                EventBus eventBus = EventBus.getDefault();
                EntryEditFragment entryEditFragment = new EntryEditFragment();
                // The fragment gets the journal id under extras.journal plus the serialized slot.
                // The activity intent is built by EntryEditIntentFactory from the same id and
                // slot.
                Bundle bundleOf = LocaleSets.bundleOf("extras.journal", str);
                Database database = GridDiaryApp.database;
                bundleOf.putString("extras.slot", PreloadKt.getPreload().getSerializer().serialize(slot));
                entryEditFragment.setArguments(bundleOf);
                eventBus.post(new MainFragmentShowEvent(entryEditFragment));
                return;
            }
            int i = EntryEditActivity.entryEditCode;
            Intent createIntent = EntryEditIntentFactory.createIntent(activity, str, slot);
            // When no intent is created, nothing is started.
            if (createIntent != null) {
                activity.startActivity(createIntent);
            }
        }
    }


    /**
     * On tablets the fragment class is instantiated and posted with no arguments bundle; otherwise
     * the activity class is started with a bare intent.
     */
    public static final void openTabletOrActivity(Activity activity, Class<? extends Activity> cls, Class<? extends Fragment> cls2) {
        try {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            if (isTabletLayout(activity)) {
                // newInstance needs an accessible no-argument constructor. Its checked exceptions
                // reach the caller unchanged through rethrow.
                Object newInstance = cls2.newInstance();
                if (newInstance instanceof Fragment) {
                    EventBus.getDefault().post(new MainFragmentShowEvent((Fragment) newInstance));
                }
            } else {
                activity.startActivity(new Intent(activity, cls));
            }
        } catch (Throwable throwable) {
            // rethrow always throws; the throw here only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the throwable leaves with
        // its real type, checked or not. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
