/*
 * Names two view modes, continuous and paged, with no further data.
 */
package io.sumi.griddiary;

public enum ViewMode2 {
    CONTINUOUS,
    PAGED
}
