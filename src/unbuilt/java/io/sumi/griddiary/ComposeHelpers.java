/*
 * Chooses a main dispatcher once, when the class loads, and builds image load requests inside a
 * composition. If getting the immediate handler dispatcher throws anything, the shared fallback
 * dispatcher is used instead. requestOf opens an outer composer group and, when it has to build a
 * request, an inner group. Every return path closes exactly the groups it opened, which keeps the
 * composer's group stack balanced.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeHelpers {
    public static final Callback3 mainDispatcher;

    static {
        Callback3 dispatcher;
        try {
            DispatcherConfig defaultPolicy = DefaultSettings.defaultPolicy;
            // The cast and field reads run inside the try block, so a missing or differently typed
            // dispatcher lands in the catch block instead of failing class initialisation.
            HandlerDispatcher immediate = ((HandlerDispatcher) MainDispatcherHolder.dispatcher).immediate;
            dispatcher = immediate;
            if (immediate.invokeImmediately) {
                Intrinsics.areEqual(Looper.myLooper(), immediate.handler.getLooper());
            }
        } catch (Throwable e) {
            // No main dispatcher available.
            dispatcher = FallbackDispatcher.INSTANCE;
        }
        // Assigned once, after the try/catch, so the final field gets exactly one value on either
        // path.
        mainDispatcher = dispatcher;
    }

    // Returns the model itself when it is already a request, else a remembered request built for it.
    public static final ImageLoadRequest requestOf(Object data, ComposeContent content) {
        ComposerScope composer = (ComposerScope) content;
        composer.startGroup(1319639034);
        if (data instanceof ImageLoadRequest) {
            ImageLoadRequest request = (ImageLoadRequest) data;
            // Only the outer group was opened on this path, so only one endGroup call is made.
            composer.endGroup(false);
            return request;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composer.startGroup(690393439);
        // Bitwise OR rather than logical OR makes both changed calls run, so the composer records
        // both inputs even when the first one has already changed.
        boolean changed = composer.changed(context) | composer.changed(data);
        Object remembered = composer.rememberedValue();
        // A new request is built when the context or the data changed, or when the slot still
        // holds Defaults4.defaultSpec; otherwise the stored request is reused across
        // recompositions.
        if (changed || remembered == Defaults4.defaultSpec) {
            ImageLoadRequestBuilder builder = new ImageLoadRequestBuilder(context);
            builder.data = data;
            remembered = builder.build();
            composer.updateRememberedValue(remembered);
        }
        ImageLoadRequest request = (ImageLoadRequest) remembered;
        composer.endGroup(false);
        // Two endGroup calls close the inner group and then the outer one, in the reverse order
        // they were started.
        composer.endGroup(false);
        return request;
    }
}
