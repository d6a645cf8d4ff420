package io.sumi.griddiary;

/** A theme that a screen or sheet is drawn in (see {@link AppTheme.Setting}). */
public interface ThemeSetting {
}
