/*
 * Holds a color list, a configuration and a theme's hash together as one immutable value.
 */
package io.sumi.griddiary;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ConfigurationSnapshot {

    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ConfigurationSnapshot(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
        this.colors = colors;
        this.configuration = configuration;
        // A null theme is stored as hash 0.
        this.themeHash = theme != null ? theme.hashCode() : 0;
    }
}
