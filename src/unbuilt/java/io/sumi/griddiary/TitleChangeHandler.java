/*
 * Event subscriber that renames an activity's grid title when a title-change event gives the
 * current title as the old one, then schedules a UI refresh.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.explore.GridWithTitleActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TitleChangeHandler {
    public final GridWithTitleActivity activity;

    public TitleChangeHandler(GridWithTitleActivity gridWithTitleActivity) {
        this.activity = gridWithTitleActivity;
    }

    @Subscribe
    public final void onTitleChange(TitleEvent titleEvent) {
        Intrinsics.checkNotNullParameter(titleEvent, "event");
        GridWithTitleActivity gridWithTitleActivity = this.activity;
        String gridTitle = gridWithTitleActivity.gridTitle;
        // A null gridTitle means the property was never set, so this throws
        // UninitializedPropertyAccessException instead of continuing.
        if (gridTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridTitle");
            throw null;
        }
        // Builds text such as on title change: Work Work Jobs from the grid title and both event
        // titles.
        StringBuilder concatBuilder = FilePathUtils.concatBuilder("on title change: ", gridTitle, " ");
        String oldTitle = titleEvent.oldTitle;
        concatBuilder.append(oldTitle);
        concatBuilder.append(" ");
        String newTitle = titleEvent.newTitle;
        concatBuilder.append(newTitle);
        String text = concatBuilder.toString();
        Intrinsics.checkNotNullParameter(text, "text");
        String currentTitle = gridWithTitleActivity.gridTitle;
        if (currentTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridTitle");
            throw null;
        }
        // Matches only when the current title equals oldTitle, e.g. current Work, old Work and new
        // Jobs renames it to Jobs, while old Home leaves it unchanged. A null oldTitle makes
        // contentEquals throw NullPointerException.
        if (currentTitle.contentEquals(oldTitle)) {
            gridWithTitleActivity.gridTitle = newTitle;
            // runOnUiThread runs the refresh on the UI thread, posting it there if this handler
            // was called from another thread.
            gridWithTitleActivity.runOnUiThread(new MultiCaseRunnable(gridWithTitleActivity, 13));
        }
    }
}
