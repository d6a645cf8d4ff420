/*
 * Returns a view's content capture session through a static helper that forwards straight to
 * View.getContentCaptureSession.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {
   public static ContentCaptureSession getContentCaptureSession(View view) {
      return view.getContentCaptureSession();
   }
}
