/*
 * Gathers unrelated helpers in one class, where each instance carries only a variant number. Its
 * interface methods cover file writing, protobuf message lookup, layout measuring, view creation
 * by reflection, circular reveal animations, TLS socket checks and string encryption. Encryption
 * goes through the Android Keystore under one alias: encrypt builds a cipher from the stored
 * public key, generating the key pair first if the alias is absent. Decrypt initialises an
 * RSA/OAEP cipher with the matching private key, with Base64 on the text side. Static helpers list
 * this app's processes, build layout specs and look up platform methods by reflection, caching
 * them in static fields.
 */
package io.sumi.griddiary;

import android.animation.Animator;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewAnimationUtils;

import io.sumi.griddiary2.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

/**
 * Of the overridden methods, convert and getOffsetForAlignment pick their behaviour from the
 * variant; getWeight and toString also switch on it.
 */
public final class ProductTypeBuilder implements ResourceEncoder, MessageInfoSupport, TextStyleProvider, Listener22, FloatMapper, Transformer2, ModifierResult, ViewFactory, StringDecryptor, StringEncryptor, ViewRevealer, NestedScrollChild, Measurable, Source, ByteTransform, TextMeasurer {
    public final int variant;
    public static final ProductTypeBuilder VARIANT_0 = new ProductTypeBuilder(0);
    /**
     * onCreateView tries the two-argument (Context, AttributeSet) constructor first and falls back
     * to this one-argument form only if the first is missing.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE_1 = new Class[]{Context.class};
    public static final Class[] CONSTRUCTOR_SIGNATURE_2 = new Class[]{Context.class, AttributeSet.class};
    public static final ProductTypeBuilder VARIANT_2 = new ProductTypeBuilder(2);
    public static final ProductTypeBuilder VARIANT_3 = new ProductTypeBuilder(3);
    public static final ProductTypeBuilder VARIANT_4 = new ProductTypeBuilder(4);
    public static final ProductTypeBuilder VARIANT_5 = new ProductTypeBuilder(5);
    public static final ProductTypeBuilder VARIANT_6 = new ProductTypeBuilder(6);
    public static final ProductTypeBuilder VARIANT_7 = new ProductTypeBuilder(7);
    public static final ProductTypeBuilder VARIANT_8 = new ProductTypeBuilder(8);
    public static final ProductTypeBuilder VARIANT_9 = new ProductTypeBuilder(9);
    public static final ProductTypeBuilder VARIANT_10 = new ProductTypeBuilder(10);
    public static final ProductTypeBuilder VARIANT_11 = new ProductTypeBuilder(11);
    public static final ProductTypeBuilder VARIANT_12 = new ProductTypeBuilder(12);
    public static final ProductTypeBuilder VARIANT_13 = new ProductTypeBuilder(13);
    public static final ProductTypeBuilder VARIANT_14 = new ProductTypeBuilder(14);
    public static final ProductTypeBuilder VARIANT_15 = new ProductTypeBuilder(15);
    public static final ProductTypeBuilder VARIANT_16 = new ProductTypeBuilder(16);
    public static final ProductTypeBuilder VARIANT_17 = new ProductTypeBuilder(17);
    public static final WorkInfoMapper VARIANT_17_ALT = new WorkInfoMapper(17);
    public static final ProductTypeBuilder VARIANT_19 = new ProductTypeBuilder(19);
    /**
     * Set to true before the lookup is attempted, so a failed lookup is not retried and later
     * calls return the cached null.
     */
    public static boolean methodResolved;
    public static Method lockHardwareCanvasMethod;

    public ProductTypeBuilder(int i) {
        this.variant = i;
    }

    /**
     * Returns one ProcessDetails for each running process that shares this app's uid.
     * defaultProcess is true only for the process whose name equals the app's own process name. A
     * missing ActivityManager or a null process list yields an empty list. A process with a null
     * name throws NullPointerException and aborts the whole call.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        List list;
        Intrinsics.checkNotNullParameter(context, "context");
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        if (activityManager == null || (list = activityManager.getRunningAppProcesses()) == null) {
            list = Collections.emptyList();
        }
        ArrayList list2 = Collections2.toList((Iterable) list);
        Iterator iter = list2.iterator();

        ArrayList arrayList = new ArrayList();
        while (iter.hasNext()) {
            Object next = iter.next();
            if (((ActivityManager.RunningAppProcessInfo) next).uid == i) {
                arrayList.add(next);
            }
        }

        ArrayList collectionSizeOrDefault = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));
        for (Iterator i2 = arrayList.iterator(); i2.hasNext(); ) {
            ActivityManager.RunningAppProcessInfo activityManager$RunningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) i2.next();
            ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
            String str2 = activityManager$RunningAppProcessInfo.processName;
            if (str2 == null) {
                throw new NullPointerException("Null processName");
            }
            processDetailsBuilder.processName = str2;
            processDetailsBuilder.pid = activityManager$RunningAppProcessInfo.pid;
            // Each builder field that is set also sets its own bit in flags: 1 for pid, 2 for
            // importance, 4 for defaultProcess.
            processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 1);
            processDetailsBuilder.importance = activityManager$RunningAppProcessInfo.importance;
            processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 2);
            processDetailsBuilder.defaultProcess = Intrinsics.areEqual(str2, str);
            processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 4);
            collectionSizeOrDefault.add(processDetailsBuilder.build());
        }
        return collectionSizeOrDefault;
    }

    /**
     * Only looks up the RSA/OAEP transformation; the caller must init the cipher. Lookup failures
     * are rethrown as EncodingException with the cause's message appended.
     */
    public static Cipher createRsaCipher() throws EncodingException {
        Cipher instance;
        try {
            instance = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            throw new EncodingException("Can not get instance of Cipher object" + e.getMessage());
        }
        return instance;
    }

    /**
     * Reads the debug.layout system property through reflection and returns false on any exception
     * or non-Boolean result. If the class is found but getDeclaredMethod fails, the class field
     * stays set while the method field stays null, so later calls skip the lookup and return
     * false.
     */
    public static final boolean isLayoutDebugEnabled() {
        boolean z = false;
        try {
            // Looks up SystemProperties.getBoolean once and caches it
            if (DescendantView.systemPropertiesClass == null) {
                DescendantView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                DescendantView.getBooleanMethod = DescendantView.systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = DescendantView.getBooleanMethod;
            Boolean bool = null;
            Object invoke = null;
            if (method != null) {
                Boolean valueOf2 = Boolean.FALSE;
                invoke = method.invoke(null, "debug.layout", valueOf2);
            }
            if (invoke instanceof Boolean) {
                bool = (Boolean) invoke;
            }
            if (bool != null) {
                z = bool.booleanValue();
            }
        } catch (Exception e) {
        }
        return z;
    }

    /**
     * Builds a spec with no stops whose packed start point is (0, 0) and whose end point is (0,
     * +infinity).
     */
    public static LayoutSpec createVerticalSpec(List list) {
        long pack = AppDatabaseHolder.packFloats(0.0f, 0.0f);
        long pack2 = AppDatabaseHolder.packFloats(0.0f, Float.POSITIVE_INFINITY);
        LayoutSpec layoutSpec = new LayoutSpec(list, null, pack, pack2, 0);
        return layoutSpec;
    }

    /**
     * Same as createVerticalSpec except the end point is (+infinity, 0), swapping which axis is
     * unbounded.
     */
    public static LayoutSpec createHorizontalSpec(List list) {
        long pack = AppDatabaseHolder.packFloats(0.0f, 0.0f);
        long pack2 = AppDatabaseHolder.packFloats(Float.POSITIVE_INFINITY, 0.0f);
        LayoutSpec layoutSpec = new LayoutSpec(list, null, pack, pack2, 0);
        return layoutSpec;
    }

    /**
     * Bit 4 of i3 acts as a default mask that forces importance to 0. For example,
     * getCurrentProcessInfo passes 12 (bits 4 and 8), so importance becomes 0 whatever i2 holds.
     * defaultProcess is always false here. Calling getClass on the registry fails fast with
     * NullPointerException if it is null.
     */
    public static ProcessDetails createProcessInfo(ProductTypeBuilder componentRegistry, String str, int i, int i2, int i3) {
        if ((i3 & 4) != 0) {
            i2 = 0;
        }

        componentRegistry.getClass();
        Intrinsics.checkNotNullParameter(str, "processName");
        ProcessDetailsBuilder processDetailsBuilder = new ProcessDetailsBuilder();
        processDetailsBuilder.processName = str;
        processDetailsBuilder.pid = i;
        processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 1);
        processDetailsBuilder.importance = i2;
        processDetailsBuilder.defaultProcess = false;
        processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 4);
        processDetailsBuilder.flags = (byte) (processDetailsBuilder.flags | 2);
        return processDetailsBuilder.build();
    }

    /**
     * Generates an RSA key pair inside AndroidKeyStore with SHA-256/SHA-512 digests and OAEP
     * padding. It returns true on success and false on the three caught exceptions; any other
     * exception propagates.
     */
    public static boolean canGenerateKeyPair() {
        KeyPairGenerator instance;
        boolean z;
        try {
            instance = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            FingerPrintHelper.disableUserAuth();
            instance.initialize(FingerPrintHelper.enableResourceMismatchDetection(FingerPrintHelper.getBasicParameterBuilder()
                    .setDigests("SHA-256", "SHA-512")
                    .setEncryptionPaddings("OAEPPadding")).build());
            instance.generateKeyPair();
            z = true;
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            z = false;
        }

        return z;
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. The private key is fetched under the fixed alias with no
     * password, and keystore or key failures become EncodingException.
     */
    public static void initDecryptCipher(Cipher cipher) throws EncodingException {
        KeyStore loadKeyStore = loadKeyStore();
        try {
            cipher.init(2, (PrivateKey) loadKeyStore.getKey("fp_pin_lock_screen_key_store", null));
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | InvalidKeyException e) {
            e.printStackTrace();
            throw new EncodingException("Error init decode Cipher: " + e.getMessage());
        }
    }

    /**
     * Expects pairs whose second element is a ColorValue and whose first is a Number. It builds
     * two lists of equal length, colours and stops, in array order, and uses the same start and
     * end points as createVerticalSpec. The counter i, declared before the first loop, is used
     * only by the second loop, starting from 0.
     */
    public static LayoutSpec createSpecFromArrays(ViewState3[] viewState3Arr) {
        ViewState3[] viewState3Arr2 = Arrays.copyOf(viewState3Arr, viewState3Arr.length);
        long pack = AppDatabaseHolder.packFloats(0.0f, 0.0f);
        long pack2 = AppDatabaseHolder.packFloats(0.0f, Float.POSITIVE_INFINITY);
        int length = viewState3Arr2.length;
        ArrayList colors = new ArrayList(length);
        int i = 0;
        for (int i1 = 0; i1 < length; i1++) {
            long value = ((ColorValue) viewState3Arr2[i1].second).value;
            colors.add(new ColorValue(value));
        }
        int length1 = viewState3Arr2.length;
        ArrayList stops = new ArrayList(length1);
        for (; i < length1; i++) {
            stops.add(Float.valueOf(((Number) viewState3Arr2[i].first).floatValue()));
        }
        LayoutSpec layoutSpec = new LayoutSpec(colors, stops, pack, pack2, 0);
        return layoutSpec;
    }

    /**
     * Loading with a null parameter initialises the Android Keystore, which holds its keys in the
     * platform rather than in a file. Every failure is rethrown as EncodingException.
     */
    public static KeyStore loadKeyStore() throws EncodingException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore;
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
            e.printStackTrace();
            throw new EncodingException("Can not load keystore:" + e.getMessage());
        }
    }

    /**
     * Generates the key pair only when the alias is missing, ignoring the boolean result; a
     * KeyStoreException from the alias check is only printed. The stored public key is re-created
     * through KeyFactory from its X.509 encoding. Mode 1 is ENCRYPT_MODE, with OAEP using SHA-256
     * as the main digest and SHA-1 for MGF1.
     */
    public static Cipher createEncryptCipher() throws EncodingException {
        Cipher createRsaCipher = createRsaCipher();
        KeyStore loadKeyStore = loadKeyStore();
        try {
            if (!loadKeyStore.containsAlias("fp_pin_lock_screen_key_store")) {
                canGenerateKeyPair();
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        try {
            Key publicKey = loadKeyStore.getCertificate("fp_pin_lock_screen_key_store").getPublicKey();
            createRsaCipher.init(1, KeyFactory.getInstance(publicKey.getAlgorithm()).generatePublic(new X509EncodedKeySpec(publicKey.getEncoded())), new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            return createRsaCipher;
        } catch (KeyStoreException | InvalidKeySpecException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new EncodingException("Can not initialize Encode Cipher:" + e.getMessage());
        }
    }

    @Override
    public boolean writeToFile(Object obj, File file, ResourceOptions resourceOptions) {
        boolean z;
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            MappedFiles.writeBuffer(byteBuffer, file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }

        return z;
    }

    @Override
    public boolean supportsMessageType(Class<?> messageType) {
        // Accepts exactly the classes getMessageInfo can handle: GeneratedMessageLite and its
        // subclasses.
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public void measure(SourceText sourceText, int i, int[] size, int[] position) {
        LayoutEngine.measureSizes(size, position, false);
    }

    @Override
    public MessageInfo getMessageInfo(Class<?> messageClass) {
        if (!GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageClass.getName()));
        } else {
            try {
                Class messageType = messageClass.asSubclass(GeneratedMessageLite.class);
                GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(messageType);
                return (MessageInfo) defaultInstance.case__2(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(messageClass.getName()), e);
            }
        }
    }

    @Override
    public Object getExecutor(EmailVerifyDialog emailVerifyDialog) {
        ProviderKey providerKey = new ProviderKey(ExecutorType.class, Executor.class);
        Object resolve = emailVerifyDialog.resolve(providerKey);
        Intrinsics.checkNotNullExpressionValue(resolve, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        Executor executor = (Executor) resolve;

        return FileNames.wrapExecutor(executor);
    }

    @Override
    public String decrypt(String in) throws EncodingException {
        try {
            Cipher createRsaCipher = createRsaCipher();
            initDecryptCipher(createRsaCipher);
            byte[] inputBytes = Base64.decode(in, 2);
            return new String(createRsaCipher.doFinal(inputBytes));
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            throw new EncodingException("Error while decoding: " + e.getMessage());
        }
    }

    @Override
    public void animateReveal(View view, Point point, long duration, OnRevealListener listener) {
        Animator animator = ViewAnimationUtils.createCircularReveal(view, point.x, point.y, 0.0F,
                view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight());
        animator.setDuration(duration).addListener(new RevealAnimatorListener(listener, 0));
        animator.start();
    }

    @Override
    public String encrypt(Context context, String in) throws EncodingException {
        try {
            Cipher createEncryptCipher = createEncryptCipher();
            byte[] doFinal = createEncryptCipher.doFinal(in.getBytes());
            String encodeToString = Base64.encodeToString(doFinal, 2);
            return encodeToString;
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            throw new EncodingException("Error while encoding : " + e.getMessage());
        }
    }

    /**
     * On the first call it looks up Surface.lockHardwareCanvas, makes it accessible and caches it.
     * Because methodResolved is set before the lookup, a failure leaves the cached method null and
     * every later call returns null without retrying.
     */
    public Method getLockHardwareCanvasMethod() {
        Method method;
        synchronized (this) {
            method = null;
            try {
                Method cached = ProductTypeBuilder.lockHardwareCanvasMethod;
                if (!ProductTypeBuilder.methodResolved) {
                    ProductTypeBuilder.methodResolved = true;
                    Class cls = Surface.class;
                    Class[] clsArr = new Class[0];
                    Method declaredMethod = cls.getDeclaredMethod("lockHardwareCanvas", clsArr);
                    declaredMethod.setAccessible(true);
                    ProductTypeBuilder.lockHardwareCanvasMethod = declaredMethod;
                    method = declaredMethod;
                } else {
                    method = cached;
                }
            } catch (Throwable th) {
                ProductTypeBuilder.lockHardwareCanvasMethod = null;
            }
        }
        return method;
    }

    @Override
    public PlatformTlsAdapter wrapOpenSslSocket(SSLSocket sSLSocket) {
        Class<?> cls;
        Class<?> cls2 = cls = sSLSocket.getClass();
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls2);
            }
        }
        return new OpenSslSocketAdapter(cls);
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sSLSocket) {
        String className = sSLSocket.getClass().getName();
        boolean m = StringReplacer.startsWith(className, "com.google.android.gms.org.conscrypt.", false);
        return m;
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Class<?> loadClass = Class.forName(name);
            Class<? extends View> viewClass = loadClass.asSubclass(View.class);
            Constructor<? extends View> constructor;
            Object[] array;
            try {
                constructor = viewClass.getConstructor(Arrays.copyOf(CONSTRUCTOR_SIGNATURE_2, 2));
                Intrinsics.checkNotNullExpressionValue(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)");
                Object[] arguments = {context, attrs};
                array = arguments;
            } catch (NoSuchMethodException e) {
                constructor = viewClass.getConstructor(Arrays.copyOf(CONSTRUCTOR_SIGNATURE_1, 1));
                Intrinsics.checkNotNullExpressionValue(constructor, "clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)");
                Object[] constructorArgs = new Context[]{context};
                array = constructorArgs;
            }
            constructor.setAccessible(true);
            Object newInstance = constructor.newInstance(Arrays.copyOf(array, array.length));
            return (View) newInstance;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public long measureText(Holder3 layout, int startOffset) {
        String text = ((TextLayoutInfo) layout.value).layout.input.text;
        int x = PackedOffsetUtils.extractX(startOffset, text);
        int y = PackedOffsetUtils.extractY(startOffset, text);
        long pack = BoxLayout.pack(x, y);
        return pack;
    }

    @Override
    public boolean hasStoredKey() throws EncodingException {
        KeyStore loadKeyStore = loadKeyStore();
        try {
            boolean containsAlias = loadKeyStore.containsAlias("fp_pin_lock_screen_key_store");
            return containsAlias;
        } catch (KeyStoreException e) {
            e.printStackTrace();
            throw new EncodingException(e.getMessage());
        }
    }

    @Override
    public Integer parseColor(String in) {
        return null;
    }

    /**
     * Looks for this process's pid in the same-uid process list. If it is absent, it builds an
     * entry whose name comes from Process.myProcessName on API 33+, from
     * Application.getProcessName on API 28–32 (null becomes ""), and is "" below that. Mask 12
     * makes importance 0 and defaultProcess false.
     */
    public BaseSentinel getCurrentProcessInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = android.os.Process.myPid();
        Iterator iterator = getSameUidProcesses(context).iterator();

        Object obj;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (((ProcessDetails) obj).pid != i);

        BaseSentinel of = (BaseSentinel) obj;
        if (of == null) {
            String str;
            int i2 = Build.VERSION.SDK_INT;
            if (i2 >= 33) {
                str = android.os.Process.myProcessName();
                Intrinsics.checkNotNullExpressionValue(str, "{\n      Process.myProcessName()\n    }");
            } else if (i2 >= 28) {
                str = Application.getProcessName();
                if (str == null) {
                    str = "";
                }
            } else {
                str = "";
            }
            ProcessDetails createProcessInfo = createProcessInfo(this, str, i, 0, 12);
            of = createProcessInfo;
        }
        return of;
    }

    @Override
    public void deleteKey() throws EncodingException {
        KeyStore loadKeyStore = loadKeyStore();
        try {
            loadKeyStore.deleteEntry("fp_pin_lock_screen_key_store");
        } catch (KeyStoreException e) {
            e.printStackTrace();
            throw new EncodingException("Can not delete key: " + e.getMessage());
        }
    }

    @Override
    public void animateConceal(RevealLayout revealLayout, Point point, long duration, OnConcealListener listener) {
        Animator animator = ViewAnimationUtils.createCircularReveal(revealLayout, point.x, point.y,
                revealLayout.getWidth() > revealLayout.getHeight() ? revealLayout.getWidth() : revealLayout.getHeight(), 0.0F);
        animator.setDuration(duration).addListener(new ConcealAnimatorListener(listener, 0));
        animator.start();
    }

    @Override
    public Object convert(Object obj) {
        switch (this.variant) {
            case 0:
                String string;
                Object value = obj.toString();

                string = (String) value;
                return string;
            default:
                ((ResponseBody) obj).close();
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public byte[] transform(int i, byte[] bArr, int i2) {
        byte[] copyOfRange = new byte[i2];
        System.arraycopy(bArr, i, copyOfRange, 0, i2);
        return copyOfRange;
    }

    @Override
    public Object renderToBitmap(PictureDrawing drawing, CoroutineCallback callback) {
        return Bitmap.createBitmap(new DrawingPicture(drawing));
    }

    @Override
    public CharacterStyle createSpan(Context context) {
        return new DrawableSpan(context, R.drawable.span_transparent);
    }

    @Override
    public float getWeight() {
        switch (this.variant) {
            case 22:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public void layoutChildren(SourceText sourceText, int i, int[] size, LayoutDirection layoutDirection, int[] position) {
        LayoutEngine.arrangeSizes(i, size, position, false);
    }

    @Override
    public Object getOffsetForAlignment(Alignment horizontalAlignment, float f) {
        switch (this.variant) {
            case 8:
                f = DensityUtils.getDensity(horizontalAlignment) * f;
                return Float.valueOf(f);
            default:
                return Integer.valueOf(Math.round(DensityUtils.getDensity(horizontalAlignment) * f));
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        return R.style.AppTheme_MD_ArticleTitle;
    }

    @Override
    public void dispatch(ContentDrawer contentDrawer) {
        contentDrawer.drawNodes();
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 22:
                return "AbsoluteArrangement#Center";
            case 23:
                return "Arrangement#Top";
            default:
                return super.toString();
        }
    }
}
