/*
 * One class implements many unrelated callback, encoder and adapter interfaces. The type field
 * records which role an instance plays, and delegate holds the object that role casts to and
 * forwards to. The constructors pick the role. The CodedOutput constructor (type 13) makes the
 * write methods encode protobuf wire-format fields. The File constructor (type 11) backs
 * readCachedSettings, the ContentInfo constructor (type 15) backs the content accessors and
 * toString, and the Context constructor (type 0) wraps a PreferenceStore that is shared through a
 * static singleton. Calling a method that does not match the instance's role fails with a
 * ClassCastException on delegate.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import io.sumi.griddiary.activity.GridEditActivity;
import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;
import io.sumi.griddiary.view.DiaryEditBarView;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleAdapter implements ItemBinding, MenuHoverListener, ItemSpanProvider, AssetOpener, SettingsContinuation, SortResultListener, EventListener2, ResultCallback, ResponseAdapter, ContentPayload, FutureValue, Handler2, ContentCompat, ImageCallback, Listener3 {
    /**
     * Fallback factory for the default branch of the int constructor, kept when the
     * descriptor-based factory cannot be loaded.
     */
    public static final DefaultInfoFactory DEFAULT_EXTENSIONS = new DefaultInfoFactory(1);
    /**
     * Second source in the chain built by the type 2 constructor, after
     * ProductTypeBuilder.VARIANT_19.
     */
    public static final RegistryInfoSource DEFAULT_REGISTRY = new RegistryInfoSource(29);
    /**
     * Not final, because onEvent replaces it with the HostHolder that logEvent later reads.
     */
    public Object delegate;
    /**
     * Set on the first getOrCreateInstance call and returned unchanged afterwards, whatever
     * Context later callers pass.
     */
    public static MultiRoleAdapter instance;
    // Selects which role this instance plays and how delegate is interpreted.
    public final int type;

    /**
     * The ViewGroup argument is not stored; only type and delegate are kept.
     */
    public MultiRoleAdapter(ViewGroup viewGroup, int i, Object obj) {
        type = i;
        delegate = obj;
    }

    /**
     * Converts to the application context before the call, so a first call from an Activity builds
     * the shared store from a longer-lived context.
     */
    public static synchronized MultiRoleAdapter getInstance(Context context) {
        return getOrCreateInstance(context.getApplicationContext());
    }

    /**
     * Both the synchronized modifier and the inner block lock the class monitor. Java monitors are
     * reentrant, so the nested acquire does not block. Building the instance runs the store's load
     * and migrate while the lock is held.
     */
    public static synchronized MultiRoleAdapter getOrCreateInstance(Context context) {
        MultiRoleAdapter multiRoleAdapter;
        synchronized (MultiRoleAdapter.class) {
            if (instance != null) {
                multiRoleAdapter = instance;
            } else {
                instance = new MultiRoleAdapter(context);
                multiRoleAdapter = instance;
            }
        }
        return multiRoleAdapter;
    }

    public static MultiRoleAdapter createCollectionItem(int i, int i2, int i3, boolean z, int i4) {
        // Builds a type 3 adapter around a platform CollectionItemInfo. i, i2, i3 and i4 become
        // row index, row span, column index and column span. heading is always false and z becomes
        // the selected flag.
        return new MultiRoleAdapter(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, false, z), 3);
    }

    /**
     * Produces {"name": str, "parameters": {...}} with one entry per Bundle key. For example, key
     * "item" with value 3 and name "x" gives {"name":"x","parameters":{"item":3}}. A key whose
     * value is null is left out, because JSONObject.put with a null value removes the mapping.
     */
    public static String eventToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Worked values: -1 becomes 1 and 1 becomes 2, so small negative numbers stay small when
     * written as unsigned varints.
     */
    public final void writeSInt64(int i, long j) {
        // ZigZag encoding
        ((CodedOutput) this.delegate).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public final void writeFixed32(int i, int i2) {
        ((CodedOutput) this.delegate).writeFixed32(i, i2);
    }

    @Override
    public final void accept(Object obj) {
        ((ValueHandler) this.delegate).invoke(obj);
    }

    /**
     * The future is created around the call and returned right away. The wrapper passed to enqueue
     * receives the call's outcome later, on whatever thread enqueue uses.
     */
    @Override
    public final Object adapt(Call call) {
        HttpCall httpCall = (HttpCall) call;
        CancellableFuture cancellableFuture = new CancellableFuture(httpCall);
        httpCall.enqueue(new DragEventWrapper(cancellableFuture, 12));
        return cancellableFuture;
    }

    public final void writeInt32(int i, int i2) {
        ((CodedOutput) this.delegate).writeInt32(i, i2);
    }

    /**
     * Removes only the handler callbacks and messages whose token is this menu, which cancels the
     * delayed task onError queued for it with postAtTime.
     */
    @Override
    public final void onResult(MenuBuilder menuBuilder, MenuItemData menuItemData) {
        ((WorkerStateHolder) this.delegate).handler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Intentionally empty; index changes need no handling in this role.
     */
    @Override
    public final void onIndexChanged(int i) {
    }

    /**
     * Passes the value unchanged to writeUInt64, with no ZigZag step, unlike writeSInt64.
     */
    public final void writeInt64(int i, long j) {
        ((CodedOutput) this.delegate).writeUInt64(i, j);
    }

    /**
     * Both paths return an already-completed outcome. With null settings, nothing is sent and only
     * a warning is logged. Otherwise the core is initialized first. Then the report sender is
     * given the core's executor, and after that reportsTask is completed.
     */
    @Override
    public final Outcome awaitResult(Object obj) {
        Outcome outcome;
        AppSettings appSettings = (AppSettings) obj;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            outcome = TaskFactory.forResult(null);
        } else {
            CoreHolder coreHolder = (CoreHolder) this.delegate;
            ReportCore.ensureInitialized((ReportCore) coreHolder.core);
            ReportCore core = (ReportCore) coreHolder.core;
            // Sending is handed off before reportsTask is completed, so anything waiting on that
            // task resumes only after the send was scheduled.
            core.reportSender.send(null, (SequentialExecutor) core.workers.executor);
            core.reportsTask.complete(null);
            outcome = TaskFactory.forResult(null);
        }
        return outcome;
    }

    public final void writeFixed64(int i, long j) {
        ((CodedOutput) this.delegate).writeFixed64(i, j);
    }

    /**
     * The builder argument is ignored. The loader reads from the AssetManager held in delegate and
     * receives this adapter as its third argument.
     */
    @Override
    public final ServiceProvider createAssetLoader(BillingFlowParamsBuilder billingFlowParamsBuilder) {
        return new AssetLoader(0, (AssetManager) this.delegate, this);
    }

    /**
     * Locks twice: the method is synchronized on this adapter, and the store's ReentrantLock is
     * held around the clear. The unlock sits in finally, so a failing edit cannot leave the store
     * locked.
     */
    public final synchronized void clearCache() {
        PreferenceStore store = (PreferenceStore) this.delegate;
        ReentrantLock reentrantLock = store.lock;
        reentrantLock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Forwards only root menus, and only when the action bar is enabled, a window callback exists
     * and the host is not destroyed. It returns true in every case, so the caller always proceeds.
     */
    @Override
    public final boolean onMenuPrepared(MenuBuilder menuBuilder) {
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        if (menuBuilder != rootMenu) {
            return true;
        }
        AppHost appHost = (AppHost) this.delegate;
        if (!appHost.actionBarEnabled) {
            return true;
        }
        Window.Callback callback = appHost.window.getCallback();
        if (callback == null || appHost.destroyed) {
            return true;
        }
        callback.onMenuOpened(108, menuBuilder);
        return true;
    }

    public final void writeBool(int i, boolean z) {
        ((CodedOutput) this.delegate).writeBool(i, z);
    }

    /**
     * Does nothing until onEvent has stored a HostHolder. The event JSON is prefixed with "$A$:"
     * and timestamped relative to the log's startTime. It is then submitted as a BreadcrumbTask,
     * so the write happens off the caller's thread. A serialization failure is logged and the
     * event is dropped.
     */
    @Override
    public final void logEvent(Bundle bundle, String str) {
        HostHolder hostHolder = (HostHolder) this.delegate;
        if (hostHolder != null) {
            try {
                String concat = "$A$:".concat(eventToJson(bundle, str));
                BreadcrumbLog breadcrumbLog = hostHolder.host;
                // Throws NullPointerException here if host is null, before the time is read.
                breadcrumbLog.getClass();
                long currentTimeMillis = System.currentTimeMillis() - breadcrumbLog.startTime;
                ((SequentialExecutor) breadcrumbLog.workers.executor).submit(new BreadcrumbTask(breadcrumbLog, currentTimeMillis, concat, 0));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Clearing and refilling keeps the same list object that the activity already holds. The
     * posted task runs only after the list view's current message finishes.
     */
    @Override
    public final void setSortedItems(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "result");
        JournalCustomSortActivity journalCustomSortActivity = (JournalCustomSortActivity) this.delegate;
        journalCustomSortActivity.sortedItems.clear();
        journalCustomSortActivity.sortedItems.addAll(arrayList);
        journalCustomSortActivity.getListView().post(new DispatchRunnable(journalCustomSortActivity, 20));
    }

    public final void writeBytes(int i, ByteString2 byteString2) {
        ((CodedOutput) this.delegate).writeBytes(i, byteString2);
    }

    /**
     * Signed fixed32 reuses writeFixed32 because a two's-complement int has the same 32 bits
     * either way.
     */
    public final void writeSFixed32(int i, int i2) {
        ((CodedOutput) this.delegate).writeFixed32(i, i2);
    }

    public final void writeSFixed64(int i, long j) {
        ((CodedOutput) this.delegate).writeFixed64(i, j);
    }

    public final void writeUInt32(int i, int i2) {
        ((CodedOutput) this.delegate).writeUInt32(i, i2);
    }

    /**
     * Always returns null, whatever error is given.
     */
    @Override
    public final CacheEntry decode(ErrorInfo errorInfo) {
        return null;
    }

    /**
     * Replaces whatever delegate held before, so this role's logEvent starts recording only after
     * registration.
     */
    @Override
    public final void onEvent(HostHolder hostHolder) {
        this.delegate = hostHolder;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Raw bits keep NaN payloads as they are rather than collapsing them to a single canonical
     * NaN.
     */
    public final void writeDouble(int i, double d) {
        CodedOutput codedOutput = (CodedOutput) this.delegate;
        codedOutput.getClass();
        codedOutput.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    /**
     * Enums are written with the int32 encoding, the same as writeInt32.
     */
    public final void writeEnum(int i, int i2) {
        ((CodedOutput) this.delegate).writeInt32(i, i2);
    }

    public final void writeRawInt64(int i, long j) {
        ((CodedOutput) this.delegate).writeUInt64(i, j);
    }

    @Override
    public final Type responseType() {
        return (Type) this.delegate;
    }

    /**
     * The parameter order here is value first, then field number, the reverse of the other write
     * methods.
     */
    public final void writeFloat(float f, int i) {
        CodedOutput codedOutput = (CodedOutput) this.delegate;
        codedOutput.getClass();
        codedOutput.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * Clears every pending message, then finds the worker whose menu matches. If none matches,
     * nothing is posted. Otherwise the next worker in the list, or null when the match is last, is
     * passed to a task that runs 200 ms later, tokened with the menu so onResult can cancel it.
     * For example, with workers [A, B], a match on A passes B and a match on B passes null.
     */
    @Override
    public final void onError(MenuBuilder menuBuilder, MenuItemData menuItemData) {
        WorkerCallback workerCallback;
        WorkerStateHolder workerStateHolder = (WorkerStateHolder) this.delegate;
        workerStateHolder.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = workerStateHolder.workers;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder == ((WorkerCallback) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int i2 = i + 1;
            if (i2 < arrayList.size()) {
                workerCallback = (WorkerCallback) arrayList.get(i2);
            } else {
                workerCallback = null;
            }
            DispatchRunnable7 dispatchRunnable7 = new DispatchRunnable7(this, workerCallback, menuItemData, menuBuilder, 1);
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            workerStateHolder.handler.postAtTime(dispatchRunnable7, menuBuilder, uptimeMillis);
        }
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON, and logs each case.
     * closeOrLog in finally also runs on the missing-file path, where the stream is still null.
     */
    public final JSONObject readCachedSettings() {
        FileInputStream fileInputStream = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.delegate;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            String contents = StreamUtils.readFully(fileInputStream);
            return new JSONObject(contents);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Worked values: -2 becomes 3 and 2 becomes 4.
     */
    public final void writeSInt32(int i, int i2) {
        // ZigZag encoding
        ((CodedOutput) this.delegate).writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * Normalizes a submenu to its root and looks for the panel whose pendingState is that root.
     * For a submenu, the panel-closed callback is dispatched first and z is forced to true. Only
     * the first match is closed. A null panels array is treated as empty, and with no match
     * nothing happens.
     */
    @Override
    public final void closeMenuPanel(MenuBuilder menuBuilder, boolean z) {
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean z2 = rootMenu != menuBuilder;
        if (z2) {
            menuBuilder = rootMenu;
        }
        AppHost appHost = (AppHost) this.delegate;
        ViewState2[] viewState2Arr = appHost.panels;
        int length = viewState2Arr != null ? viewState2Arr.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            ViewState2 viewState2 = viewState2Arr[i];
            if (viewState2 == null || viewState2.pendingState != menuBuilder) {
                i++;
            } else {
                if (z2) {
                    appHost.dispatchPanelClosed(viewState2.kind, viewState2, rootMenu);
                    z = true;
                }
                appHost.closePanel(viewState2, z);
                return;
            }
        }
    }

    /**
     * Copies i2 + i3 bytes starting at offset i into ints. With i4 equal to 0 every byte is used;
     * with 1 or 2, only even or odd positions are. After decode, only the first i2 positions are
     * written back. For example, with i2=4, i3=2 and i4=1, indices 0, 2 and 4 are read and
     * decode(1, …) runs. Then indices 0 and 2 are restored. A DecodeFailure is rethrown as
     * ChecksumError.
     */
    public final void transformBytes(byte[] bArr, int i, int i2, int i3, int i4) throws ChecksumError {
        int i5 = i2 + i3;
        // Interleaved data uses every second byte, selected by i4.
        int i6 = i4 == 0 ? 1 : 2;
        // Integer division rounds down, so with interleaving, an odd span length drops the last
        // position from the array.
        int[] iArr = new int[i5 / i6];
        for (int i7 = 0; i7 < i5; i7++) {
            if (i4 == 0 || i7 % 2 == i4 - 1) {
                iArr[i7 / i6] = bArr[i7 + i] & 255;
            }
        }
        try {
            ((AnimatedViewHolder) this.delegate).decode(i3 / i6, iArr);
            for (int i8 = 0; i8 < i2; i8++) {
                if (i4 == 0 || i8 % 2 == i4 - 1) {
                    bArr[i8 + i] = (byte) iArr[i8 / i6];
                }
            }
        } catch (DecodeFailure e) {
            throw ChecksumError.create();
        }
    }

    /**
     * The content accessors and toContentInfo all read straight from the platform ContentInfo held
     * by type 15 instances.
     */
    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * Hands the result to the static helper together with the receiver stored in delegate.
     */
    @Override
    public final void onContentReceived(ReceiveResult receiveResult) {
        Intrinsics.checkNotNullParameter(receiveResult, "result");
        ContentReceiver.handleResult((ContentReceiver) this.delegate, receiveResult);
    }

    @Override
    public final ContentInfo toContentInfo() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Writes the field as length-delimited: a tag with wire type 2, then computeHash(schema) as a
     * varint prefix, then the body. The body goes through codedOutput.wrapper, which the
     * CodedOutput constructor set to this adapter, so nested fields re-enter these write methods.
     */
    public final void writeMessage(int i, Object obj, MessageSchema messageSchema) {
        MemoizedHasher memoizedHasher = (MemoizedHasher) obj;
        CodedOutput codedOutput = (CodedOutput) this.delegate;
        codedOutput.writeTag(i, 2);
        codedOutput.writeUInt32NoTag(memoizedHasher.computeHash(messageSchema));
        messageSchema.writeTo(memoizedHasher, codedOutput.wrapper);
    }

    /**
     * The bitmap's size is computed first and passed along, so the holder does not recompute it.
     */
    @Override
    public final void onBitmapReady(ErrorInfo errorInfo, Bitmap bitmap, Map map) {
        int size = FloatMath.sizeOf(bitmap);
        ((MultiTypeHolder2) this.delegate).putBitmap(errorInfo, bitmap, map, size);
    }

    /**
     * A group is bracketed by a start tag with wire type 3 and an end tag with wire type 4, both
     * using the same field number, with no length prefix.
     */
    public final void writeGroup(int i, Object obj, MessageSchema messageSchema) {
        MemoizedHasher memoizedHasher = (MemoizedHasher) obj;
        CodedOutput codedOutput = (CodedOutput) this.delegate;
        codedOutput.writeTag(i, 3);
        messageSchema.writeTo(memoizedHasher, codedOutput.wrapper);
        codedOutput.writeTag(i, 4);
    }

    /**
     * Ignores this adapter's state and opens the named asset from the given AssetManager.
     */
    @Override
    public final DataFetcher openAsset(AssetManager assetManager, String str) {
        return new AssetFileOpener(assetManager, str, 1);
    }

    /**
     * Only type 15 has a custom string; every other type falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 15:
                return "ContentInfoCompat{" + ((ContentInfo) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads at absolute index i, big-endian, without moving the position. It returns -1 unless at
     * least 2 bytes remain from i. For example, with 10 remaining, i=8 reads a value and i=9
     * returns -1.
     */
    public short readShort(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.delegate;
        return byteBuffer.remaining() - i >= 2 ? byteBuffer.getShort(i) : (short) -1;
    }

    /**
     * The API 29 and API 32 steps are applied only when Config.sdkInt reaches those levels. Both
     * adjust the same builder before build.
     */
    public MultiRoleAdapter(AudioSettings audioSettings) {
        this.type = 7;
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        audioSettings.getClass();
        AudioAttributes.Builder usage = builder.setContentType(0).setFlags(0).setUsage(1);
        int i = Config.sdkInt;
        if (i >= 29) {
            AudioAttributesCompat29.apply(usage, 1);
        }
        if (i >= 32) {
            AudioAttributesHelper.applyAudioUsage(usage, 0);
        }
        this.delegate = usage.build();
    }

    /**
     * Ordinal 1 picks the leading hints and ordinal 2 the trailing hints. Any other ordinal,
     * including 0, throws IllegalArgumentException.
     */
    public UpstreamFlow getHintCache(PagerScope pagerScope) {
        int ordinal = pagerScope.ordinal();
        BillingFlowParamsBuilder billingFlowParamsBuilder = (BillingFlowParamsBuilder) this.delegate;
        if (ordinal != 1) {
            if (ordinal == 2) {
                return ((HintHolder) billingFlowParamsBuilder.trailingHints).flow;
            }
            throw new IllegalArgumentException("invalid load type for hints");
        }
        return ((HintHolder) billingFlowParamsBuilder.leadingHints).flow;
    }

    /**
     * Menu clicks reach the edit listener as FormatType.MORE with the item's id. With no listener
     * set, the click is ignored. The listener is cast to GridEditActivity.
     */
    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNull(menuItem);
        EditEventListener editEventListener = ((DiaryEditBarView) this.delegate).getEditEventListener();
        if (editEventListener != null) {
            FormatType formatType = FormatType.MORE;
            Integer valueOf = Integer.valueOf(menuItem.getItemId());
            ((GridEditActivity) editEventListener).onEditAction(formatType, valueOf);
        }
    }

    public MultiRoleAdapter(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    /**
     * The delegate depends on the type. Type 2 builds a source chain and 18 an AnimatedViewHolder.
     * Type 10 leaves delegate null and 26 sets it to null. Type 28 builds a builder that holds
     * this adapter. Every other value builds a composite info factory.
     */
    public MultiRoleAdapter(int i) {
        this.type = i;
        switch (i) {
            case 2:
                InfoSource[] sources = {ProductTypeBuilder.VARIANT_19, DEFAULT_REGISTRY};
                SourceChain sourceChain = new SourceChain(22, false);
                sourceChain.sources = sources;
                Charset charset = CharsetConstants.UTF_8;
                this.delegate = sourceChain;
                return;
            case 10:
                return;
            case 18:
                FieldTable fieldTable = FieldTable.DEFAULT;
                this.delegate = new AnimatedViewHolder(fieldTable, 11);
                return;
            case 26:
                this.delegate = null;
                return;
            case 28:
                this.delegate = new BillingFlowParamsBuilder(this);
                return;
            default:
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                InfoFactory extensionFactory = DEFAULT_EXTENSIONS;
                try {
                    // Use the descriptor-based factory when it is on the classpath.
                    extensionFactory = (InfoFactory) Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                }
                // DefaultInfoFactory.INSTANCE comes first and the extension factory second. If the
                // reflective lookup failed, the exception is swallowed and DEFAULT_EXTENSIONS
                // fills that slot.
                InfoFactory[] factories = {DefaultInfoFactory.INSTANCE, extensionFactory};
                CompositeInfoFactory compositeFactory = new CompositeInfoFactory();
                compositeFactory.factories = factories;
                Charset charset2 = Charsets2.UTF_8;
                this.delegate = compositeFactory;
                return;
        }
    }

    /**
     * The store is assigned before load and migrate run, and load runs before migrate.
     */
    public MultiRoleAdapter(Context context) {
        this.type = 0;
        PreferenceStore store = PreferenceStore.from(context);
        this.delegate = store;
        store.load();
        store.migrate();
    }

    /**
     * Links both ways: the CodedOutput's wrapper points back to this adapter, which writeMessage
     * and writeGroup rely on.
     */
    public MultiRoleAdapter(CodedOutput codedOutput) {
        this.type = 13;
        Charset charset = Charsets2.UTF_8;
        this.delegate = codedOutput;
        codedOutput.wrapper = this;
    }

    /**
     * readCachedSettings reads this file under the store's files directory.
     */
    public MultiRoleAdapter(FileStore fileStore) {
        this.type = 11;
        this.delegate = new File((File) fileStore.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * The string argument is not stored.
     */
    public MultiRoleAdapter(EmailVerifyDialog emailVerifyDialog, String str) {
        this.type = 24;
        this.delegate = emailVerifyDialog;
    }

    /**
     * The limit caps the view at the first i bytes, and readShort's bounds check uses that limit
     * rather than the array length.
     */
    public MultiRoleAdapter(byte[] bArr, int i) {
        this.type = 19;
        this.delegate = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * getClass fails fast with NullPointerException on a null ContentInfo.
     */
    public MultiRoleAdapter(ContentInfo contentInfo) {
        this.type = 15;
        contentInfo.getClass();
        this.delegate = contentInfo;
    }
}
