/*
 * Four bar styles a screen can choose, one of them having no bar.
 */
package io.sumi.griddiary

/** How a screen's bar is drawn; BaseGridActivity applies the theme style that goes with it. */
enum class ActionBarType {
    NORMAL,
    BLACK,
    YELLOWSTONE,
    NO_ACTION_BAR,
}
