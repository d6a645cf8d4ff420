/*
 * One Function0 class serving two lazy values of an ExportManager, told apart by kind.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function0;

/** The export's lazy values: kind 0 the zip folder's name, kind 1 the listener. */
public final class ExportLazyInitializer implements Function0<Object> {
    public final ExportManager manager;
    public final int kind;

    public ExportLazyInitializer(ExportManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 returns the listener.
        return kind == 0 ? ExportFileNameProviderKt.getDefaultFilename(manager) : ExportFileNameProviderKt.getCallback(manager);
    }
}
