/*
 * Enumerates three named parts: Tabs, Divider and Indicator.
 */
package io.sumi.griddiary;

public enum TabComponent {
    Tabs,
    Divider,
    Indicator
}
