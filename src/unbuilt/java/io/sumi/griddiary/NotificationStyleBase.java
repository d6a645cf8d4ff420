/*
 * Base for notification styles that write shared extras into a Bundle and leave the template name
 * and extender step to subclasses.
 */
package io.sumi.griddiary;

import android.os.Bundle;

/**
 * Helper class for the notifications.
 */
public abstract class NotificationStyleBase {

    public NotificationTarget builder;
    public CharSequence title;
    public CharSequence summaryText;
    public boolean hasSummary = false;

    public void populateBundle(Bundle extras) {
        // Gated by hasSummary, not by summaryText being non-null.
        if (hasSummary) {
            extras.putCharSequence("android.summaryText", summaryText);
        }
        CharSequence title = this.title;
        if (title != null) {
            extras.putCharSequence("android.title.big", title);
        }
        // Always written, whatever the title or summary state.
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
    }

    public abstract String getTemplateName();

    public abstract void applyTo(NotificationExtender extender);
}
