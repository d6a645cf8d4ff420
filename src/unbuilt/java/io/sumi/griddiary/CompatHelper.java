/*
 * Static one-call wrappers around Android framework APIs, covering text appearances, a keystore
 * key builder, StaticLayout building, StrictMode, a permission check and layer-drawable geometry.
 * Most forward their arguments to a single platform method, while noOp does nothing.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import io.sumi.griddiary2.R;

public abstract class CompatHelper {
    public static void applyGoPremiumTitle(TextView textView) {
        textView.setTextAppearance(R.style.AppTheme_GoPremium_Title);
    }

    public static void applyGoPremiumTitleLarge(TextView textView) {
        textView.setTextAppearance(R.style.AppTheme_GoPremium_Title_Large);
    }

    public static KeyGenParameterSpec.Builder createPinKeyBuilder() {
        // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT | PURPOSE_DECRYPT, and the key is stored
        // under the given alias.
        return new KeyGenParameterSpec.Builder("fp_pin_lock_screen_key_store", 3);
    }

    public static KeyGenParameterSpec.Builder disableUserAuth(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(false);
    }

    public static int getEditModeBackgroundColor(Resources resources) {
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static void noOp() {
    }

    public static StaticLayout.Builder obtainStaticLayout(int end, int width, TextPaint textPaint, CharSequence charSequence) {
        // Lays out the characters from index 0 up to, but not including, end.
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    public static void setBreakStrategy(TextView textView) {
        // Value 0 is Layout.BREAK_STRATEGY_SIMPLE.
        textView.setBreakStrategy(0);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float multiplier) {
        // The extra spacing is fixed at 0, so only the multiplier changes the line height.
        builder.setLineSpacing(0.0f, multiplier);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        // Gravity 17 is Gravity.CENTER. Index 1 is the second layer, so the drawable needs at
        // least two layers.
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Targets the same second layer, index 1, as the gravity helper.
        layerDrawable.setLayerSize(1, width, height);
    }
}
