package io.sumi.griddiary;

public final class WorkProgress {
    public final String workSpecId;
    public final Progress progress;

    /**
     * Both arguments are required; null throws at construction.
     */
    public WorkProgress(String workSpecId, Progress progress) {
        Checks.checkNotNullParameter(workSpecId, "workSpecId");
        Checks.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
