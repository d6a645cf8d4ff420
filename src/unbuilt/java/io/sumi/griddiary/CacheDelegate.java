/*
 * Gathers many small callbacks into one class: each instance holds a variant number and one target
 * object, and the methods that need the target cast it to the type they expect, while buildLoader,
 * onJournalsLoaded and handleInsets also branch on the variant. The constructors set this pairing,
 * so a method works only on an instance whose target has the matching type; the int constructor
 * creates its own target for each variant. cacheFileName, cacheDirectory and writeTempFile
 * together form a small download cache: writeTempFile names the file with the temp suffix and
 * writes it into the directory that cacheDirectory prepares. Other methods pass results on to
 * activities, view models, fragments or pending calls, often by posting work to the UI thread or
 * an executor.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.navigationrail.NavigationRailView;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.PhotoGalleryActivity;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CacheDelegate
        implements
        ViewCallbacks,
        ViewBinding2,
        Disposable,
        WindowInsetsListener,
        Callback13,
        ResultHandler,
        ItemSpanProvider,
        Factory2,
        ResultCallback2,
        Listener3,
        Closeable2,
        InsetsCallback {
    /**
     * Variant selector read by buildLoader, onJournalsLoaded and handleInsets to choose a branch;
     * set once by each constructor.
     */
    public final int getDefaultCount;
    /**
     * Target object that the methods cast to the type they need; calling a method on an instance
     * built with a different target fails with a ClassCastException at the cast.
     */
    public final Object type;

    /**
     * The parent argument is not stored; only the target and the variant are kept.
     */
    public CacheDelegate(ViewGroup parent, ViewGroup target, int variant) {
        getDefaultCount = variant;
        type = target;
    }

    // Builds a cache file name from the url; names that would get too long are replaced by their MD5 hash.
    public static String cacheFileName(String url, CacheExtension extension, boolean isTemp) {
        // The temp marker goes in front of the extension, so a temp file ends with ".temp"
        // followed by the extension.
        String suffix = extension.extension;
        if (isTemp) {
            suffix = ".temp".concat(suffix);
        }
        String name = url.replaceAll("\\W+", "");
        // The cap leaves room for the suffix, and the fixed 13-character prefix brings the whole
        // name to at most 255 characters; with a 5-character suffix the sanitized url may use 237.
        int maxLength = 242 - suffix.length();
        if (name.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the long name is truncated to the cap instead of being hashed.
                name = name.substring(0, maxLength);
                return StringConcat.of("lottie_cache_", name, suffix);
            }
            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            // Each digest byte becomes two lowercase hex digits, negative bytes included (-1 gives
            // "ff"), so the 16-byte MD5 gives a 32-character name.
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }
            name = builder.toString();
        }
        return StringConcat.of("lottie_cache_", name, suffix);
    }

    /**
     * Always returns null.
     */
    public ResultHolder emptyResult() {
        return null;
    }

    @Override
    public void openAttachment(String which) {
        NullChecks.requireParam(which, "which");
        TextEditorHost host = (TextEditorHost) this.type;
        Context context = host.view.getContext();
        int companionFlag = PhotoGalleryActivity.companionFlag;
        Context galleryContext = host.view.getContext();
        NullChecks.requireResult(galleryContext, "getContext(...)");
        ArrayList list = ListUtils.arrayListOf(new String[]{which});
        Intent intent = new Intent(galleryContext, PhotoGalleryActivity.class);
        IntentExtras.shared.put(list, "extra.attachment.list");
        context.startActivity(intent);
    }

    public StoredValue asStoredValue() {
        return (StoredValue) type;
    }

    @Override
    public WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper insets, RelativePaddingState padding) {
        InsetValues systemBars = insets.impl.getInsets(519);
        NavigationRailView rail = (NavigationRailView) this.type;
        Boolean paddingTop = rail.paddingTopSystemWindowInsets;
        boolean applyTop;
        if (paddingTop != null) {
            applyTop = paddingTop;
        } else {
            WeakHashMap viewTags = ViewSupport.viewTags;
            applyTop = rail.getFitsSystemWindows();
        }
        if (applyTop) {
            padding.top += systemBars.top;
        }
        Boolean paddingBottom = rail.paddingBottomSystemWindowInsets;
        boolean applyBottom;
        if (paddingBottom != null) {
            applyBottom = paddingBottom;
        } else {
            WeakHashMap viewTags = ViewSupport.viewTags;
            applyBottom = rail.getFitsSystemWindows();
        }
        if (applyBottom) {
            padding.bottom += systemBars.bottom;
        }
        Boolean paddingStart = rail.paddingStartSystemWindowInsets;
        boolean applyStart;
        if (paddingStart != null) {
            applyStart = paddingStart;
        } else {
            WeakHashMap viewTags = ViewSupport.viewTags;
            applyStart = rail.getFitsSystemWindows();
        }
        if (applyStart) {
            // In RTL layouts the start edge is the right side, so the right inset is used there.
            padding.start += RtlHelper.isRtl(view) ? systemBars.right : systemBars.left;
        }
        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        WeakHashMap viewTags = ViewSupport.viewTags;
        // Relative padding keeps start and end tied to the layout direction that was used to pick
        // the start inset.
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    @Override
    public void applySpan(Editable editable, int start, int end) {
        // Covers [start, end) of the text with an EditorSpan bound to the host editor; the flag
        // value is passed through to setSpan as it stands.
        editable.setSpan(new EditorSpan(2, editable, (TextEditorHost) type), start, end, 33);
    }

    @Override
    public Object create() {
        ComponentHolder holder;
        return new Loader((LoaderSource) (holder = (ComponentHolder) this.type).source, (LoaderOptions) holder.options);
    }

    @Override
    public LoaderHandle buildLoader(ServiceBuilder builder) {
        switch (getDefaultCount) {
            case 15:
                return new KeyedLoader((CacheKey) type, 1);
            default:
                return new RegistryLoader((LoaderRegistry) type);
        }
    }

    @Override
    public void onJournalsLoaded(ArrayList list) {
        switch (getDefaultCount) {
            case 24:
                {
                    NullChecks.requireParam(list, "result");
                    JournalPickerModel model = (JournalPickerModel) this.type;
                    model.executor.post(new JournalTask(17, model, list));
                    return;
                }
            case 25:
                {
                    NullChecks.requireParam(list, "result");
                    JournalListActivity activity = (JournalListActivity) this.type;
                    // Clearing before addAll makes the activity's list mirror the result exactly;
                    // both happen on the calling thread, before the UI task is posted.
                    activity.journals.clear();
                    activity.journals.addAll(list);
                    activity.runOnUiThread(new UiTask(activity, 23));
                    return;
                }
            default:
                {
                    NullChecks.requireParam(list, "result");
                    // Looks for a journal whose version is newer than 2.0
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // A null or invalid version leaves the parts empty and the suffix empty,
                        // so it compares like an all-zero version.
                        String version = ((Journal) iterator.next()).getVersion();
                        ArrayList parts = new ArrayList<>();
                        ArrayList trimmedParts = new ArrayList<>();
                        String targetSuffix = "";
                        String suffix;
                        if (version != null && Versions.isValid(version)) {
                            // Whitespace is removed and the string is split on dots. Example
                            // "2.1.0-beta.3": "2" and "1" become parts, "0-beta" adds 0 and starts
                            // the suffix "-beta", and "3" is appended as ".3", giving parts [2, 1,
                            // 0] and suffix "-beta.3".
                            String[] segments = version.replaceAll("\\s", "").split("\\.");
                            int inSuffix = 0;
                            StringBuilder builder = null;
                            nextSegment: for (String segment : segments) {
                                // Numeric parsing stops at the first segment that holds a
                                // non-digit; every later segment is copied into the suffix with
                                // its dot.
                                if (inSuffix == 0) {
                                    int length = segment.length();
                                    // A segment made only of digits is parsed whole and the scan
                                    // moves on; an empty segment, as in "2..1", adds nothing.
                                    if (length > 0) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= length) {
                                                parts.add(Integer.valueOf(Versions.parseInt(segment)));
                                                continue nextSegment;
                                            }
                                            if (!Character.isDigit(segment.charAt(index))) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    // Leading digits, if any, become one more part, and the rest
                                    // of the segment opens the suffix; a segment that starts with
                                    // a non-digit goes wholly into the suffix.
                                    for (int index = 0; index < segment.length(); index++) {
                                        if (!Character.isDigit(segment.charAt(index))) {
                                            builder = new StringBuilder();
                                            if (index > 0) {
                                                parts.add(Integer.valueOf(Versions.parseInt(segment.substring(0, index))));
                                                builder.append(segment.substring(index));
                                            } else {
                                                builder.append(segment);
                                            }
                                            inSuffix = 1;
                                            break;
                                        }
                                    }
                                } else {
                                    builder.append(".");
                                    builder.append(segment);
                                }
                            }
                            trimmedParts.addAll(parts);
                            // lastIndexOf(0) equals the last index only when the list ends in 0,
                            // so trailing zeros are stripped one by one: [1, 0, 0] becomes [1]
                            // while [0, 1] stays. This makes "2", "2.0" and "2.0.0" compare the
                            // same.
                            while (!trimmedParts.isEmpty() && trimmedParts.lastIndexOf(Integer.valueOf(0)) == trimmedParts.size() - 1) {
                                trimmedParts.remove(trimmedParts.lastIndexOf(Integer.valueOf(0)));
                            }
                            if (builder != null) {
                                suffix = builder.toString();
                            } else {
                                suffix = "";
                            }
                        } else {
                            suffix = "";
                        }
                        ArrayList targetParts = new ArrayList<>();
                        ArrayList trimmedTargetParts = new ArrayList<>();
                        // The same parsing runs on the constant "2.0" for each journal, giving
                        // trimmed parts [2] and an empty suffix, since no segment has a non-digit.
                        if (Versions.isValid("2.0")) {
                            String[] segments = "2.0".replaceAll("\\s", "").split("\\.");
                            StringBuilder builder = null;
                            int inSuffix = 0;
                            nextTargetSegment: for (String segment : segments) {
                                if (inSuffix == 0) {
                                    int length = segment.length();
                                    if (length > 0) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= length) {
                                                targetParts.add(Integer.valueOf(Versions.parseInt(segment)));
                                                continue nextTargetSegment;
                                            }
                                            if (!Character.isDigit(segment.charAt(index))) {
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    for (int index = 0; index < segment.length(); index++) {
                                        if (!Character.isDigit(segment.charAt(index))) {
                                            builder = new StringBuilder();
                                            if (index > 0) {
                                                targetParts.add(Integer.valueOf(Versions.parseInt(segment.substring(0, index))));
                                                builder.append(segment.substring(index));
                                            } else {
                                                builder.append(segment);
                                            }
                                            inSuffix = 1;
                                            break;
                                        }
                                    }
                                } else {
                                    builder.append(".");
                                    builder.append(segment);
                                }
                            }
                            trimmedTargetParts.addAll(targetParts);
                            while (!trimmedTargetParts.isEmpty() && trimmedTargetParts.lastIndexOf(Integer.valueOf(0)) == trimmedTargetParts.size() - 1) {
                                trimmedTargetParts.remove(trimmedTargetParts.lastIndexOf(Integer.valueOf(0)));
                            }
                            if (builder != null) {
                                targetSuffix = builder.toString();
                            }
                        }
                        int order = Versions.compareParts(trimmedParts, trimmedTargetParts);
                        // The numeric parts decide the order; the suffixes are compared only when
                        // the parts tie.
                        if (order != 0 ? order > 0 : Versions.compareSuffix(suffix, targetSuffix) > 0) {
                            // The first journal that compares above the target posts a single UI
                            // task and ends the scan, so later journals are not checked.
                            Activity activity = (MainActivity) this.type;
                            activity.runOnUiThread(new UiTask(activity, 26));
                            break;
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void invalidateView() {
        ((TextEditorHost) type).view.invalidate();
    }

    /**
     * Two-level lookup: the descriptor picks an inner map, and the key picks the value from it. A
     * missing inner map or a missing key both give null. The int constructor's variant 17 supplies
     * the outer ConcurrentHashMap.
     */
    public Object lookup(TypeDescriptor descriptor, CacheKey key) {
        NullChecks.requireParam(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) type).get(descriptor);
        Object fallback = null;
        Object value;
        if (map != null) {
            value = map.get(key);
        } else {
            value = null;
        }
        return value != null ? value : fallback;
    }

    public void onAttach(LifecycleSource source) {}

    /**
     * A response code of 0 starts an asset request that runs on the io scheduler and is observed
     * on the UI scheduler, with PremiumCallback variants 0 and 1 handling success and error. Any
     * other code records an event and shows a toast.
     */
    public void onBillingSetup(BillingOutcome billingResult) {
        NullChecks.requireParam(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        GoPremiumImplActivity activity = (GoPremiumImplActivity) this.type;
        if (responseCode == 0) {
            ServiceBuilder builder = ServiceFactories.create(new HttpSetup(2));
            builder.baseUrl("https://assets.example");
            Object service = builder.build().create(AssetsApi.class);
            NullChecks.requireResult(service, "create(...)");
            AsyncSingle request = ((AssetsApi) service).load().subscribeOn(WorkSchedulers.io).observeOn(UiScheduler.get());
            PremiumCallback onSuccess = new PremiumCallback(activity, 0);
            ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 16);
            PremiumCallback onError = new PremiumCallback(activity, 1);
            ConsumerAdapter errorConsumer = new ConsumerAdapter(onError, 17);
            EmptyAction onComplete = RxDefaults.emptyAction;
            request.subscribe(new CallbackObserver(successConsumer, errorConsumer, onComplete));
        } else {
            NullChecks.requireParam(activity.logTag, "tag");
            EventLog.record("CONNECT_PLAY_BILLING_FAIL", "unable to connect to play billing");
            Toasts.show(activity, "unable to connect to play billing");
        }
        int companionFlag = GoPremiumImplActivity.companionFlag;
        // The loading flag is cleared as soon as the setup result is handled, before the
        // asynchronous request has finished.
        activity.setLoading(false);
    }

    /**
     * Only the outcome is null-checked; the purchase list, null or not, goes to the activity's UI
     * thread.
     */
    public void onPurchasesChanged(BillingOutcome responseCode, List list) {
        NullChecks.requireParam(responseCode, "responseCode");
        GoPremiumImplActivity activity = (GoPremiumImplActivity) this.type;
        activity.runOnUiThread(new PurchasesTask(list, activity));
    }

    @Override
    public void refreshValue() {
        ((SettingsPanel) type).state.selected = SettingsSnapshot.latest().selectedValue;
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        NullChecks.requireArgument(name, "name");
        NullChecks.requireArgument(context, "context");
        return ((LayoutInflater.Factory2) type).onCreateView(view, name, context, attrs);
    }

    @Override
    public void onFailure(ApiCall call, Throwable e) {
        Resumes.resumeWithError((PendingResult) type, e);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        NullChecks.requireNonNull(item);
        if (item.getItemId() == R.id.actionLogout) {
            int companionFlag = DataExportActivity.companionFlag;
            DataExportActivity activity = (DataExportActivity) this.type;
            activity.getSession().logout();
            activity.showSignedOut();
        }
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        boolean successful = response.raw.isSuccessful();
        PendingResult pending = (PendingResult) this.type;
        if (successful) {
            Resumes.resumeWithValue(pending, response.body);
        } else {
            Resumes.resumeWithHttpError(pending, new HttpFailure(response));
        }
    }

    /**
     * A plain file that holds the cache directory's name is deleted so the directory can be
     * created. The path is returned whether or not delete and mkdirs succeed.
     */
    public File cacheDirectory() {
        CacheContext holder = (CacheContext) this.type;
        File file = new File(holder.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The duplicate check and the add happen under the list's lock, comparing the listener with
     * the first element of each stored pair; a listener that is already registered only logs a
     * warning.
     */
    public void registerListener(MeasurementListener listener) {
        MeasurementClient client = (MeasurementClient) this.type;
        ArrayList listeners;
        listeners = client.listeners;
        ListenerProxy proxy;
        synchronized (listeners) {
            for (int i = 0; i < client.listeners.size(); i++) {
                if (listener.equals(((Pair) client.listeners.get(i)).first)) {
                    Log.w(client.tag, "OnEventListener already registered.");
                    return;
                }
            }
            proxy = new ListenerProxy(listener);
            client.listeners.add(new Pair(listener, proxy));
        }
        // With a bound service the proxy is registered directly on the calling thread; if that
        // throws one of the listed exceptions, or if no service is bound, registration is handed
        // to the client's worker task.
        if (client.service != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                client.service.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(client.tag,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.runOnWorker(new ClientTask(client, proxy, 3));
    }

    public void onDetach(LifecycleSource source) {}

    /**
     * Always reports active.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Rejects every string.
     */
    public boolean accepts(String s) {
        return false;
    }

    @Override
    public WindowInsetsWrapper handleInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper original = insets;
        Object target = this.type;
        int i = 0;
        switch (getDefaultCount) {
            case 4:
                {
                    // The incoming top inset is kept so that a changed copy of the insets is built
                    // only when the top value really changes.
                    int topInset = insets.getTop();
                    CompatDelegate delegate = (CompatDelegate) target;
                    int newTopInset = insets.getTop();
                    View actionModeView = delegate.actionModeView;
                    int showGuard;
                    // Without margin layout params on the action mode view there is nothing to
                    // adjust, and the guard is hidden.
                    if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                        int marginsChanged;
                        if (delegate.actionModeView.isShown()) {
                            // The two rectangles are created lazily and then reused on later inset
                            // passes.
                            if (delegate.tempRect == null) {
                                delegate.tempRect = new Rect();
                                delegate.tempRect2 = new Rect();
                            }
                            Rect rect = delegate.tempRect;
                            Rect localInsets = delegate.tempRect2;
                            rect.set(insets.getLeft(), insets.getTop(), insets.getRight(),
                                    insets.getBottom());
                            ViewGroup subDecor = delegate.subDecor;
                            // API 29 and later call the compute helper directly; older versions
                            // look up computeFitSystemWindows by reflection.
                            if (Build.VERSION.SDK_INT >= 29) {
                                boolean resolved = FitWindowsUtil.methodResolved;
                                FitWindowsApi29.compute(subDecor, rect, localInsets);
                            } else {
                                // The resolved flag is set before the lookup, so a failed lookup
                                // is not retried, and a null method just skips the computation.
                                if (!FitWindowsUtil.methodResolved) {
                                    FitWindowsUtil.methodResolved = true;
                                    try {
                                        if (!(FitWindowsUtil.computeMethod = View.class
                                                .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                                .isAccessible()) {
                                            FitWindowsUtil.computeMethod.setAccessible(true);
                                        }
                                    } catch (NoSuchMethodException e1) {
                                        Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                    }
                                }
                                Method computeMethod = FitWindowsUtil.computeMethod;
                                if (computeMethod != null) {
                                    try {
                                        computeMethod.invoke(subDecor, rect, localInsets);
                                    } catch (Exception e1) {
                                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e1);
                                    }
                                }
                            }
                            // The rectangle as the compute step left it supplies the action mode
                            // view's top, left and right margins.
                            int top = rect.top;
                            int left = rect.left;
                            int right = rect.right;
                            // The guard's side margins come from the sub-decor's root insets, or 0
                            // when it has none.
                            WindowInsetsWrapper rootInsets = ViewSupport.rootInsets(delegate.subDecor);
                            int guardLeft;
                            if (rootInsets == null) {
                                guardLeft = 0;
                            } else {
                                guardLeft = rootInsets.getLeft();
                            }
                            int guardRight;
                            if (rootInsets == null) {
                                guardRight = 0;
                            } else {
                                guardRight = rootInsets.getRight();
                            }
                            // Margins are written only when they differ, and only then is
                            // setLayoutParams called below, which avoids a new layout pass on
                            // unchanged insets.
                            if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                    && layoutParams.rightMargin == right) {
                                marginsChanged = 0;
                            } else {
                                layoutParams.topMargin = top;
                                layoutParams.leftMargin = left;
                                layoutParams.rightMargin = right;
                                marginsChanged = 1;
                            }
                            Context context = delegate.context;
                            // A guard is created only when the top margin is positive and none
                            // exists yet: it starts hidden, takes the top margin as its height,
                            // and is added to the sub-decor.
                            if (top > 0 && delegate.statusGuard == null) {
                                (delegate.statusGuard = new View(context)).setVisibility(8);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                                        layoutParams.topMargin, 51);
                                params.leftMargin = guardLeft;
                                params.rightMargin = guardRight;
                                delegate.subDecor.addView(delegate.statusGuard, -1, params);
                            } else {
                                // An existing guard is resized only when its height or side
                                // margins no longer match.
                                View statusGuard = delegate.statusGuard;
                                if (statusGuard != null) {
                                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) statusGuard.getLayoutParams();
                                    int height = guardParams.height;
                                    int topMargin = layoutParams.topMargin;
                                    if (height != topMargin || guardParams.leftMargin != guardLeft
                                            || guardParams.rightMargin != guardRight) {
                                        guardParams.height = topMargin;
                                        guardParams.leftMargin = guardLeft;
                                        guardParams.rightMargin = guardRight;
                                        delegate.statusGuard.setLayoutParams(guardParams);
                                    }
                                }
                            }
                            View statusGuard = delegate.statusGuard;
                            if (statusGuard != null) {
                                showGuard = 1;
                            } else {
                                showGuard = 0;
                            }
                            // The guard colour is set only while the guard is not in the visible
                            // state; one bit of the window's system UI visibility chooses between
                            // the two guard colours.
                            if (showGuard != 0 && statusGuard.getVisibility() != 0) {
                                View guard = delegate.statusGuard;
                                guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                        ? ColorCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                        : ColorCompat.getColor(context, R.color.abc_decor_view_status_guard));
                            }
                            // Outside overlay mode a shown guard takes over the top inset, so the
                            // insets passed on get a top of 0.
                            if (!delegate.overlayActionMode && showGuard != 0) {
                                newTopInset = 0;
                            }
                        } else if (layoutParams.topMargin != 0) {
                            layoutParams.topMargin = 0;
                            showGuard = 0;
                            marginsChanged = 1;
                        } else {
                            showGuard = 0;
                            marginsChanged = 0;
                        }
                        if (marginsChanged != 0) {
                            delegate.actionModeView.setLayoutParams(layoutParams);
                        }
                    } else {
                        showGuard = 0;
                    }
                    View statusGuard = delegate.statusGuard;
                    if (statusGuard != null) {
                        // i has not been changed in this branch, so it still holds 0, and that is
                        // the value used to show the guard.
                        statusGuard.setVisibility(showGuard == 0 ? 8 : i);
                    }
                    // Children receive a copy with the new top only when the top changed;
                    // otherwise they receive the original insets.
                    return ViewSupport.dispatchInsets(view,
                            topInset != newTopInset
                            ? insets.replace(insets.getLeft(), newTopInset, insets.getRight(),
                            insets.getBottom()) : original);
                }
            default:
                {
                    CoordinatorLayout layout = (CoordinatorLayout) target;
                    // Repeated equal insets are ignored, so the later steps run only when the
                    // insets change.
                    if (!Objects.equals(layout.mLastInsets, insets)) {
                        layout.mLastInsets = insets;
                        boolean drawStatusBar;
                        if (insets.getTop() > 0) {
                            drawStatusBar = true;
                        } else {
                            drawStatusBar = false;
                        }
                        layout.mDrawStatusBarBackground = drawStatusBar;
                        // The layout skips drawing only when it draws neither a status bar
                        // background nor a background of its own.
                        layout.setWillNotDraw(!drawStatusBar && layout.getBackground() == null);
                        InsetsImpl impl = insets.impl;
                        if (!impl.isConsumed()) {
                            int childCount = layout.getChildCount();
                            for (; i < childCount; i++) {
                                View childAt = layout.getChildAt(i);
                                WeakHashMap viewTags = ViewSupport.viewTags;
                                if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
                                        && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                        // A new layout pass lets the children respond to the changed insets.
                        layout.requestLayout();
                    }
                    return insets;
                }
        }
    }

    public UUID getSchemeUuid() {
        // Returns the shared default scheme id, whatever the target.
        return SchemeIds.defaultUuid;
    }

    /**
     * The url gives a temp-marked name inside the cache directory; an existing file with that name
     * is truncated and overwritten.
     */
    public File writeTempFile(String url, InputStream stream, CacheExtension extension) throws IOException {
        String fileName = cacheFileName(url, extension, true);
        File file = new File(cacheDirectory(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks until read returns -1, writing only the bytes read: 2500
                // bytes arrive as at most 1024 at a time and end with a partial chunk.
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // The nested finally blocks close the output and then the input, and the input is
                // closed even when opening the output throws.
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public void onResult(Object o) {
        ActivityResultData result = (ActivityResultData) o;
        androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.type;
        LaunchedFragmentRecord launched = (LaunchedFragmentRecord) manager.mLaunchedFragments.pollLast();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            androidx.fragment.app.FragmentStore store = manager.mFragmentStore;
            String who = launched.who;
            androidx.fragment.app.Fragment fragment = store.findFragmentByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                int resultCode = result.resultCode;
                fragment.onActivityResult(launched.requestCode, resultCode, result.data);
            }
        }
    }

    /**
     * Always returns 1.
     */
    public int priority() {
        return 1;
    }

    /**
     * General constructor: stores the given target and variant as they are.
     */
    public CacheDelegate(Object target, int variant) {
        getDefaultCount = variant;
        type = target;
    }

    /**
     * Fixed variant 6 with a new AtomicBoolean holding the initial value as the target.
     */
    public CacheDelegate(boolean initial) {
        getDefaultCount = 6;
        type = new AtomicBoolean(initial);
    }

    /**
     * Creates a target owned by this instance to match the variant: 15 and 23 pair with
     * buildLoader, and 17 pairs with lookup. Any variant not listed gets an empty
     * CopyOnWriteArrayList.
     */
    public CacheDelegate(int variant) {
        getDefaultCount = variant;
        switch (variant) {
            case 10:
                type = new PoolStore(28);
                return;
            case 11:
                type = new LinkedHashMap<>();
                return;
            case 15:
                type = new CacheKey(2);
                return;
            case 17:
                type = new ConcurrentHashMap<>(16);
                return;
            case 23:
                type = new LoaderRegistry(4);
                return;
            default:
                type = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Fixed variant 1; a null factory is rejected before it is stored, and onCreateView forwards
     * to it.
     */
    public CacheDelegate(LayoutInflater.Factory2 factory2) {
        getDefaultCount = 1;
        NullChecks.requireArgument(factory2, "factory2");
        this.type = factory2;
    }
}
