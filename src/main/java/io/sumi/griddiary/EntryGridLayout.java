package io.sumi.griddiary;

/** How an entry's grids are laid out (preference "entry.grid.layout", by position). */
public enum EntryGridLayout {
    AUTO,
    FIXED
}
