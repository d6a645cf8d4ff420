/*
 * Declares one method that opens an AssetBundle from an AssetManager and a config string.
 */
package io.sumi.griddiary;

import android.content.res.AssetManager;

public interface AssetOpener {
    AssetBundle openAsset(AssetManager assets, String config);
}
