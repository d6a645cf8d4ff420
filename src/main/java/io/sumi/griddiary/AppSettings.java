package io.sumi.griddiary;

/** The app's settings that screens read through {@code GridDiaryApp.getSettings()}. */
public final class AppSettings {
    /** The theme picked for the app; 0 is the default theme. */
    public int themeId;
}
