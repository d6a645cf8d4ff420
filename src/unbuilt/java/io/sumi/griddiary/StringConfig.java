package io.sumi.griddiary;

/**
 * Holds the text and settings of one configuration entry: title, subtitle, description, hint,
 * label, key, a string value, a ConfigType and an int count, all final.
 */
public final class StringConfig {
    public final int count;
    public final String description;
    public final String hint;
    public final String key;
    public final String label;
    public final String subtitle;
    public final String title;
    public final ConfigType type;
    public final String value;

    /**
     * Parameter order differs from field order, so callers must pass the four text fields before
     * type, then label, key, value and count.
     */
    public StringConfig(String title, String subtitle, String description, String hint, ConfigType type, String label, String key, String value, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.hint = hint;
        this.type = type;
        this.label = label;
        this.key = key;
        this.value = value;
        this.count = count;
    }
}
