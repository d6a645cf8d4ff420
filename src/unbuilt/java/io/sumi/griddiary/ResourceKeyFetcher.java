/*
 * Builds a cache key for a StringQuad, chosen by kind: kind 0 keys only android.resource entries
 * by their string form plus the configuration's night-mode bits, and any other kind uses the name.
 */
package io.sumi.griddiary;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceKeyFetcher implements CacheKeyFactory {
    public final int kind;

    public ResourceKeyFetcher(int i) {
        this.kind = i;
    }

    @Override
    public final String getKey(Object obj, RequestContext requestContext) {
        switch (this.kind) {
            case 0:
                StringQuad stringQuad = (StringQuad) obj;
                // Entries of any other type get no key from kind 0 and return null.
                if (!Intrinsics.areEqual(stringQuad.type, "android.resource")) {
                    return null;
                }
                String str = String.valueOf(stringQuad);
                Configuration configuration = requestContext.context.getResources().getConfiguration();
                Bitmap.Config[] configArr = BitmapConfigs.CONFIGS;
                // The mask 48 keeps the night bits, so a night configuration adds the suffix :32
                // and a day one :16.
                return str + ":" + (configuration.uiMode & 48);
            default:
                return ((StringQuad) obj).name;
        }
    }
}
