/*
 * Builds one of two platform notification styles, chosen by a numeric id: id 0 renders big text
 * and any other id renders an inbox of lines. applyTo wraps the platform builder held by the
 * extender, copies the title and optional summary, then adds the content. getTemplateName reports
 * the compat class name that matches the same id.
 */
package io.sumi.griddiary;

import android.app.Notification;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompatNotificationStyle extends NotificationStyleBase {
    public final int styleId;
    public Object lines;

    /**
     * Only id 1 gets a new list to collect inbox lines; with id 0 the same field is read as one
     * CharSequence holding the big text.
     */
    public CompatNotificationStyle(int styleId) {
        this.styleId = styleId;
        if (styleId != 1) {
            return;
        }
        this.lines = new ArrayList();
    }

    @Override
    public final void applyTo(NotificationExtender dx) {
        // The style wraps the extender's builder, so it attaches to the notification that builder
        // produces; the summary is added only when hasSummary is set.
        switch (this.styleId) {
            case 0:
                Notification.BigTextStyle bigText = new Notification.BigTextStyle((Notification.Builder) dx.builder).setBigContentTitle(this.title).bigText((CharSequence) this.lines);
                if (this.hasSummary) {
                    bigText.setSummaryText(summaryText);
                    return;
                }
                return;
            default:
                Notification.InboxStyle bigContentTitle = new Notification.InboxStyle((Notification.Builder) dx.builder).setBigContentTitle(this.title);
                if (this.hasSummary) {
                    bigContentTitle.setSummaryText(summaryText);
                }
                // Lines are added in list order.
                Iterator it = ((ArrayList) this.lines).iterator();
                while (it.hasNext()) {
                    bigContentTitle.addLine((CharSequence) it.next());
                }
                return;
        }
    }

    @Override
    public final String getTemplateName() {
        // Branches on the same id as applyTo, so the reported template matches the style that was
        // applied.
        switch (this.styleId) {
            case 0:
                return "androidx.core.app.NotificationCompat$BigTextStyle";
            default:
                return "androidx.core.app.NotificationCompat$InboxStyle";
        }
    }
}
