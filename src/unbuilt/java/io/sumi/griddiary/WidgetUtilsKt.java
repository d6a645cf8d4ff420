package io.sumi.griddiary;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetUtilsKt {

    // Yields the current coroutine so other work queued on its dispatcher can run.
    public static final Object suspendUntilResult(BaseContinuation continuation) {
        Callback3 context = continuation.getContext();
        StreamUtils.validateContext(context);

        Continuation intercepted = IntMath.intercept(continuation);
        ResumeState resumeState = intercepted instanceof ResumeState ?
                (ResumeState) intercepted : null;

        UnitValue unit = UnitValue.INSTANCE;

        Object result;
        if (resumeState == null) {
            result = unit;
        } else {
            Dispatcher3 dispatcher = resumeState.dispatcher;
            if (dispatcher.isDispatchNeeded(context)) {
                resumeState.result = unit;
                resumeState.label = 1;
                dispatcher.dispatch(context, resumeState);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                UndispatchedMarker marker = new UndispatchedMarker(UndispatchedMarker.INITIAL);
                Callback3 newContext = context.plus(marker);
                resumeState.result = unit;
                resumeState.label = 1;
                dispatcher.dispatch(newContext, resumeState);
                if (marker.resumedSynchronously) {
                    Completion eventLoop = ThreadContextHolder.currentThreadContext();
                    EventQueue queue = eventLoop.queue;
                    boolean queueEmpty = queue == null ? true : queue.isEmpty();
                    if (queueEmpty) {
                        result = unit;
                    } else if (eventLoop.isUnconfinedLoopActive()) {
                        resumeState.result = unit;
                        resumeState.label = 1;
                        eventLoop.dispatchUnconfined(resumeState);
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        eventLoop.enterUnconfined(true);
                        try {
                            resumeState.run();
                            while (eventLoop.processUnconfinedQueue()) {}
                        } catch (Throwable e) {
                            try {
                                resumeState.resumeWithException(e, null);
                            } catch (Throwable e2) {
                                eventLoop.exitUnconfined(true);
                                throw e2;
                            }
                        }
                        eventLoop.exitUnconfined(true);
                        result = unit;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return unit;
        }
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
    public static String toEscapedString(ByteString ownerString) {
        StringBuilder builder = new StringBuilder(ownerString.size());
        for (int i = 0; i < ownerString.size(); i++) {
            byte byt = ownerString.byteAt(i);
            switch (byt) {
                case '\"':
                    builder.append("\\\"");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\007':
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\u000b':
                    builder.append("\\v");
                    break;
                default:
                    if (byt >= 0x20 && byt <= 0x7e) {
                        builder.append((char) byt);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((byt >>> 6) & 3)));
                        builder.append((char) ('0' + ((byt >>> 3) & 7)));
                        builder.append((char) ('0' + (byt & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static final ViewModelStoreProvider getViewModelStoreOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (ViewModelStoreProvider) Sequences.firstOrNull(Sequences.mapNotNull(
                Sequences.generateSequence(ViewTreeFunctions.parentOf, view),
                ViewTreeFunctions.viewModelStoreOwnerOf));
    }

    public static final void WidgetContent(ColumnSize widgetSize, ComposeContent rawComposer, int changed) {
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        ComposerScope composer = (ComposerScope) rawComposer;
        composer.startRestartGroup(858605375);

        int changedFlags = (changed & 0xe) == 0 ? (composer.changed(widgetSize) ? 4 : 2) | changed : changed;

        if ((changedFlags & 0xb) != 2 || !composer.skipping()) {
            Object ctx = composer.consume(CompositionLocals.LocalContext);
            Context context = (Context) ctx;

            Length length = new Length();
            int themeColor = MaterialYouTheme.getThemeColor(context);
            boolean isSmall = widgetSize == ColumnSize.SMALL;

            Modifier modifier = EmptyModifier2.INSTANCE;
            modifier = ColorFactory.wrapWithFill(modifier) ;
            int margin = context.getResources().getDimensionPixelOffset(R.dimen.widget_margin);
            Modifier mod = ParametricCurve.padded(modifier, margin);

            WidgetBackgroundContent content = new WidgetBackgroundContent(widgetSize, isSmall, length, context, themeColor);
            SharedUtils.renderWithModifier(mod, null, CoroutineBuilders.composableLambda(-760071135, composer, content), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            WidgetContentUpdate updateScope = new WidgetContentUpdate(widgetSize, changed, 10);
            scope.updateBlock = updateScope;
        }
    }

    public static final void setViewModelStoreOwner(View view, ViewModelStoreProvider viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
