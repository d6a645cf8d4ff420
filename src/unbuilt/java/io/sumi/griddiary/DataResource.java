/*
 * Resource handle wrapping one of three payload kinds, chosen by the constructor: a byte array
 * (type 0), a File (type 1) or a Bitmap (type 2). Each accessor switches on type to cast the
 * stored object back. Size is the array length, 1 for a file, or the bitmap byte size from
 * BitmapSizes.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

import java.io.File;

public final class DataResource implements ResourceHandle {
    /**
     * Kind tag set by the constructor. Any value other than 0 or 1 falls to the Bitmap branch in
     * every switch.
     */
    public final int type;
    public final Object data;

    public DataResource(byte[] data) {
        this.type = 0;
        ArgChecks.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return byte[].class;
            case 1:
                // Returns the runtime class of the stored File object, not the File.class literal.
                return ((File) this.data).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return (byte[]) this.data;
            case 1:
                return (File) this.data;
            default:
                return (Bitmap) this.data;
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                return ((byte[]) this.data).length;
            case 1:
                // A file counts as one unit no matter how long it is on disk.
                return 1;
            default:
                return BitmapSizes.getBitmapByteSize((Bitmap) this.data);
        }
    }

    @Override
    public final void recycle() {
        switch (this.type) {
        }
    }

    public DataResource(File data) {
        this.type = 1;
        ArgChecks.checkNotNull(data, "Argument must not be null");
        this.data = data;
    }

    public DataResource(Bitmap data) {
        this.type = 2;
        this.data = data;
    }
}
