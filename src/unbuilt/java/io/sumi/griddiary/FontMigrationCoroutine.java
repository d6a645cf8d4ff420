/*
 * A coroutine body that moves font files from the cache's "fonts" folder into a "fonts" folder
 * under FileLocations.getBaseDir(), creating the target first. It has no suspension points: each
 * run copies nothing back, moves what it can and returns Unit. Any Throwable thrown on the way is
 * caught and dropped, so a failed migration leaves files where they were, without reporting it.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class FontMigrationCoroutine extends SuspendFunctionRef implements BinaryFunction {
    public final GridDiaryApp app;

    public FontMigrationCoroutine(GridDiaryApp gridDiaryApp, CoroutineContinuation continuation) {
        super(2, continuation);
        this.app = gridDiaryApp;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new FontMigrationCoroutine(app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance bound to the given continuation and runs its body at once with
        // Unit as input.
        return ((FontMigrationCoroutine) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine resumed with is a failure, before any file work
        // starts.
        KotlinRuntime.throwOnFailure(obj);
        Context context = this.app;
        try {
            File file = new File(FileLocations.getBaseDir(), "fonts");
            if (!file.exists()) {
                // The result of mkdirs is not checked, so a failure here only surfaces later as
                // failed renames.
                file.mkdirs();
            }
            File file2 = new File(context.getCacheDir(), "fonts");
            if (file2.exists() && file2.isDirectory()) {
                File[] listFiles = file2.listFiles();
                // listFiles returns null when the folder cannot be read. The migration is then
                // skipped.
                if (listFiles != null) {
                    ArrayList arrayList = new ArrayList();
                    for (File file3 : listFiles) {
                        // Subdirectories and names ending in ".tmp" are left in the cache. For
                        // example, with a.ttf, b.tmp and sub/ present, only a.ttf is picked.
                        if (!file3.isDirectory()) {
                            String name = file3.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (!StringReplacer.endsWith(name, ".tmp", false)) {
                                arrayList.add(file3);
                            }
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        File file4 = (File) it.next();
                        File file5 = new File(file, file4.getName());
                        // A file is moved only when renameTo reports success. A false result
                        // leaves it in the cache for a later run.
                        if (file4.renameTo(file5)) {
                            // Builds a message and null-checks it, but the message is not written
                            // anywhere.
                            Intrinsics.checkNotNullParameter("migration font file: " + file5.getName(), "text");
                            file4.delete();
                        }
                    }
                }
            }
        } catch (Throwable unused) {
        }
        return UnitValue.INSTANCE;
    }
}
