/*
 * Enumerates worker lifecycle states, from shut down through inactive and idle to pending work.
 */
package io.sumi.griddiary;

public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
