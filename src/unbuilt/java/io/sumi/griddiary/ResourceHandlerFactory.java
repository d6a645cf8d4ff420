/*
 * A decoder whose kind picks the input type. Kind 0 wraps a File and kind 1 wraps a Bitmap in an
 * ObjectResource; any other kind wraps a Drawable in a WrappedDrawableResource and returns null
 * for a null Drawable. Width, height and options are ignored.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ResourceHandlerFactory implements ResourceDecoder {
    public final int kind;

    public ResourceHandlerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final DecodedResource decode(Object obj, int i, int i2, ResourceOptions n) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new ObjectResource(file);
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return new ObjectResource(bitmap);
            default:
                Drawable drawable = (Drawable) obj;
                if (drawable != null) {
                    return new WrappedDrawableResource(drawable, 1);
                }
                return null;
        }
    }

    @Override
    public final boolean handles(Object obj, ResourceOptions n) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }
}
