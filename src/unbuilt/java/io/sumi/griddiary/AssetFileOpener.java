/*
 * Opens and closes a named asset from an AssetManager in one of two forms chosen by kind. Kind 0
 * yields a ParcelFileDescriptor through openFd, and any other kind yields an InputStream through
 * open. The name and manager go to the base class, and the three overrides all switch on the same
 * kind, so the resource closed always has the type reported.
 */
package io.sumi.griddiary;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFileOpener extends AssetFetcherBase {
    /**
     * Fixed at construction; every override branches on it, with 0 as the only special value.
     */
    public final int kind;

    public AssetFileOpener(AssetManager assetManager, String str, int i) {
        super(0, str, assetManager);
        this.kind = i;
    }

    @Override
    public final void closeResource(Object resource) throws IOException {
        switch (this.kind) {
            case 0:
                ((ParcelFileDescriptor) resource).close();
                return;
            default:
                ((InputStream) resource).close();
                return;
        }
    }

    @Override
    public final Object openResource(AssetManager assetManager, String str) throws IOException {
        switch (this.kind) {
            case 0:
                return assetManager.openFd(str).getParcelFileDescriptor();
            default:
                return assetManager.open(str);
        }
    }

    @Override
    public final Class getResourceType() {
        switch (this.kind) {
            case 0:
                return ParcelFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
}
