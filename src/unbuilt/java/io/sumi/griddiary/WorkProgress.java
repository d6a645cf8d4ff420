/*
 * Holds one work spec id paired with its Progress value; both final fields are fixed once the
 * constructor assigns them.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class WorkProgress {
    public final String workSpecId;
    public final Progress progress;

    /**
     * Both arguments are required; null throws at construction.
     */
    public WorkProgress(String workSpecId, Progress progress) {
        // Both checks run before either assignment, so a rejected argument never yields a partly
        // built object.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
