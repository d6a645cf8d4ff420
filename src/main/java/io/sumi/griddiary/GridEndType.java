/*
 * Marks an end as falling at a row, at the whole grid, or at neither.
 */
package io.sumi.griddiary;

public enum GridEndType {
    END_OF_ROW,
    END_OF_GRID,
    NONE
}
