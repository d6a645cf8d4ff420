/*
 * Runs one context-bound action on each invoke, chosen by the mode given at construction: fetching
 * the default SharedPreferences, returning the app cache directory, or starting one of two
 * activities. Every call redoes the work, because nothing is kept between calls.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary.activity.main.TodoOverviewActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AppLazyProvider implements Action {
    public final int mode;
    public final Context context;

    public AppLazyProvider(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;

        // Modes 0, 1 and 2 return a value. Mode 3 and every other number start an activity and
        // return UnitValue.INSTANCE, so an unexpected mode such as 7 opens DataRepairActivity.
        switch (this.mode) {
            case 0:
                Checks.checkParameterNotNull(context, "$context");
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
                return defaultSharedPreferences;
            case 1:
                Bitmap.Config[] configArr = BitmapSupport.configs;
                File cacheDir = context.getCacheDir();
                // mkdirs creates the directory if it is missing, and the directory is returned
                // whatever mkdirs reports; a null cache dir raises IllegalStateException instead.
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
            case 2:
                // Gives the same result as mode 1, with the null check written first.
                Bitmap.Config[] configArr2 = BitmapSupport.configs;
                File cacheDir2 = context.getCacheDir();
                if (cacheDir2 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir2.mkdirs();
                return cacheDir2;
            case 3:
                Checks.checkParameterNotNull(context, "$context");
                context.startActivity(new Intent(context, TodoOverviewActivity.class));
                return unitValue;
            default:
                Checks.checkParameterNotNull(context, "$context");
                context.startActivity(new Intent(context, DataRepairActivity.class));
                return unitValue;
        }
    }
}
