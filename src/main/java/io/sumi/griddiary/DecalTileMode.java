/*
 * Shared singleton whose decalTileMode returns Shader.TileMode.DECAL and whose decalTileModeId
 * returns 3.
 */
package io.sumi.griddiary;

import android.graphics.Shader;

public final class DecalTileMode {
    public static final DecalTileMode INSTANCE = new DecalTileMode();

    public final Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public final int decalTileModeId() {
        return 3;
    }
}
