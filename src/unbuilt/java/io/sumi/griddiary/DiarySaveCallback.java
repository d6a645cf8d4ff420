/*
 * Handles both outcomes of a diary entry save for a DiaryEntryFragment, with kind choosing the
 * branch. Kind 0 treats the argument as the saved Document, and any other kind treats it as a
 * Throwable. Both paths decrement the fragment's pendingSaveCount and return the shared UnitValue.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Document;
import kotlin.jvm.internal.Intrinsics;

public final class DiarySaveCallback implements Element2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DiaryEntryFragment fragment;

    public /* synthetic */ DiarySaveCallback(DiaryEntryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    /**
     * The Document is cast but not otherwise used; only the decrement matters here.
     */
    private final Object onSaved(Object obj) {
        DiaryEntryFragment fragment = this.fragment;
        Document document = (Document) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The decrement happens under fragment.saveLock, so code that updates pendingSaveCount
        // under the same lock sees a consistent count.
        synchronized (fragment.saveLock) {
            fragment.pendingSaveCount--;
        }
        return UnitValue.instance;
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return onSaved(obj);
            default:
                DiaryEntryFragment fragment = this.fragment;
                Throwable e = (Throwable) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The count is released before the throwable is checked, so a null error still
                // decrements before checkNotNull throws.
                synchronized (fragment.saveLock) {
                    fragment.pendingSaveCount--;
                }
                ErrorLogger logger = ErrorLogger.INSTANCE;
                Intrinsics.checkNotNull(e);
                // Failures are reported under the DIARY_SAVE_ERROR tag through the shared
                // ErrorLogger instance.
                logger.logError("DIARY_SAVE_ERROR", e);
                return UnitValue.instance;
        }
    }
}
