/*
 * Wraps a font file stored in app assets. The constructor loads the typeface at once with a null
 * context. On API 26 and later, loading goes through FontLoader with the font settings; on older
 * versions Typeface.createFromAsset is used and the settings are not applied. Equality and hashing
 * depend only on the path and the settings.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class AssetFont extends FontBase {
    public final AssetManager assetManager;
    public final String path;

    public AssetFont(AssetManager assetManager, String path, PaintSpec weight, int style, FontSettings settings) {
        super(weight, style, settings);
        this.assetManager = assetManager;
        this.path = path;
        // Fills the inherited typeface field during construction, so a bad path fails when the
        // object is built.
        typeface = load(null);
    }

    @Override
    public final Typeface load(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return FontLoader.INSTANCE.loadFont(assetManager, path, context, settings);
        }
        Typeface createFromAsset = Typeface.createFromAsset(assetManager, path);
        return createFromAsset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetFont)) {
            return false;
        }
        AssetFont assetFont = (AssetFont) other;
        // assetManager, weight and style are ignored, so two instances with the same path and
        // settings are equal.
        return Intrinsics.areEqual(path, assetFont.path) && Intrinsics.areEqual(settings, assetFont.settings);
    }

    @Override
    public final int hashCode() {
        // Computed as path.hashCode() * 31 + settings.id.hashCode().
        return this.settings.id.hashCode() + (path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Font(assetManager, path=" + path + ", weight=" + weight + ", style=" + FontSpec2.styleName(style) + ")";
    }
}
