/*
 * Tear-down for an end icon: kind 0 drops the host's listener, long-click listener and
 * accessibility delegate.
 */
package io.sumi.griddiary;

public final class EndIconTeardown extends EndIconDelegate {

   public final int kind;

   public EndIconTeardown(EndIconHost host, int i) {
      super(host);
      this.kind = i;
   }

   @Override
   public void tearDown() {
      switch (this.kind) {
         case 0:
            this.host.endIconListener = null;
            this.host.endIconView.setOnLongClickListener(null);
            util.setAccessibilityDelegate(this.host.endIconView, null);
            return;
         // Any other kind leaves the host's view untouched.
         default:
            return;
      }
   }
}
