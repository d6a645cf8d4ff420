/*
 * Holds the settings for opening a helper: context, name, callback and two flags, all fixed at
 * construction. Context and callback must be non-null, while name may be null.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean multiInstance;
    public final boolean allowDataLoss;

    /**
     * The Kotlin intrinsics checks throw, naming the parameter, if context or callback is null.
     */
    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback,
                              boolean multiInstance, boolean allowDataLoss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstance = multiInstance;
        this.allowDataLoss = allowDataLoss;
    }
}
