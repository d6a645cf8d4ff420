/*
 * Runnable that reports the outcome of a data export on the given fragment: mode 0 shows the
 * success string as a success sneaker, and any other mode shows the failure string as an error.
 */
package io.sumi.griddiary;

import androidx.fragment.app.return_;

import io.sumi.griddiary2.R;

public final class ExportResultNotifier implements Runnable {
    public final return_ fragment;
    public final int mode;

    public ExportResultNotifier(return_ fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
    }

    @Override
    public final void run() {
      switch (mode) {
        case 0:
          // A new sneaker is created on each run, and its message must be set before it is shown.
          var success = ProgressSneaker.factory.create(fragment);
          success.message = fragment.getString(R.string.data_export_success);
          success.showSuccess();
          break;
        default:
          var error = ProgressSneaker.factory.create(fragment);
          error.message = fragment.getString(R.string.data_export_fail);
          error.showError();
      }
    }
}
