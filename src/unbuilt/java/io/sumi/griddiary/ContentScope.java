/*
 * Single-argument callback whose behaviour is picked by kind, all acting on the TransformMatrix
 * given at construction: 0 stores an Animator on the zoom controller, 1 sets the enabled flag, 2
 * appends the zoom bounds to a list, 3 commits a Block's text, 4 dispatches an ImeAction, and any
 * other kind handles a new TextFieldValue. Kind 2 returns whether it added bounds, kind 3 always
 * returns true, the rest return UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentScope extends AbstractLambda implements ResultCallback {
    /**
     * Values outside 0 to 4 all reach the TextFieldValue branch.
     */
    public final int kind;
    public final TransformMatrix state;

    public ContentScope(TransformMatrix transformMatrix, int i) {
        super(1);
        this.kind = i;
        this.state = transformMatrix;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        Object result = null;
        final int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        final TransformMatrix transformMatrix = this.state;
        switch (i) {
            case 0:
                Animator animator = (Animator) obj;
                ZoomPanController zoomController = transformMatrix.zoomController();
                // Without a zoom controller the animator is dropped and UnitValue is still
                // returned.
                if (zoomController != null) {
                    zoomController.endAnimator = animator;
                }
                return unitValue;
            case 1:
                ((Boolean) obj).booleanValue();
                transformMatrix.enabled.setValue((Boolean) obj);
                return unitValue;
            case 2:
                List list = (List) obj;
                if (transformMatrix.zoomController() != null) {
                    ZoomPanController zoomController2 = transformMatrix.zoomController();
                    // zoomController() is read twice; checkNotNull throws if the second read
                    // returns null.
                    Intrinsics.checkNotNull(zoomController2);
                    list.add(zoomController2.bounds);
                    return true;
                }
                return false;
            case 3:
                final Block block = (Block) obj;
                final LayoutListener layoutListener = transformMatrix.layoutListener;
                final ContentScope contentScope = transformMatrix.contentScope;
                // With a listener, the block is committed through two edit commands, selection
                // cleared first, and the built value goes to the listener and then to
                // contentScope.
                if (layoutListener != null) {
                    List listOf = CollectionsUtil.listOf(new EditCommand[]{new ClearSelectionCommand(), new CommitTextCommand(block, 1)});
                    TextFieldValue textFieldValue = transformMatrix.layoutBuilder.build(listOf);
                    layoutListener.onLayout(null, textFieldValue);
                    contentScope.invoke(textFieldValue);
                    result = unitValue;
                }
                // result is still null only when there is no layout listener; the value is then
                // built straight from the block text, for "abc" calling clampRange(3, 3).
                if (result == null) {
                    String str = block.text;
                    contentScope.invoke(new TextFieldValue(4, BoxLayout.clampRange(str.length(), str.length()), str));
                }
                return Boolean.TRUE;
            case 4:
                ImeAction imeAction = (ImeAction) obj;
                int i2 = imeAction.imeAction;
                ImeHandler imeHandler = transformMatrix.imeActions;
                // getClass() makes a null imeHandler throw NullPointerException here.
                imeHandler.getClass();
                ResultCallback handler;
                // Picks the handler matching the action code, e.g. 6 gives next; codes 1 and 0 get
                // none, and any other unmatched code throws IllegalStateException.
                if (ImeAction.matches(i2, 7)) {
                    handler = imeHandler.actions().done;
                } else if (ImeAction.matches(i2, 2)) {
                    handler = imeHandler.actions().go;
                } else if (ImeAction.matches(i2, 6)) {
                    handler = imeHandler.actions().next;
                } else if (ImeAction.matches(i2, 5)) {
                    handler = imeHandler.actions().previous;
                } else if (ImeAction.matches(i2, 3)) {
                    handler = imeHandler.actions().search;
                } else if (ImeAction.matches(i2, 4)) {
                    handler = imeHandler.actions().send;
                } else {
                    if (!ImeAction.matches(i2, 1) && !ImeAction.matches(i2, 0)) {
                        throw new IllegalStateException("invalid ImeAction");
                    }
                    handler = null;
                }
                UnitValue handled;
                // A found handler receives imeHandler itself; the fallback below runs only when
                // actions() had no handler for the code.
                if (handler != null) {
                    handler.invoke(imeHandler);
                    handled = unitValue;
                } else {
                    handled = null;
                }
                if (handled == null) {
                    // No handler registered for this action: fall back to moving focus or flushing.
                    if (ImeAction.matches(i2, 6)) {
                        // Codes 6 and 5 pass 1 and 2 respectively to the focus manager; an unset
                        // focusManager throws through throwUninitializedPropertyAccessException,
                        // so the throw null after it is never reached.
                        FocusManager focusManager = imeHandler.focusManager;
                        if (focusManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                        ((androidx.compose.ui.focus.for_) focusManager).try__2(1);
                    } else if (ImeAction.matches(i2, 5)) {
                        FocusManager focusManager2 = imeHandler.focusManager;
                        if (focusManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                        ((androidx.compose.ui.focus.for_) focusManager2).try__2(2);
                    } else if (ImeAction.matches(i2, 7)) {
                        // Code 7 flushes the marker if one is set; otherwise, and for codes 0 to 4
                        // without a handler, nothing happens.
                        FlushableController marker = imeHandler.marker;
                        if (marker != null) {
                            ((ScheduledFlushHandler) marker).flush();
                        }
                    }
                }
                return unitValue;
            default:
                TextFieldValue newValue = (TextFieldValue) obj;
                String str2 = newValue.block.text;
                Block block2 = transformMatrix.currentBlock;
                // Reset mode becomes None only when the text changed; with no currentBlock the
                // comparison is against null, so any non-null text counts as changed.
                if (!Intrinsics.areEqual(str2, block2 != null ? block2.text : null)) {
                    transformMatrix.resetMode.setValue(ResetMode.None);
                }
                // Size and offset are both reset to DEFAULT_SIZE before the new value reaches
                // resultListener and the scheduler is refreshed.
                long j = Sizes.DEFAULT_SIZE;
                transformMatrix.updateSize(j);
                transformMatrix.updateOffset(j);
                transformMatrix.resultListener.invoke(newValue);
                transformMatrix.scheduler.refresh();
                return unitValue;
        }
    }

    // Builds the commit-text callback (kind 3); the session argument is not used.
    public ContentScope(TransformMatrix transformMatrix, InputSession session) {
        super(1);
        this.kind = 3;
        this.state = transformMatrix;
    }
}
