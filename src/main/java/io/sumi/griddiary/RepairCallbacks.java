package io.sumi.griddiary;

/** The screen the repair alert sheet (DataRepairAlertSheet) reports its confirmation to. */
public interface RepairCallbacks {
}
