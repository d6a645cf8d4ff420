/*
 * EventBus subscriber holding the app instance: each FontChangedEvent is null-checked, then fonts
 * are refreshed through the static GridDiaryApp.refreshFonts rather than the held app field.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class FontChangeListener {

    public final GridDiaryApp app;

    public FontChangeListener(GridDiaryApp app) {
        this.app = app;
    }

    @Subscribe
    public final void onFontChange(FontChangedEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Database database = GridDiaryApp.getInstance().getDatabase();
        GridDiaryApp.refreshFonts();
    }
}
