/*
 * Gathers what is needed to open an app asset and hand results to an executor, plus static minimum
 * helpers over int arrays. The fields are typed Object because the two constructors fill them with
 * different things. The asset constructor stores the callback, asset name, output file and an
 * SDK-specific byte table, while the array constructor stores states derived from its arrays.
 * openAssetStream casts listener to AssetLoadListener, so it needs an instance built by the asset
 * constructor.
 */
package io.sumi.griddiary;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public Object listener;
    public Object assetPath;
    public final Object targetFile;
    public final Object fileKey;
    public final Object executor;
    public boolean closed;
    public Object minValues;
    public Object minKeys;
    /**
     * Returns the smallest value paired with the smallest positive key, and value must be at least
     * as long as key. Example: key {3,1,1} and value {5,9,4} pick key 1 at indices 1 and 2, giving
     * 4. If no entry matches, 0 is returned.
     */
    public static int minValueForMinKey(int[] key, int[] value) {
        int minKey = minPositiveValue(key);
        int min = Integer.MAX_VALUE;
        for (int i = 0, e = key.length; i < e; i++) {
            if (key[i] == minKey) {
                min = Math.min(min, value[i]);
            }
        }
        return min != Integer.MAX_VALUE ? min : 0;
    }
    /**
     * Any zero or negative entry returns 0 at once, as does an empty array; {4,2,7} gives 2.
     */
    public static int minPositiveValue(int[] array) {
        int min = Integer.MAX_VALUE;
        for (int value : array) {
            if (value <= 0)
                return (0);
            if (min > value)
                min = value;
        }
        return min != Integer.MAX_VALUE ? min : 0;
    }
    public FileInputStream openAssetStream(AssetManager manager, String path) throws IOException {
        FileInputStream fis = null;
        try {
            AssetFileDescriptor descriptor = manager.openFd(path);
            fis = descriptor.createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // Compressed and other not-found cases alike leave fis null, so callers get null
            // rather than an exception; other IOExceptions propagate.
            if (message != null && message.contains("compressed")) {
                AssetLoadListener assetListener = (AssetLoadListener) listener;
                assetListener.onCompressedAsset();
            }
        }
        return fis;
    }
    public AssetFileLoader(int[] values,int[] keys, CallbackExecutor listener){
        this.executor = listener;
        this.listener = values;
        fileKey = IntStateFactory.create(minPositiveValue(values));
        this.minKeys = keys;
        // values is passed as the key array and keys as the value array.
        targetFile = IntStateFactory.create(minValueForMinKey(values,keys));
        Integer max = ArrayUtil.findMax(values);
        minValues = new BoundedValue(max != null ? max : 0, 90, 200);
    }
    public void dispatchCallback(Serializable result, int methodCode) {
        // executor must be an Executor; the task carries the method code, a fixed 4, this loader
        // and the result.
        DispatchTask runnable = new DispatchTask(methodCode, 4, this,result);
        ((Executor)executor).execute(runnable);
    }
    public AssetFileLoader(AssetManager manager, Executor executor, AssetLoadListener callback,
                           String assetFileName,File fileOut) {
        int value;
        closed = false;
        this.executor = executor;
        this.listener = callback;
        this.assetPath = assetFileName;
        this.targetFile = fileOut;
        // fileKey is final, so each branch assigns it exactly once; below level 24 it is null.
        if (Build.VERSION.SDK_INT >= 24) {
            byte[] versionBytes;
            value = Build.VERSION.SDK_INT;
            if (value >= 31) {
                versionBytes = CoroutineLauncher.sdk31;
            } else {
                switch (value) {
                    case 24:
                    case 25:
                        versionBytes = CoroutineLauncher.sdk24;
                        break;
                    case 26:
                        versionBytes = CoroutineLauncher.sdk26;
                        break;
                    case 27:
                        versionBytes = CoroutineLauncher.sdk27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        versionBytes = CoroutineLauncher.sdk28;
                        break;
                    default:
                        versionBytes = null;
                }
            }
            fileKey = versionBytes;
        }
        else {
            fileKey = null;
        }
    }
}
