/*
 * Handles a save event for a template entry fragment by running its pre-save step when the title
 * is editable, then finishing the host activity.
 */
package io.sumi.griddiary;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class SaveEventReceiver {
    public final TemplateEntryFragment host;

    public SaveEventReceiver(TemplateEntryFragment host) {
        this.host = host;
    }

    @EventHandler
    public final void onSave(SaveEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TemplateEntryFragment host = this.host;
        // When the title cannot be edited, the pre-save step is skipped but the activity still
        // finishes.
        if (host.canEditTitle()) {
            host.onPreSave();
        }
        Activity activity = host.getActivity();
        // A fragment that is not attached has no activity, so nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
