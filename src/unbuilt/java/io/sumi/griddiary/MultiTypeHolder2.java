/*
 * A multipurpose holder in which the constructor used decides which of several unrelated roles the
 * object plays. Every role keeps its state in the untyped value field and the int extra field. The
 * roles include a cycle- and depth-limited object sanitizer, a lazily loaded media codec list, a
 * bitmap compressor, a growable char buffer, a variable-length integer reader, a weak-reference
 * bitmap cache, a theme or item selection action, a bottom sheet handler, and a state-set XML
 * parser. Methods that cast value throw ClassCastException when called on a holder built for
 * another role.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.ILogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import kotlin.jvm.internal.Intrinsics;
import org.xmlpull.v1.XmlPullParserException;

public final class MultiTypeHolder2 implements CodecLookup, BitmapCompressor, Dispatchable, SheetDismisser {
    /**
     * Holds the state of the active role. Depending on the constructor, this is a HashSet, a
     * MediaCodecInfo array, a CompressFormat, a char array, a BitReader, a LinkedHashMap, a
     * SparseArray, a Constraint array, or a callback target.
     */
    public Object value;
    /**
     * An integer whose meaning depends on the role: a depth limit, the codec-list kind, the
     * compression quality, the char count, the bytes consumed, the inserts since the last trim, a
     * selected index, the value passed to the sheet, or a resource id read from XML attributes.
     */
    public int extra;
    /**
     * Only toString and dispatch switch on this field; the other methods go by the type stored in
     * value.
     */
    public final int kind;

    /**
     * The arguments are extra, then value, then kind; the constructor further down takes value
     * first.
     */
    public MultiTypeHolder2(int i, Object obj, int i2) {
        this.kind = i2;
        this.extra = i;
        this.value = obj;
    }

    // Converts an object into plain lists, maps and primitives, guarding against cycles and excessive depth.
    public final Object sanitize(ILogger logger, Object obj) {
        if (obj == null) {
            return null;
        }
        // Scalars and simple value types are returned as they are or as their string form, and
        // never enter the in-progress set.
        if (obj instanceof Character) {
            return obj.toString();
        }
        if (obj instanceof Number) {
            return obj;
        }
        if (obj instanceof Boolean) {
            return obj;
        }
        if (obj instanceof String) {
            return obj;
        }
        if (obj instanceof Locale) {
            return obj.toString();
        }
        if (obj instanceof AtomicIntegerArray) {
            AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
            Charset charset = io.sentry.util.if_.if__2;
            int length = atomicIntegerArray.length();
            // Copies each element into a list of Integers, which snapshots the array at the time
            // of the call.
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                arrayList.add(Integer.valueOf(atomicIntegerArray.get(i)));
            }
            return arrayList;
        } else if (obj instanceof AtomicBoolean) {
            return Boolean.valueOf(((AtomicBoolean) obj).get());
        } else {
            if (obj instanceof URI) {
                return obj.toString();
            }
            if (obj instanceof InetAddress) {
                return obj.toString();
            }
            if (obj instanceof UUID) {
                return obj.toString();
            }
            if (obj instanceof Currency) {
                return obj.toString();
            }
            if (obj instanceof Calendar) {
                return io.sentry.util.if_.if__2((Calendar) obj);
            }
            if (obj.getClass().isEnum()) {
                return obj.toString();
            }
            // The set holds the objects currently being sanitized along the recursion path. A
            // repeat therefore means a cycle, and the set's size is the current nesting depth.
            HashSet hashSet = (HashSet) this.value;
            if (hashSet.contains(obj)) {
                logger.log(io.sentry.SentryLevel.INFO, "Cyclic reference detected. Calling toString() on object.");
                return obj.toString();
            }
            hashSet.add(obj);
            // extra is the depth limit. For example, with extra 2, a third nested container raises
            // the size to 3, so that container is removed again and converted with toString.
            if (hashSet.size() > this.extra) {
                hashSet.remove(obj);
                logger.log(io.sentry.SentryLevel.INFO, "Max depth exceeded. Calling toString() on object.");
                return obj.toString();
            }
            Object obj2 = null;
            try {
                if (obj.getClass().isArray()) {
                    // Only reference-type arrays pass this cast. A primitive array such as int[]
                    // throws here, is caught below, and yields null.
                    Object[] objArr = (Object[]) obj;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : objArr) {
                        arrayList2.add(sanitize(logger, obj3));
                    }
                    obj2 = arrayList2;
                } else if (obj instanceof Collection) {
                    Collection collection = (Collection) obj;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : collection) {
                        arrayList3.add(sanitize(logger, obj4));
                    }
                    obj2 = arrayList3;
                } else if (obj instanceof Map) {
                    obj2 = sanitizeMap((Map) obj, logger);
                } else {
                    HashMap hashMap = sanitizeFields(logger, obj);
                    // An object whose class declares no readable instance fields falls back to its
                    // string form.
                    obj2 = hashMap.isEmpty() ? obj.toString() : hashMap;
                }
            } catch (Exception e) {
                // A failure anywhere below leaves obj2 null, so this object becomes null instead
                // of aborting the parent's conversion.
                logger.log(io.sentry.SentryLevel.INFO, "Not serializing object due to throwing sub-path.", e);
            } finally {
                // Removing the object in finally pops it off the path, so a sibling that refers to
                // the same object is not mistaken for a cycle.
                hashSet.remove(obj);
            }
            return obj2;
        }
    }

    /**
     * Keys are converted with toString, so keys with equal strings collapse into one entry and the
     * later one in iteration order wins. Null values are stored as null without recursing.
     */
    public final HashMap sanitizeMap(Map map, ILogger logger) {
        HashMap hashMap = new HashMap();
        for (Object obj : map.keySet()) {
            Object obj2 = map.get(obj);
            if (obj2 != null) {
                hashMap.put(obj.toString(), sanitize(logger, obj2));
            } else {
                hashMap.put(obj.toString(), null);
            }
        }
        return hashMap;
    }

    /**
     * Reads through reflection every non-static, non-transient field declared directly on the
     * object's class (inherited fields are not included) and sanitizes each value. A field that
     * cannot be read is logged and left out of the map.
     */
    public final HashMap sanitizeFields(ILogger logger, Object obj) {
        HashMap hashMap = new HashMap();
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                String name = field.getName();
                try {
                    field.setAccessible(true);
                    hashMap.put(name, sanitize(logger, field.get(obj)));
                    field.setAccessible(false);
                } catch (Exception e) {
                    logger.log(io.sentry.SentryLevel.INFO, LocaleSets.concat("Cannot access field ", name, "."));
                }
            }
        }
        return hashMap;
    }

    @Override // io.sumi.griddiary.CodecLookup
    public final boolean isRequiredFeature(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override // io.sumi.griddiary.CodecLookup
    public final int getCodecCount() {
        // The codec list is built once from the kind in extra and cached in value; getCodecInfo
        // shares this cache.
        if (((MediaCodecInfo[]) this.value) == null) {
            this.value = new MediaCodecList(this.extra).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value).length;
    }

    /**
     * Reads one variable-length integer. The highest set bit of the first byte gives how many
     * bytes follow; that bit is cleared and the following bytes are appended big-endian. For
     * example, a first byte of 0x41 has its marker at bit 6, so one byte follows; with 0x23 the
     * result is (0x01 << 8) + 0x23 = 291, and extra grows by 2. A zero first byte returns
     * Long.MIN_VALUE and consumes only that byte.
     */
    public final long readVarLong(StreamReader streamReader) {
        BitReader bitReader = (BitReader) this.value;
        streamReader.readFully(bitReader.data, 0, 1, false);
        int i = bitReader.data[0] & 0xff;
        int i2 = 128;
        if (i != 0) {
            int i3 = 0;
            while ((i & i2) == 0) {
                i2 >>= 1;
                i3++;
            }
            i &= ~i2;
            streamReader.readFully(bitReader.data, 1, i3, false);
            for (int i4 = 0; i4 < i3; i4++) {
                i = (bitReader.data[i4 + 1] & 0xff) + (i << 8);
            }
            this.extra = i3 + 1 + this.extra;
            return i;
        }
        return Long.MIN_VALUE;
    }

    @Override // io.sumi.griddiary.BitmapCompressor
    public final BitmapResource compressBitmap(BitmapResource bitmapResource, ResourceOptions resourceOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource.get()).compress((Bitmap.CompressFormat) this.value, this.extra, byteArrayOutputStream);
        bitmapResource.recycle();
        return new DataResource(byteArrayOutputStream.toByteArray());
    }

    @Override // io.sumi.griddiary.CodecLookup
    public final boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    /**
     * Resets the insert counter and drops cache entries whose bitmaps have been garbage-collected.
     * A key is removed once its list is empty.
     */
    public final void trimCache() {
        this.extra = 0;
        Iterator it = ((LinkedHashMap) this.value).values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            if (arrayList.size() > 1) {
                int size = arrayList.size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    // i counts removals so far, so i2 - i is where the original i2-th entry now
                    // sits after the list has shifted left. For example, if entries 0 and 1 are
                    // both cleared, both are removed at index 0.
                    int i3 = i2 - i;
                    if (((BitmapEntry) arrayList.get(i3)).ref.get() == null) {
                        arrayList.remove(i3);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            } else {
                // A list with zero or one entry is kept only while its last entry still refers to
                // a live bitmap. An empty list or a cleared reference removes the key.
                BitmapEntry bitmapEntry = (BitmapEntry) ListHelpers.lastOrNull(arrayList);
                Reference reference;
                Bitmap bitmap;
                if (bitmapEntry != null && (reference = bitmapEntry.ref) != null) {
                    bitmap = (Bitmap) reference.get();
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    it.remove();
                }
            }
        }
    }

    @Override // io.sumi.griddiary.CodecLookup
    public final MediaCodecInfo getCodecInfo(int i) {
        // Fills the same lazy cache as getCodecCount; the index must be below that count.
        if (((MediaCodecInfo[]) this.value) == null) {
            this.value = new MediaCodecList(this.extra).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value)[i];
    }

    // Cleans up stale entries for levels of 10 and above, except 20.
    public final synchronized void trimMemory(int i) {
        if (i >= 10 && i != 20) {
            trimCache();
        }
    }

    /**
     * Returns the char array to the shared pool only if the pool's total would stay below the
     * configured size; otherwise the array is not pooled. The pool lock covers both the size check
     * and the add.
     */
    public final void recycleChars() {
        CharArrayPool charArrayPool = CharArrayPools.INSTANCE;
        char[] cArr = (char[]) this.value;
        charArrayPool.getClass();
        Intrinsics.checkNotNullParameter(cArr, "array");
        synchronized (charArrayPool) {
            int i = charArrayPool.totalSize;
            if (cArr.length + i < JsonPoolConfig.poolSize) {
                charArrayPool.totalSize = i + cArr.length;
                ((CharArrayDeque) charArrayPool.buffers).addLast(cArr);
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // In the char-buffer role, the first extra characters are the text appended so far.
        switch (this.kind) {
            case 8:
                return new String((char[]) this.value, 0, this.extra);
            default:
                return super.toString();
        }
    }

    @Override // io.sumi.griddiary.Dispatchable
    public final void dispatch() {
        // Kind 2 applies the theme at index extra, writes a theme_color preference, refreshes the
        // adapter and posts a theme-change event. Any other kind passes extra as the selected
        // index to the handler.
        switch (this.kind) {
            case 2:
                int i = this.extra;
                MaterialYouTheme.setTheme(MultiRoleHelper.THEMES[i].key);
                new PreferenceStore3("theme_color", 0).putString(AtomicHelper.THEME_KEY);
                ((ThemeAdapter) this.value).notifyDataSetChanged();
                AppEventBus.getDefault().post(new ThemeChangedEvent());
                return;
            default:
                ((SelectionHandler) this.value).select(this.extra);
                return;
        }
    }

    /**
     * Grows the array only when its length is at most i + i2, choosing the larger of that need and
     * twice the current count i. For example, with 10 chars stored, 3 more to add and a length of
     * 12, the need is 13 and the double is 20, so the new array is 20 long.
     */
    public final void ensureCapacity(int i, int i2) {
        int i3 = i + i2;
        char[] cArr = (char[]) this.value;
        if (cArr.length <= i3) {
            int doubled = i * 2;
            if (i3 < doubled) {
                i3 = doubled;
            }
            char[] copyOf = Arrays.copyOf(cArr, i3);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.value = copyOf;
        }
    }

    public final void append(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        int length = str.length();
        if (length == 0) {
            return;
        }
        // extra is both the write offset and the logical length that toString uses.
        ensureCapacity(this.extra, length);
        char[] cArr = (char[]) this.value;
        int offset = this.extra;
        str.getChars(0, str.length(), cArr, offset);
        this.extra += length;
    }

    /**
     * Asks the bound billing service, through a Binder transaction, for an override of the feature
     * named by extra; the reply arrives through a stub that wraps futureOwner. Any exception,
     * including the one thrown when no service is bound, logs the failure and completes the future
     * with 0.
     */
    public final void queryBillingOverride(FutureOwner futureOwner) {
        BillingClientHost billingClient = (BillingClientHost) this.value;
        int i2 = this.extra;
        billingClient.getClass();
        try {
            if (billingClient.service == null) {
                throw null;
            }
            ServiceHolder serviceHolder = billingClient.service;
            String packageName = billingClient.context.getPackageName();
            String feature;
            // Values 2 to 7 of extra pick specific feature names; any other value, including 0 and
            // 1, asks for QUERY_SKU_DETAILS_ASYNC.
            switch (i2) {
                case 2:
                    feature = "LAUNCH_BILLING_FLOW";
                    break;
                case 3:
                    feature = "ACKNOWLEDGE_PURCHASE";
                    break;
                case 4:
                    feature = "CONSUME_ASYNC";
                    break;
                case 5:
                    feature = "IS_FEATURE_SUPPORTED";
                    break;
                case 6:
                    feature = "START_CONNECTION";
                    break;
                case 7:
                    feature = "QUERY_PRODUCT_DETAILS_ASYNC";
                    break;
                default:
                    feature = "QUERY_SKU_DETAILS_ASYNC";
                    break;
            }
            BillingResultStub billingResultStub = new BillingResultStub(futureOwner);
            BaseBinderProxy billingServiceProxy = (BillingServiceProxy) serviceHolder;
            Parcel obtainParcel = billingServiceProxy.obtainParcel();
            obtainParcel.writeString(packageName);
            obtainParcel.writeString(feature);
            int i3 = Binders.FLAGS;
            obtainParcel.writeStrongBinder(billingResultStub);
            try {
                billingServiceProxy.remote.transact(1, obtainParcel, null, 1);
            } finally {
                obtainParcel.recycle();
            }
        } catch (Exception e) {
            billingClient.logEvent(107, 28, LogCodes.BILLING_OVERRIDE_FAILED);
            Flags.logError("BillingClientTesting", "An error occurred while retrieving billing override.", e);
            Integer result = 0;
            futureOwner.attempted = true;
            CompleterFuture future = futureOwner.future;
            if (future != null) {
                DelegateFuture delegate = future.delegate;
                delegate.getClass();
                // The compare-and-set succeeds only if no result was set yet. A future already
                // completed elsewhere keeps its value, and the owner's references are then left in
                // place.
                if (FutureSupport.HELPER.compareAndSetValue(delegate, null, result)) {
                    FutureSupport.complete(delegate);
                    futureOwner.tag = null;
                    futureOwner.future = null;
                    futureOwner.cancellationFuture = null;
                }
            }
        }
    }

    @Override // io.sumi.griddiary.CodecLookup
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Files the bitmap under its key in a list kept in descending priority, holding the bitmap
     * only through a weak reference. The counter in extra grows on every call, and the eleventh
     * insert since the last trim runs trimCache, which resets the counter.
     */
    public final synchronized void putBitmap(ErrorInfo errorInfo, Bitmap bitmap, Map map, int i) {
        Object obj;
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) this.value).get(errorInfo);
        if (arrayList == null) {
            Object obj2 = new ArrayList();
            ((LinkedHashMap) this.value).put(errorInfo, obj2);
            obj = obj2;
        } else {
            obj = arrayList;
        }
        ArrayList arrayList2 = (ArrayList) obj;
        int identityHashCode = System.identityHashCode(bitmap);
        BitmapEntry bitmapEntry = new BitmapEntry(identityHashCode, new WeakReference(bitmap), map, i);
        int size = arrayList2.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                arrayList2.add(bitmapEntry);
                break;
            }
            BitmapEntry bitmapEntry2 = (BitmapEntry) arrayList2.get(i2);
            // Skips entries with higher priority. For example, with priorities [5, 3] and a new
            // priority of 3, the loop passes index 0 and stops at index 1. It inserts there, or
            // replaces that entry if it holds the same bitmap object.
            if (i < bitmapEntry2.priority) {
                i2++;
            } else if (bitmapEntry2.hash == identityHashCode && bitmapEntry2.ref.get() == bitmap) {
                arrayList2.set(i2, bitmapEntry);
                break;
            } else {
                arrayList2.add(i2, bitmapEntry);
                break;
            }
        }
        int i3 = this.extra;
        int i4 = i3 + 1;
        this.extra = i4;
        if (i3 >= 10) {
            trimCache();
        }
    }

    @Override // io.sumi.griddiary.SheetDismisser
    public final boolean hideSheet(View view) {
        ((BottomSheetBehavior) this.value).transient__2(this.extra);
        return true;
    }

    /**
     * Finds the group for id i in the parsed SparseArray and returns the state id of its first
     * variant that matches (-1, -1), or the group's default state if none matches. An unknown id
     * returns -1. When i is -1, the first group in the array is used instead, and a miss returns
     * -1 rather than the default.
     */
    public final int findStateIndex(int i) {
        float f = -1;
        SparseArray sparseArray = (SparseArray) this.value;
        int i2 = 0;
        if (-1 == i) {
            StateGroup stateGroup;
            if (i == -1) {
                stateGroup = (StateGroup) sparseArray.valueAt(0);
            } else {
                stateGroup = (StateGroup) sparseArray.get(-1);
            }
            if (stateGroup != null) {
                while (true) {
                    ArrayList arrayList = stateGroup.variants;
                    if (i2 >= arrayList.size()) {
                        i2 = -1;
                        break;
                    }
                    if (((Variant) arrayList.get(i2)).matches(f, f)) {
                        break;
                    }
                    i2++;
                }
                if (-1 == i2) {
                    return -1;
                }
                return i2 == -1 ? stateGroup.defaultState : ((Variant) stateGroup.variants.get(i2)).stateId;
            }
        } else {
            StateGroup stateGroup2 = (StateGroup) sparseArray.get(i);
            if (stateGroup2 != null) {
                while (true) {
                    ArrayList arrayList2 = stateGroup2.variants;
                    if (i2 >= arrayList2.size()) {
                        i2 = -1;
                        break;
                    }
                    if (((Variant) arrayList2.get(i2)).matches(f, f)) {
                        break;
                    }
                    i2++;
                }
                return i2 == -1 ? stateGroup2.defaultState : ((Variant) stateGroup2.variants.get(i2)).stateId;
            }
        }
        return -1;
    }

    public MultiTypeHolder2(Object obj, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.extra = i;
    }

    /**
     * Sets up the role named by i with an empty starting value: 8 gives an empty char buffer, 10
     * an empty bitmap cache map, 11 a BitReader, and any other value the JPEG-at-quality-100
     * compressor.
     */
    public MultiTypeHolder2(int i, byte marker) {
        this.kind = i;
        switch (i) {
            case 8:
                this.value = new char[0];
                break;
            case 10:
                this.value = new LinkedHashMap();
                break;
            case 11:
                this.value = new BitReader(8);
                break;
            default:
                this.extra = 100;
                this.value = Bitmap.CompressFormat.JPEG;
                break;
        }
    }

    /**
     * The sanitizer role, in which i is the maximum nesting depth counted by the in-progress set.
     */
    public MultiTypeHolder2(int i) {
        this.kind = 1;
        this.value = new HashSet();
        this.extra = i;
    }

    /**
     * Parses a state-set XML block. The resource id at attribute index 0 goes into extra. Then
     * each State element starts a group stored under its id, and each later Variant joins the most
     * recent group. Parsing stops at the closing StateSet tag or the end of the document.
     */
    public MultiTypeHolder2(Context context, XmlResourceParser xmlResourceParser) {
        this.kind = 12;
        this.extra = -1;
        this.value = new SparseArray();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), MotionAttrs.ATTRIBUTES);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.extra = typedArrayObtainStyledAttributes.getResourceId(index, this.extra);
            }
        }
        typedArrayObtainStyledAttributes.recycle();
        try {
            int eventType = xmlResourceParser.getEventType();
            StateGroup stateGroup = null;
            while (true) {
                int tag = 1;
                if (eventType == 1) {
                    return;
                }
                if (eventType != 2) {
                    if (eventType == 3 && "StateSet".equals(xmlResourceParser.getName())) {
                        return;
                    }
                } else {
                    switch (xmlResourceParser.getName()) {
                        case "State":
                            tag = 2;
                            break;
                        case "LayoutDescription":
                            tag = 0;
                            break;
                        case "StateSet":
                            // StateSet and LayoutDescription tags are recognised but need no
                            // action here.
                            break;
                        case "Variant":
                            tag = 3;
                            break;
                        default:
                            tag = -1;
                            break;
                    }
                    if (tag != 2) {
                        if (tag == 3) {
                            Variant variant = new Variant(context, xmlResourceParser);
                            // A Variant that appears before any State is parsed and then
                            // discarded.
                            if (stateGroup != null) {
                                stateGroup.variants.add(variant);
                            }
                        }
                    } else {
                        stateGroup = new StateGroup(context, xmlResourceParser);
                        ((SparseArray) this.value).put(stateGroup.id, stateGroup);
                    }
                }
                eventType = xmlResourceParser.next();
            }
        } catch (XmlPullParserException e) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e);
        } catch (IOException e2) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e2);
        }
    }

    public MultiTypeHolder2(int i, Constraint constraint) {
        this.kind = 15;
        this.extra = i;
        this.value = new Constraint[]{constraint};
    }

    /**
     * extra becomes 1 if either flag is set and 0 otherwise; value stays null.
     */
    public MultiTypeHolder2(boolean z, boolean z2) {
        this.kind = 9;
        this.extra = (z || z2) ? 1 : 0;
    }

    public MultiTypeHolder2(Constraint constraint, Constraint constraint2) {
        this.kind = 15;
        this.extra = 62;
        this.value = new Constraint[]{constraint, constraint2};
    }
}
