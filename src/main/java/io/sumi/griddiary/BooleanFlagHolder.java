/*
 * Subclasses share this single mutable flag, which stays false until a caller sets it.
 */
package io.sumi.griddiary;

/**
 * What a bulk export is asked for (LazyToggleState: PDF, ScreenFlags: text, NoOpSubclass: the
 * Evernote export). fromGrids is set by ExportManager.startExport: the ids are grid ids.
 */
public abstract class BooleanFlagHolder {
    public boolean fromGrids;
}
