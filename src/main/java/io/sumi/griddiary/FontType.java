/*
 * Feature names a premium lock can refer to; their order sets each constant's ordinal.
 */
package io.sumi.griddiary;

/** The premium features that a premium lock names. */
public enum FontType {
    CUSTOM_FONT,
    MATERIAL_YOU_COLORS,
    PASSCODE,
    SYNC_BETWEEN_DEVICES,
    THEMES,
    TODO,
    UNLIMITED_JOURNALS,
    UNLIMITED_JOURNALS_IMPORT,
    UNLIMITED_STICKER,
    UNLIMITED_TAGS,
    PDF
}
