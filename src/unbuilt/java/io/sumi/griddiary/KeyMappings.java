/*
 * Builds a default map at class load that links packed color-space-pair keys to transforms. It
 * covers three pairs: sRGB to itself, sRGB to linear sRGB, and linear sRGB to sRGB.
 */
package io.sumi.griddiary;

public abstract class KeyMappings {

    public static final DefaultMap DEFAULT_MAPPINGS;

    static {
        ColorSpaceModel col = ColorSpaceModels.SRGB;
        int srgbId = col.id;
        BoundedColorTransform identity = new BoundedColorTransform(col, col, 1);
        ColorSpaceModel col2 = ColorSpaceModels.LINEAR_SRGB;
        int shiftedLinearId = col2.id << 6;
        int srgbId2 = col.id;
        ColorTransform toLinear = new ColorTransform(col, col2, 0);
        // Each half of the key gets six bits, so the two ids only stay separate while both are
        // below 64.
        int fromLinearKey = srgbId2 << 6 | col2.id;
        ColorTransform fromLinear = new ColorTransform(col2, col, 0);
        DefaultMap emptyMap = EmptyMaps.EMPTY;
        // The entries go into a freshly created DefaultMap, and that map becomes the shared
        // DEFAULT_MAPPINGS.
        DefaultMap defaultMap = new DefaultMap();
        // Keys pack the two color space ids as (destination << 6) | source.
        defaultMap.putUnsafe(srgbId | srgbId << 6, identity);
        defaultMap.putUnsafe(shiftedLinearId | srgbId2, toLinear);
        defaultMap.putUnsafe(fromLinearKey, fromLinear);
        DEFAULT_MAPPINGS = defaultMap;
    }
}
