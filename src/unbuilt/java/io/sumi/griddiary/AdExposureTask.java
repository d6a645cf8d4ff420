/*
 * Timed task that forwards one ad-unit string to the owner's measurement service when it runs. The
 * constructor hands the task state to the superclass and also keeps it in owner. The operation
 * code fixes which service call doWork makes. Each branch reads the service from owner, passes it
 * to AppDatabaseHolder.check before the call, and stamps the call with an inherited start time.
 */
package io.sumi.griddiary;

public final class AdExposureTask extends TimedRunnable {
    public final String adUnitId;
    public final TaskState owner;
    public final int operation;

    public AdExposureTask(TaskState taskState, String str, int operation) {
        super(taskState, true);
        this.operation = operation;
        this.adUnitId = str;
        this.owner = taskState;
    }

    @Override
    public final void doWork() {
        // operation picks the call: 0 sets the user id, 1 ends and any other value begins an ad unit exposure
        switch (operation) {
            case 0:
                MeasurementService checkedService = owner.service;
                AppDatabaseHolder.check(checkedService);
                // Setting the user id passes the wall-clock start time, while both exposure calls
                // pass the elapsed start time.
                checkedService.setUserId(adUnitId,
                        startWallTime);
                return;
            case 1:
                MeasurementService checkedService2 = owner.service;
                AppDatabaseHolder.check(checkedService2);
                checkedService2.endAdUnitExposure(adUnitId, startElapsedTime);
                return;
            default:
                MeasurementService checkedService3 = owner.service;
                AppDatabaseHolder.check(checkedService3);
                checkedService3.beginAdUnitExposure(adUnitId, startElapsedTime);

        }

    }
}
