package io.sumi.griddiary;

import android.app.Activity;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several callbacks, chosen by classId, on the two captured arguments.
public final class ChangeRunnable implements Runnable {
    /**
     * The type of arg0 and arg1 depends on classId. A mismatched pair fails with a
     * ClassCastException when run() reaches that case.
     */
    public final int classId;
    public final Object arg0;
    public final Object arg1;

    public ChangeRunnable(int classId, Object arg0, Object arg1) {
        this.classId = classId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only id 10 is built here; the other ids' cases are held in
        // src/unbuilt/java/io/sumi/griddiary/ChangeRunnable.2.java, on classes that are not built.
        switch (this.classId) {
            case 10:
                LocaleChanger localeChanger = (LocaleChanger) this.arg0;
                localeChanger.applyLocale((Activity) this.arg1);
                // Listeners are visited only after a locale change. The flag is then cleared, so
                // the next change must set it again.
                if (localeChanger.localeChanged) {
                    Iterator listenerIterator = localeChanger.listeners.iterator();
                    Intrinsics.checkNotNullExpressionValue(listenerIterator, "iterator(...)");
                    while (listenerIterator.hasNext()) {
                        Object nextListener = listenerIterator.next();
                        Intrinsics.checkNotNullExpressionValue(nextListener, "next(...)");
                        LocaleChangeListener listener = (LocaleChangeListener) nextListener;
                    }
                    localeChanger.localeChanged = false;
                    return;
                }
                return;
        }
    }
}
