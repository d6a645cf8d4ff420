package io.sumi.griddiary;

import android.content.DialogInterface;

import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.R;

/**
 * Dialog button handler; mode 0 starts repair, mode 1 deletes all and mode 2 recovers all.
 */
public final class DataRepairClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final DataRepairActivity activity;

   public DataRepairClickListener(DataRepairActivity activity, int mode) {
      this.mode = mode;
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DataRepairActivity activity = this.activity;
      switch(this.mode) {
      case 0:
         int repairMode = DataRepairActivity.REPAIR_NONE;
         activity.startRepair();
         dialog.dismiss();
         break;
      case 1:
         BaseActivity.showLoading(activity, R.string.data_repair_delete_all);
         (new ConstantObservable(true)).subscribeOn(SchedulerPool.IO).observeOn(MainSchedulers.mainThread()).subscribe(new Callback(new RepairTask(activity, 0), 17));
         dialog.dismiss();
         break;
      default:
         BaseActivity.showLoading(activity, R.string.data_recover_all);
         SingleTask task = new SingleFactory().create(SchedulerPool.IO);
         TaskScheduler scheduler = MainSchedulers.mainThread();
         ContinuationCallback errorCallback = new ContinuationCallback(activity, 16);
         RepairTask repairTask = new RepairTask(activity, 1);
         Callback callback = new Callback(repairTask, 17);
         ErrorCallbackWrapper wrapper = new ErrorCallbackWrapper(callback, errorCallback, 0);
         // A NullPointerException is rethrown as is; any other failure is first checked for fatal
         // errors and reported.
         try {
            task.subscribe(new TimeoutObserver(wrapper, scheduler));
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            // Report the failure, then rethrow it wrapped in an unchecked exception.
            FatalErrors.throwIfFatal(e);
            ParametricCurve.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(e);
            throw npe;
         }
         // Reached only when subscribing did not throw, so the dialog stays open on failure.
         dialog.dismiss();
      }

   }
}
