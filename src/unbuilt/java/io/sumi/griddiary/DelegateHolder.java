/*
 * Wraps one object in the wrapped field and implements many unrelated callback interfaces on top
 * of it; each method casts wrapped to the type it needs and forwards to it. The constructors
 * decide what is wrapped: any given object, a char state from a string, a CountDownLatch, a
 * DestinationCategory or an access-ordered LinkedHashMap picked by an int code, or ShortcutData
 * filled from a platform ShortcutInfo. A method whose cast does not match the wrapped object
 * throws ClassCastException, so callers must only use the methods that fit what they wrapped.
 * Several overrides have empty bodies and do nothing whatever is wrapped.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import io.sumi.griddiary.activity.PromptListActivity;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public class DelegateHolder implements MenuActions, StreamEncoder, RemoteCallHandler, ScopeFunction, DataLoaderFactory, BoundsCallback, AnimationRunner, SqlQuery, SnapshotFactory, BufferEnqueuer, AccessibilityCommand, ItemLookup, ClickAction, SyncBarrier, SuccessCallback, FailureListener, CancelCallback, EventSink {

    /**
     * Stores the object as given; the caller then decides which interface methods may be called on
     * this holder.
     */
    public DelegateHolder(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The one delegate every method reads; it is public and not final, and its runtime type
     * decides which methods work.
     */
    public Object wrapped;

    /**
     * An empty or null string, or one longer than one character, gives CharState.UNINITIALIZED;
     * otherwise the single character goes through CharStates.fromChar. For example "a" maps 'a',
     * while "ab" gives UNINITIALIZED.
     */
    public static DelegateHolder fromString(String string) {
        return new DelegateHolder(TextUtils.isEmpty(string) || string.length() > 1 ? CharState.UNINITIALIZED : CharStates.fromChar(string.charAt(0)));
    }

    /**
     * Checks the wrapped ShortcutData before handing it back: a null or empty short label, or a
     * null or empty intent array, throws IllegalArgumentException. The same object is returned,
     * not a copy.
     */
    public ShortcutData toShortcutData() {
        ShortcutData data = (ShortcutData) this.wrapped;
        if (TextUtils.isEmpty(data.shortLabel)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intentArr = data.intents;
        if (intentArr == null || intentArr.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return data;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        ServiceClient client = (ServiceClient) obj;
        CompletionSource source = (CompletionSource) obj2;
        ResultForwarder forwarder = new ResultForwarder(source, 0);
        ServiceBinder service = (ServiceBinder) client.getServiceOrThrow();
        RequestData request = (RequestData) this.wrapped;
        Parcel parcel = service.obtainData();
        int i = ParcelWriter.FLAGS;
        // The forwarder binder goes into the parcel before the request, so the receiving side must
        // read them in that order; the parcel is then sent with code 2.
        parcel.writeStrongBinder(forwarder);
        ParcelWriter.writeTyped(parcel, request);
        service.transact(parcel, 2);
    }

    @Override
    public boolean encode(Object obj, File file, ResourceOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool arrayPool = (BufferPool) this.wrapped;
        byte[] bArr = (byte[]) arrayPool.acquire(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // Closing inside the try makes a failed close count as a failure; the close in finally
            // repeats it only as cleanup and ignores its errors.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                }
            }
            // The buffer goes back to the pool on every path, success or failure.
            arrayPool.release(bArr);
        }
        return z;
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.wrapped).setParameters(bundle);
    }

    @Override
    public int getPaddingLeft() {
        return ((androidx.recyclerview.widget.case_) this.wrapped).getPaddingLeft();
    }

    @Override
    public Object animate(ScrollAnimation scrollAnimation, Float f, Float f2, FlingObserver observer, ResumeCallback continuation) {
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        AnimationValueState state = AnimationStates.create(0.0f, floatValue2, 28);
        float abs = Math.abs(floatValue);
        // The second argument is the size of f carrying the sign of f2: f = -100 and f2 = 50 give
        // 100.
        Object obj = FlingHelper.animateFling(scrollAnimation, Math.signum(floatValue2) * abs, floatValue, state, (DecaySpec) this.wrapped, observer, continuation);
        // A suspension marker is passed straight through so the caller suspends; any other value
        // is cast to FlingResult first and fails if it is some other type.
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return (FlingResult) obj;
        }
        return obj;
    }

    @Override
    public WriteTask create(Object snapshot, File file, boolean z) {
        // A null snapshot throws here, before any task is built; the task is given this holder as
        // well.
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        return new SnapshotWriteTask(snapshot, file, z, this, 1);
    }

    /**
     * Under the cache's lock, marks the lookup used and finds the entry for its key. Returns null
     * on a miss, else a new EntrySnapshot of the entry; the lookup is marked used even on a miss.
     */
    public EntrySnapshot takeCachedEntry() {
        CacheLookup lookup = (CacheLookup) this.wrapped;
        EntryCache cache = (EntryCache) lookup.cache;
        synchronized (cache.lock) {
            lookup.markUsed(true);
            CacheEntry entry = cache.findEntry(((CacheKey) lookup.key).value);
            if (entry == null) {
                return null;
            }
            return new EntrySnapshot(entry);
        }
    }

    @Override
    public DataLoader build(MultiLoaderFactory factory) {
        // The loader reads from the wrapped Resources and is handed the factory's
        // Uri-to-InputStream loader to delegate to.
        return new ResourceIdLoader((Resources) this.wrapped, factory.build(Uri.class, InputStream.class));
    }

    /**
     * Error, result and cancel all count the wrapped latch down, so a waiter wakes however the
     * task ends. With the count-1 latch from the int constructor, the first of them releases it.
     */
    @Override
    public void onError(Exception e) {
        ((CountDownLatch) this.wrapped).countDown();
    }

    @Override
    public void flush() {
    }

    @Override
    public void queueSecureInput(int i, SampleCryptoData cryptoData, long j, int i2) {
        ((MediaCodec) this.wrapped).queueSecureInputBuffer(i, 0, cryptoData.cryptoInfo, j, i2);
    }

    /**
     * Returns the wrapped item for any index; i is ignored.
     */
    @Override
    public LookupItem get(int i) {
        return (LookupItem) this.wrapped;
    }

    @Override
    public void queueInput(int i, int i2, int i3, long j) {
        ((MediaCodec) this.wrapped).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        // A non-empty origin throws IllegalStateException. An empty or null origin logs the bundle
        // as an "_err" event with origin "auto", stamped with the current wall-clock time.
        if (!TextUtils.isEmpty(str)) {
            ((MeasurementManager2) ((EventRecorder) this.wrapped).host).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            ((MeasurementManager2) ((EventRecorder) this.wrapped).host).clock.getClass();
            ((EventRecorder) this.wrapped).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
        }
    }

    /**
     * Maps the level code through LogLevelMapping and picks a channel: 1 error, 2 warning, 3 info,
     * 4 debug, any other value verbose. For warning and info, z picks the service channel before
     * z1 is checked, so z wins when both are true; with neither, the plain channel is used.
     */
    public void log(int i, String s, List list, boolean z, boolean z1) {
        int level = LogLevelMapping.LEVELS[EnumSupport.toIndex(i)];
        LogSource source = (LogComponent) this.wrapped;
        LogChannel channel;
        switch (level) {
            case 1:
                channel = source.getLogger().errorChannel;
                break;
            case 2:
                if (z) {
                    channel = source.getLogger().warningForService;
                    break;
                }
                if (!z1) {
                    channel = source.getLogger().warningChannel;
                    break;
                }
                channel = source.getLogger().warningForClient;
                break;
            case 3:
                if (z) {
                    channel = source.getLogger().infoForService;
                    break;
                }
                if (!z1) {
                    channel = source.getLogger().infoChannel;
                    break;
                }
                channel = source.getLogger().infoForClient;
                break;
            case 4:
                channel = source.getLogger().debugChannel;
                break;
            default:
                channel = source.getLogger().verboseChannel;
                break;
        }
        // Pick the overload by the number of format arguments
        int size = list.size();
        // Any size other than 1 to 3, empty included, logs the bare message, so a fourth argument
        // and later ones are dropped.
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.logMessage(s);
                    return;
                }
                channel.logThree(s, list.get(0), list.get(1), list.get(2));
                return;
            }
            // logOne and logTwo take the first argument ahead of the message, while logThree takes
            // the message first.
            channel.logTwo(list.get(0), s, list.get(1));
            return;
        }
        channel.logOne(list.get(0), s);
    }

    public void hideKeyboard() {
        View view = (View) this.wrapped;
        // A null wrapped view makes this a no-op; otherwise the keyboard is hidden for that view's
        // window token.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the prompt-category sheet for the pager's current page, using the page index as a
     * SlotType ordinal. Pager pages must follow SlotType order, or the wrong category is shown or
     * the index goes out of range. The category travels as the ordinal in string form: page 2
     * sends "2".
     */
    @Override
    public void perform() {
        SlotType[] types = SlotType.values();
        PromptListActivity activity = (PromptListActivity) this.wrapped;
        PromptListBinding binding = activity.binding;
        // An unset binding throws here rather than carrying on with null.
        if (binding == null) {
            Checks.throwUninitializedPropertyAccess("binding");
            throw null;
        }
        SlotType type = types[((ViewPager) binding.viewPager).getCurrentItem()];
        Intrinsics.checkNotNullParameter(type, "category");
        PromptCategorySheet sheet = new PromptCategorySheet();
        Bundle bundle = new Bundle();
        bundle.putString("extras.category", String.valueOf(type.ordinal()));
        sheet.setArguments(bundle);
        sheet.showSheet(activity.getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onResult(Object obj) {
        ((CountDownLatch) this.wrapped).countDown();
    }

    /**
     * Binds each slot by its recorded type code: 1 long, 2 double, 3 string, 4 blob, 5 null; any
     * other code binds nothing. The loop starts at 1 because statement parameters are 1-based, and
     * each array is indexed by that same parameter number.
     */
    @Override
    public void bindTo(StatementBinder binder) {
        BoundQuery bindable = (BoundQuery) this.wrapped;
        int length = bindable.bindingTypes.length;
        for (int i = 1; i < length; i++) {
            int i2 = bindable.bindingTypes[i];
            if (i2 == 1) {
                binder.bindLong(i, bindable.longBindings[i]);
            } else if (i2 == 2) {
                binder.bindDouble(i, bindable.doubleBindings[i]);
            } else if (i2 == 3) {
                // A string or blob slot still holding null fails the not-null check instead of
                // being bound.
                String str = bindable.stringBindings[i];
                Intrinsics.checkNotNull(str);
                binder.bindString(i, str);
            } else if (i2 == 4) {
                byte[] bArr = bindable.blobBindings[i];
                Intrinsics.checkNotNull(bArr);
                binder.bindBlob(i, bArr);
            } else if (i2 == 5) {
                binder.bindNull(i);
            }
        }
    }

    public void handleSelection(int i, boolean z) {
        DestinationCategory category = (DestinationCategory) this.wrapped;
        // Only a true flag selects index i; false does nothing beyond checking that the category
        // is not null.
        if (z) {
            category.select(i);
        } else {
            category.getClass();
        }
    }

    public void setTourStartPreference(int i) {
        ((Activity) this.wrapped).getSharedPreferences("material_showcaseview_prefs", 0).edit().putInt("status_diary.guide.tour.start", i).apply();
    }

    @Override
    public void waitUntilIdle() {
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.wrapped).countDown();
    }

    /**
     * Picks a target view. The wrapped view is used, and asked to take focus, if it is a text
     * editor or in edit mode. Otherwise the view focused in its window is used, and failing that
     * the root content view. The ViewRunnable is posted only if the chosen view's window has
     * focus, and a null wrapped view does nothing.
     */
    public void focusFirstView() {
        View childAt;
        View view = (View) this.wrapped;
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            childAt = view;
        } else {
            childAt = view.getRootView().findFocus();
        }
        if (childAt == null) {
            childAt = view.getRootView().findViewById(android.R.id.content);
        }
        if (childAt != null && childAt.hasWindowFocus()) {
            childAt.post(new ViewRunnable(childAt, 0));
        }
    }

    public int getTourStartPreference() {
        // Returns 0 until setTourStartPreference has stored a value.
        return ((Activity) this.wrapped).getSharedPreferences("material_showcaseview_prefs", 0).getInt("status_diary.guide.tour.start", 0);
    }

    /**
     * Maps the tapped tab to a pager page: journal 0, timeline 1, calendar 2, explore 3, any other
     * item 4. It then moves the pager, stores the page and item id in MainActivity's static fields
     * and selects the tab. Returns false in every case, including when there is no listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        NavigationMenu navigationMenu = (NavigationMenu) this.wrapped;
        SelectionListener listener = navigationMenu.selectionListener;
        if (listener == null) {
            return false;
        }
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        int i = 2;
        if (itemId == R.id.tabCalendar) {
        } else if (itemId == R.id.tabExplore) {
            i = 3;
        } else if (itemId == R.id.tabJournal) {
            i = 0;
        } else {
            i = itemId == R.id.tabTimeline ? 1 : 4;
        }
        // The listener must be a MainActivity, or the cast throws.
        MainActivity mainActivity = (MainActivity) listener;
        mainActivity.getPager().setCurrentItem(i);
        MainActivity.currentTab = i;
        MainActivity.currentTabId = menuItem.getItemId();
        mainActivity.selectTab(i);
        return false;
    }

    @Override
    public void shutdown() {
    }

    public void postJsonEvent(String eventType, WidgetKey widgetId, JSONObject data) {
        // The event type, widget key and data go into a QueuedRunnable along with this holder,
        // which is handed to TaskDispatcher.
        TaskDispatcher.dispatch(new QueuedRunnable(this, eventType, widgetId, data, 3));
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.case_) this.wrapped).volatile__2(i);
    }

    /**
     * Subtracts the item's left margin from the value synchronized__2 returns for the view: 40
     * with a margin of 8 gives 32.
     */
    @Override
    public int getDecoratedLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.case_.synchronized__2(view) - layoutParams.leftMargin;
    }

    @Override
    public void setOnMenuItemListener(MenuBuilder menu) {
    }

    @Override
    public void start() {
    }

    @Override
    public Object apply(CallScope scope) {
        return ((Element2) this.wrapped).invoke(scope);
    }

    @Override
    public int getDecoratedRight(View view) {
        // Adds the right margin to the value c returns, mirroring getDecoratedLeft: 200 with a
        // margin of 8 gives 208.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.case_.c(view) + layoutParams.rightMargin;
    }

    @Override
    public String getLabel() {
        return ((BoundQuery) this.wrapped).sql;
    }

    /**
     * The wrapped view's transient__2 less its right padding: 1080 and 16 give 1064.
     */
    @Override
    public int getAvailableWidth() {
        androidx.recyclerview.widget.case_ recyclerView = (androidx.recyclerview.widget.case_) this.wrapped;
        return recyclerView.transient__2 - recyclerView.getPaddingRight();
    }

    /**
     * Targets the page before the given view's current one and moves the wrapped pager there only
     * when its field a is true. The target is -1 on page 0, and true is returned either way.
     */
    @Override
    public boolean scrollToPreviousPage(View view) {
        int i = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerAccessibility) this.wrapped).viewPager;
        if (viewPager2.a) {
            viewPager2.new__2(i, true);
        }
        return true;
    }

    /**
     * Code 6 wraps a DestinationCategory built with 7, code 26 a CountDownLatch of count 1 for the
     * completion callbacks, and any other code an empty access-ordered LinkedHashMap, which moves
     * each entry it reads to the end.
     */
    public DelegateHolder(int i) {
        switch (i) {
            case 6:
                wrapped = new DestinationCategory(7);
                return;
            case 26:
                wrapped = new CountDownLatch(1);
                return;
            default:
                wrapped = new LinkedHashMap<>(0, 0.75F, true);
                return;
        }
    }

    /**
     * Fills new ShortcutData from a platform ShortcutInfo: id, intents, activity, labels, disabled
     * message, categories, persons, locus id, rank and extras.
     */
    public DelegateHolder(Context context, ShortcutInfo info) {
        ShortcutData data = new ShortcutData();
        this.wrapped = data;
        data.context = context;
        data.id = info.getId();
        ShortcutInfoFields.getPackage(info);
        Intent[] intents = info.getIntents();
        // The intents are copied into a new array, and a null array from getIntents would throw
        // here.
        data.intents = Arrays.copyOf(intents, intents.length);
        data.activity = info.getActivity();
        data.shortLabel = info.getShortLabel();
        data.longLabel = info.getLongLabel();
        data.disabledMessage = info.getDisabledMessage();
        if (Build.VERSION.SDK_INT >= 28) {
            ShortcutInfoApi28.getDisabledReason(info);
        } else {
            ShortcutInfoFlags.isEnabled(info);
        }
        data.categories = info.getCategories();
        PersistableBundle extras = info.getExtras();
        LocusIdData locusIdData = null;
        PersonData[] persons;
        // Persons are read from keys extraPerson_1 to extraPerson_N, a 1-based suffix, so slot 0
        // reads extraPerson_1. With no extraPersonCount key, persons stays null.
        if (extras != null && ((BaseBundle) extras).containsKey("extraPersonCount")) {
            int count = ((BaseBundle) extras).getInt("extraPersonCount");
            persons = new PersonData[count];
            int next;
            for (int index = 0; index < count; index = next) {
                next = index + 1;
                persons[index] = PersonBundles.fromPersistableBundle(extras.getPersistableBundle("extraPerson_" + next));
            }
        } else {
            persons = null;
        }
        data.persons = persons;
        ShortcutInfoFields.getUserHandle(info);
        ShortcutInfoFields.getLastChangedTimestamp(info);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            ShortcutInfoApi30.isCached(info);
        }
        ShortcutInfoFields.isDynamic(info);
        ShortcutInfoFields.isPinned(info);
        ShortcutInfoFields.isDeclaredInManifest(info);
        ShortcutInfoFlags.isImmutable(info);
        ShortcutInfoFlags.isEnabled(info);
        ShortcutInfoFlags.hasKeyFieldsOnly(info);
        ShortcutData shortcut = (ShortcutData) this.wrapped;
        // From API 29 the locus id comes from the platform object and an empty id throws. Earlier
        // versions fall back to the extraLocusId string in the extras, taken as is with no empty
        // check.
        if (sdk >= 29) {
            if (info.getLocusId() != null) {
                LocusId locusId = info.getLocusId();
                Arguments.checkNotNull(locusId, "locusId cannot be null");
                String s = LocusIdAccess.getId(locusId);
                if (TextUtils.isEmpty(s)) {
                    throw new IllegalArgumentException("id cannot be empty");
                }
                locusIdData = new LocusIdData(s);
            }
        } else {
            BaseBundle fallbackExtras = info.getExtras();
            if (fallbackExtras != null) {
                String string = fallbackExtras.getString("extraLocusId");
                if (string != null) {
                    locusIdData = new LocusIdData(string);
                }
            }
        }
        shortcut.locusId = locusIdData;
        ((ShortcutData) this.wrapped).rank = info.getRank();
        ((ShortcutData) this.wrapped).extras = info.getExtras();
    }

    /**
     * Leaves wrapped null, so it must be set before any method that reads it.
     */
    public DelegateHolder() {
    }
}
