/*
 * Runs one of three data-repair actions when a dialog button is pressed, chosen by the mode fixed
 * at construction. Mode 0 calls the activity's startRepair. Mode 1 shows a loading message and
 * runs CleanOrphanGridsTask on the io scheduler. Any other mode shows a loading message and runs
 * DataIntegrity.recoverEntries on the io scheduler. Both background paths deliver on the main
 * thread, to a RepairResultCallback built with 0 for results and one built with 1 for errors.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary.activity.data.DataIntegrity;
import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.R;

public final class DataRepairClickListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final DataRepairActivity activity;

   public DataRepairClickListener(DataRepairActivity activity, int mode) {
      super();
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DataRepairActivity activity = this.activity;
      // Only 0 and 1 are matched, so every other mode value takes the recover-entries path.
      switch(this.mode) {
      case 0:
         activity.startRepair();
         dialog.dismiss();
         break;
      case 1:
         DataRepairActivity.showLoading(activity, R.string.data_repair_delete_all);
         // CleanOrphanGridsTask deletes the grids whose entry is gone.
         Observable.create(new CleanOrphanGridsTask(true)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RepairResultCallback(activity, 0)::invoke, new RepairResultCallback(activity, 1)::invoke);
         // Dismissal happens right after subscribe returns, so the dialog closes while the io work
         // may still be running.
         dialog.dismiss();
         break;
      default:
         DataRepairActivity.showLoading(activity, R.string.data_recover_all);
         // The entries whose journal is gone move into a new journal.
         Single<java.util.List<String>> task = Single.fromCallable(DataIntegrity::recoverEntries).subscribeOn(Schedulers.io());
         RepairResultCallback errorCallback = new RepairResultCallback(activity, 1);
         RepairResultCallback repairTask = new RepairResultCallback(activity, 0);
         // A NullPointerException is rethrown as is.
         try {
            task.observeOn(AndroidSchedulers.mainThread()).subscribe(repairTask::invoke, errorCallback::invoke);
         } catch (NullPointerException e) {
            throw e;
         }
         dialog.dismiss();
      }

   }
}
